// Stand-in for the measurement SDK's script value that wraps the state of the event being processed (not served).
package measure;

import androidx.fragment.app.n0_2;

public class EventValue extends ScriptValue {
    public EventValue(n0_2 state) {
        super(state);
    }
}
