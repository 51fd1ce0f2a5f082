// Stand-in for the measurement SDK's script-interpreter checks (not served).
package checks;

import java.util.Objects;

import scripting.ScriptScope;

public final class ScriptChecks {
    public static void checkScope(ScriptScope scope) {
        Objects.requireNonNull(scope, "scope");
    }

    /** Drops the fraction; NaN gives 0, and values out of range the nearest int. */
    public static int toInt(double value) {
        return (int) value;
    }
}
