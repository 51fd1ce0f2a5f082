// Stand-in for a call expression of the measurement SDK's script interpreter (not served): a function name and its argument expressions.
package measure;

import java.util.ArrayList;
import java.util.Arrays;

public class FunctionCall extends ScriptValue {
    public final String name;
    public final ArrayList<ScriptValue> arguments;

    public FunctionCall(String name, ScriptValue... arguments) {
        super(null);
        this.name = name;
        this.arguments = new ArrayList<>(Arrays.asList(arguments));
    }
}
