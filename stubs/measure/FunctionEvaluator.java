// Stand-in for a group of built-in functions of the measurement SDK's script interpreter (not served).
package measure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import scripting.ScriptScope;

public abstract class FunctionEvaluator {
    public final List<FunctionId> functions;

    protected FunctionEvaluator(FunctionId... functions) {
        this.functions = Arrays.asList(functions);
    }

    public abstract ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments);

    /** Evaluates an argument expression in the scope; a missing one is an error. */
    protected static ScriptValue argument(ScriptScope scope, List<ScriptValue> arguments, int index) {
        if (index >= arguments.size()) {
            throw new IllegalArgumentException("Missing argument " + index);
        }
        return scope.evaluate(arguments.get(index));
    }
}
