// Stand-in for the measurement SDK's script interpreter (not served): variables of the scope.
package measure;

import java.util.ArrayList;

import scripting.ScriptScope;

public class VariableFunctions extends FunctionEvaluator {
    public VariableFunctions() {
        super(FunctionId.VAR, FunctionId.GET_VAR);
    }

    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        String variable = argument(scope, arguments, 0).toString();
        if (FunctionId.of(name) == FunctionId.GET_VAR) {
            return scope.lookup(variable);
        }
        ScriptValue value = argument(scope, arguments, 1);
        scope.assign(variable, value);
        return value;
    }
}
