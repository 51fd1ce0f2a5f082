// Stand-in for the measurement SDK's script interpreter (not served): and, or (both stop at the first deciding argument) and not.
package measure;

import java.util.ArrayList;

import scripting.ScriptScope;

public class LogicFunctions extends FunctionEvaluator {
    public LogicFunctions() {
        super(FunctionId.AND, FunctionId.OR, FunctionId.NOT);
    }

    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        FunctionId id = FunctionId.of(name);
        if (id == FunctionId.NOT) {
            return ScriptValue.of(!argument(scope, arguments, 0).isTrue());
        }
        // and is decided by a false argument, or by a true one
        boolean deciding = id == FunctionId.OR;
        for (int i = 0; i < arguments.size(); i++) {
            if (argument(scope, arguments, i).isTrue() == deciding) {
                return ScriptValue.of(deciding);
            }
        }
        return ScriptValue.of(!deciding);
    }
}
