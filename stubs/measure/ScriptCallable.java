// Stand-in for a function value of the measurement SDK's script interpreter (not served).
package measure;

import java.util.List;

import scripting.ScriptScope;

public interface ScriptCallable {
    ScriptValue call(ScriptScope scope, List<ScriptValue> arguments);
}
