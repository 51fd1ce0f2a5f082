// Stand-in for the measurement SDK's script interpreter (not served): equality, and order of numbers or of two strings.
package measure;

import java.util.ArrayList;
import java.util.Objects;

import scripting.ScriptScope;

public class ComparisonFunctions extends FunctionEvaluator {
    public ComparisonFunctions() {
        super(FunctionId.EQUALS, FunctionId.NOT_EQUALS, FunctionId.LESS_THAN, FunctionId.LESS_OR_EQUAL,
                FunctionId.GREATER_THAN, FunctionId.GREATER_OR_EQUAL);
    }

    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        ScriptValue a = argument(scope, arguments, 0);
        ScriptValue b = argument(scope, arguments, 1);
        double x = a.numberValue();
        double y = b.numberValue();
        FunctionId id = FunctionId.of(name);
        if (id == FunctionId.EQUALS || id == FunctionId.NOT_EQUALS) {
            boolean equal = a instanceof NumberValue && b instanceof NumberValue ? x == y : Objects.equals(a.value, b.value);
            return ScriptValue.of(equal == (id == FunctionId.EQUALS));
        }
        boolean strings = a.value instanceof String && b.value instanceof String;
        if (!strings && (Double.isNaN(x) || Double.isNaN(y))) {
            return ScriptValue.of(false);
        }
        int order = strings ? ((String) a.value).compareTo((String) b.value) : Double.compare(x, y);
        switch (id) {
            case LESS_THAN:
                return ScriptValue.of(order < 0);
            case LESS_OR_EQUAL:
                return ScriptValue.of(order <= 0);
            case GREATER_THAN:
                return ScriptValue.of(order > 0);
            default:
                return ScriptValue.of(order >= 0);
        }
    }
}
