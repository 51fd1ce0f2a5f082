// Stand-in for the measurement SDK's script interpreter (not served): arithmetic on numbers.
package measure;

import java.util.ArrayList;

import scripting.ScriptScope;

public class MathFunctions extends FunctionEvaluator {
    public MathFunctions() {
        super(FunctionId.ADD, FunctionId.SUBTRACT, FunctionId.MULTIPLY, FunctionId.DIVIDE, FunctionId.MODULUS,
                FunctionId.NEGATE);
    }

    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        FunctionId id = FunctionId.of(name);
        double x = argument(scope, arguments, 0).numberValue();
        if (id == FunctionId.NEGATE) {
            return new NumberValue(-x);
        }
        double y = argument(scope, arguments, 1).numberValue();
        switch (id) {
            case ADD:
                return new NumberValue(x + y);
            case SUBTRACT:
                return new NumberValue(x - y);
            case MULTIPLY:
                return new NumberValue(x * y);
            case DIVIDE:
                return new NumberValue(x / y);
            default:
                return new NumberValue(x % y);
        }
    }
}
