// Stand-in for a measurement SDK script-interpreter callback (not served): stores a result in a scope.
package measure;

import scripting.ScriptScope;

public interface ScopeAssigner {
    ScriptScope applyResult(ScriptValue value);
}
