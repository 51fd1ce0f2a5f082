// Stand-in for the measurement SDK's script interpreter (not served): a call of a name that no group has goes to the function stored under that name.
package measure;

import java.util.ArrayList;

import scripting.ScriptScope;

public class DefaultEvaluator extends FunctionEvaluator {
    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        Object function = scope.lookup(name).value;
        if (!(function instanceof ScriptCallable)) {
            throw new IllegalArgumentException("Not a function: " + name);
        }
        ArrayList<ScriptValue> values = new ArrayList<>();
        for (ScriptValue argument : arguments) {
            values.add(scope.evaluate(argument));
        }
        return ((ScriptCallable) function).call(scope, values);
    }
}
