// Stand-in for an ad SDK internal host of an ad page (not served): its bridge to the page's script.
package adscore;

import java.util.Map;

public class JsMessageHost {
    public interface Bridge {
        void dispatch(String function, Map message);
    }

    public final Bridge bridge;

    public JsMessageHost(Bridge bridge) {
        this.bridge = bridge;
    }
}
