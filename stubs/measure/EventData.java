// Stand-in for the measurement SDK's data of an event (not served): its parameters.
package measure;

import java.util.HashMap;
import java.util.Map;

public class EventData {
    public final Map<String, Object> params = new HashMap<>();

    @Override
    public EventData clone() {
        EventData copy = new EventData();
        copy.params.putAll(params);
        return copy;
    }
}
