// Stand-in for the ad SDK's copy of a media track id generator (not served): ids from a first one, one apart.
package media;

public class TrackIdGenerator {
    private static final int UNSET = Integer.MIN_VALUE;
    private final int firstId;
    public int trackId = UNSET;

    public TrackIdGenerator(int firstId) {
        this.firstId = firstId;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? firstId : trackId + 1;
    }

    public void ensureGenerated() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
    }

    public String formatId() {
        ensureGenerated();
        return String.valueOf(trackId);
    }
}
