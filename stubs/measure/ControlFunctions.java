// Stand-in for the measurement SDK's script interpreter (not served): if, block and while, evaluating their arguments only as needed.
package measure;

import java.util.ArrayList;

import scripting.ScriptScope;

public class ControlFunctions extends FunctionEvaluator {
    public ControlFunctions() {
        super(FunctionId.IF, FunctionId.BLOCK, FunctionId.WHILE);
    }

    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        ScriptValue result = ScriptValue.UNDEFINED;
        switch (FunctionId.of(name)) {
            case IF:
                if (argument(scope, arguments, 0).isTrue()) {
                    return argument(scope, arguments, 1);
                }
                return arguments.size() > 2 ? argument(scope, arguments, 2) : result;
            case WHILE:
                while (argument(scope, arguments, 0).isTrue()) {
                    result = argument(scope, arguments, 1);
                }
                return result;
            default:
                for (ScriptValue argument : arguments) {
                    result = scope.evaluate(argument);
                }
                return result;
        }
    }
}
