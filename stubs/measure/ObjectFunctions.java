// Stand-in for the measurement SDK's script interpreter (not served): objects as maps of named properties.
package measure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import scripting.ScriptScope;

public class ObjectFunctions extends FunctionEvaluator {
    public ObjectFunctions() {
        super(FunctionId.NEW_OBJECT, FunctionId.GET_PROPERTY, FunctionId.SET_PROPERTY);
    }

    @Override
    public ScriptValue evaluate(String name, ScriptScope scope, ArrayList<ScriptValue> arguments) {
        FunctionId id = FunctionId.of(name);
        if (id == FunctionId.NEW_OBJECT) {
            // the arguments are pairs of name and value
            Map<String, ScriptValue> properties = new HashMap<>();
            for (int i = 0; i < arguments.size(); i += 2) {
                properties.put(argument(scope, arguments, i).toString(), argument(scope, arguments, i + 1));
            }
            return new ScriptValue(properties);
        }
        ScriptValue target = argument(scope, arguments, 0);
        if (!(target.value instanceof Map)) {
            throw new IllegalArgumentException("Not an object: " + target);
        }
        Map<String, ScriptValue> properties = (Map<String, ScriptValue>) target.value;
        String key = argument(scope, arguments, 1).toString();
        if (id == FunctionId.GET_PROPERTY) {
            return properties.containsKey(key) ? properties.get(key) : ScriptValue.UNDEFINED;
        }
        ScriptValue value = argument(scope, arguments, 2);
        properties.put(key, value);
        return value;
    }
}
