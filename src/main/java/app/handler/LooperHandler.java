package app.handler;

import android.os.Handler;

/**
 * Runs work through a Handler; name is for display and may be null.
 */
public final class LooperHandler extends HandlerBase {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;

    public LooperHandler(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }
}
