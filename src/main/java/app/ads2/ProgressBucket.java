/*
 * Immutable value for a named range with a percent and a count, offering field-by-field toString,
 * hashCode and equals.
 */
package app.ads2;

import java.util.Arrays;

public final class ProgressBucket {
    public final String name;
    public final double maxBound;
    public final double minBound;
    public final double percent;
    public final int count;

    /**
     * The arguments arrive as min then max and are stored as given, with no check on their order.
     */
    public ProgressBucket(String name, double min, double max, double percent, int count) {
        this.name = name;
        minBound = min;
        maxBound = max;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final String toString() {
        common.ObjectHelper.ToStringHelper helper = new common.ObjectHelper.ToStringHelper(this);
        helper.add("name", name);
        helper.add("minBound", minBound);
        helper.add("maxBound", maxBound);
        helper.add("percent", percent);
        helper.add("count", count);
        return helper.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares.
        return Arrays.hashCode(new Object[]{name, Double.valueOf(maxBound), Double.valueOf(minBound), Double.valueOf(percent), Integer.valueOf(count)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProgressBucket)) {
            return false;
        }
        ProgressBucket other = (ProgressBucket) obj;
        // Percent is compared with Double.compare, so NaN percents match and 0.0 and -0.0 differ,
        // while bounds and count use plain ==.
        return common.ObjectHelper.equal(name, other.name) && maxBound == other.maxBound && minBound == other.minBound && count == other.count && Double.compare(percent, other.percent) == 0;
    }
}
