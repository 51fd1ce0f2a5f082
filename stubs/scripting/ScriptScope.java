// Stand-in for a scope of the measurement SDK's script interpreter (not served): its variables and its evaluator.
package scripting;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import measure.ScriptValue;

public class ScriptScope {
    private final Map<String, ScriptValue> variables = new HashMap<>();
    private final BiFunction<ScriptScope, ScriptValue, ScriptValue> evaluator;

    /** The evaluator works out an expression in a scope, such as the function dispatcher's dispatchCall. */
    public ScriptScope(BiFunction<ScriptScope, ScriptValue, ScriptValue> evaluator) {
        this.evaluator = evaluator;
    }

    public ScriptValue evaluate(ScriptValue expression) {
        return evaluator.apply(this, expression);
    }

    public void assign(String name, ScriptValue value) {
        variables.put(name, value);
    }

    public ScriptValue lookup(String name) {
        ScriptValue value = variables.get(name);
        if (value == null) {
            throw new IllegalArgumentException("Undefined variable: " + name);
        }
        return value;
    }
}
