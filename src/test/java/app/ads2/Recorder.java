/*
 * A single test double that implements every listener interface the dispatcher tests pass in. Each
 * callback appends one line of text to calls, so a test compares the whole sequence, order
 * included, with a single assert. track returns the recorder itself, so later format and frame
 * calls land in the same list.
 */
package app.ads2;

import adscore.AdEventRelay;
import adscore.AdLoadListener;
import adscore.EngineReference;
import adscore.JsMessageHost;
import adscore.MediationListener;
import adscore.ResultCallback;
import adscore.SampleTrack;
import adscore.TrackFormat;
import adscore.TrackOutputFactory;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.o0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every listener the dispatcher calls, writing each call it gets as a line of text. */
class Recorder implements ResultCallback, MediationListener, AdLoadListener, TrackOutputFactory, SampleTrack,
        JsMessageHost.Bridge, e2_2, AdEventRelay.Listener, EngineReference {
    /**
     * Shared by every callback and kept in order of arrival.
     */
    final List<String> calls = new ArrayList<>();

    public void onMessage(Object result) { calls.add("result " + result); }
    /**
     * Only the error's message is kept, not its type.
     */
    public void onError(Throwable error) { calls.add("error " + error.getMessage()); }
    public void onAdFailed(String details) { calls.add(details); }
    public void onAdFailedWithMessage(int code, String message) { calls.add(code + " " + message); }
    public void onAdFailedWithCode(int code) { calls.add("code " + code); }
    public void onLoadFailed(String details) { calls.add("load " + details); }
    /**
     * Returns itself, so the track's later format and frame calls are logged here too.
     */
    public SampleTrack track(int id, int type) { calls.add("track " + id + " " + type); return this; }
    public void setFormat(TrackFormat format) { calls.add("format " + format.id + " " + format.mimeType + " " + format.language); }
    public void sampleData(long timeUs, byte[] data) { calls.add("frame " + timeUs + " " + data.length); }
    /**
     * Both bridge entry points log in the same format.
     */
    public void dispatch(String function, Map message) { a(function, message); }
    /**
     * Copying into a TreeMap sorts the keys, so the text, such as "{id=7,
     * messageType=htmlLoaded}", does not depend on the map's iteration order.
     */
    public void a(String name, Map message) { calls.add(name + " " + new TreeMap<>(message)); }
    public void onEvent(o0_2 event) { calls.add("event"); }
    public void release() { calls.add("released"); }
}
