/*
 * Bundles many small callback and helper roles into one class: each constructor records a kind
 * code and stores two collaborators in payload and extra. Each interface method casts those two
 * fields back to the types its constructor stored. Some methods switch on kind to pick a branch,
 * while others assume one kind without checking, so a method must only be called on an instance
 * built by the matching constructor. Kind 25 routes script function calls by name, kind 27 runs
 * two ordered command tables, kind 13 chains futures on a runner's executor, kind 3 builds caption
 * tracks, and kind 29 caches a bit matrix.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import measure.EventValue;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.i3_2;
import com.google.common.util.concurrent.Futures;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import adsflow.CallbackStep;

import adscore.JsMessageHost;
import adscore.ComponentHolder;
import adscore.AdEventHandler;
import adscore.ByteSource;
import adscore.EngineReference;
import adscore.RendererComponent;
import adscore.HtmlLoadListener;
import adscore.MediationListener;
import adscore.ComponentRegistry;
import adscore.AdapterFactory;
import adscore.AdEventData;
import adscore.AdAdapter;
import adscore.TrackOutputFactory;
import adscore.ViewTargetListener;
import adscore.CompositeRenderer;
import adscore.ValueConsumer;
import adscore.CompositeAdapter;
import adscore.RequestInfo;
import adscore.EventReporter;
import adscore.ReportEvent;
import adscore.FormatBuilder;
import adscore.TaskBatch;
import adscore.ResultCallback;
import adscore.MessageListener;
import adscore.ValueProvider;
import adscore.EmptyBatchTask;
import adscore.TaskRunner;
import adscore.RendererFactory;
import adscore.AdRequestEvent;
import adscore.MediationAdapterHolder;
import adscore.RequestConverter;
import adscore.CaptionReader;
import com.google.common.util.concurrent.ListenableFuture;
import adscore.ErrorForwarder;
import adscore.EventConsumer;
import adscore.SampleTrack;
import adscore.AdEventRelay;
import adscore.AdLoadListener;
import adscore.JsonAdParser;
import adscore.TrackFormat;

public final class AdDispatcher implements MessageListener, adsbase.AdCallback, ValueConsumer, HtmlLoadListener, com.google.android.gms.ads.mediation.b_2, AdapterFactory, RendererFactory, ResultCallback, ValueProvider, AdEventHandler, EventConsumer, measure.ScopeAssigner {

    /**
     * First collaborator, whose type depends on kind: a name-to-evaluator map for kind 25, a
     * TreeMap of commands for kind 27, a binarizer for kind 29, a format list for kind 3.
     */
    public final Object payload;
    /**
     * Second collaborator; not final because getResult fills it lazily, and for kind 29 it stays
     * null until then.
     */
    public Object extra;
    /**
     * Fixed at construction; the switches in i, onError, onMessage, toString and perform branch on
     * it.
     */
    public final int kind;

    public AdDispatcher(int kind) {
        this.kind = kind;
        int i = kind;

        // 25 builds the function dispatcher, 27 the command tables, anything else a component registry
        if (i != 25) {
            if (i != 27) {
                // Any other kind shares one registry between payload and the holder stored in
                // extra.
                ComponentRegistry registry = new ComponentRegistry();
                payload = registry;
                extra = new ComponentHolder(registry);
            } else {
                payload = new TreeMap();
                extra = new TreeMap();
            }
        } else {
            payload = new HashMap();
            extra = new measure.DefaultEvaluator();
            // Groups are registered in this order, so if two groups list the same code, the later
            // group replaces the earlier one in the map.
            registerFunctions(new measure.ControlFunctions());
            registerFunctions(new measure.ComparisonFunctions());
            registerFunctions(new measure.LogicFunctions());
            registerFunctions(new measure.MathFunctions());
            registerFunctions(new measure.ObjectFunctions());
            registerFunctions(new measure.StringFunctions());
            registerFunctions(new measure.VariableFunctions());
        }
    }

    /**
     * Kind 0, used by notifyMessage with the stored context and string.
     */
    public AdDispatcher(Context context, String str) {
        this.kind = 0;
        payload = context;
        extra = str;
    }

    @Override
    public void sendHtmlLoaded(boolean z) {
        JsMessageHost host = (JsMessageHost) payload;
        Map map = (Map) extra;
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", map.get("id"));
        host.bridge.dispatch("sendMessageToNativeJs", hashMap);
    }

    /**
     * Runs each command in payload in ascending key order against one shared EventValue, then each
     * command in extra in key order with no rollback.
     */
    public void runAllCommands(scripting.ScriptScope scope, androidx.fragment.app.n0_2 state) {
        EventValue eventValue = new EventValue(state);
        for (Integer num : (Set<Integer>) ((TreeMap) payload).keySet()) {
            // The clone is taken per command, so a rollback undoes only that command's changes and
            // keeps those of earlier commands.
            measure.EventData clone = ((measure.EventData) state.q).clone();
            int b = evaluateCommand(scope, (measure.ScriptCallable) ((TreeMap) payload).get(num), eventValue);
            // a result of 2 or -1 restores the event data from before the command
            if ((b == 2) || (b == -1)) {
                state.q = clone;
            }
        }
        for (Integer num2 : (Set<Integer>) ((TreeMap) extra).keySet()) {
            evaluateCommand(scope, (measure.ScriptCallable) ((TreeMap) extra).get(num2), eventValue);
        }
    }

    /**
     * Stores the evaluator under the decimal string of each code, e.g. code 7 under key "7", the
     * form that dispatchCall looks up by call name.
     */
    public void registerFunctions(measure.FunctionEvaluator evaluator) {
        for (measure.FunctionId id : evaluator.functions) {
            ((Map) payload).put(Integer.valueOf(id.code).toString(), evaluator);
        }
    }

    /**
     * Non-call values come back unchanged; a call whose name is registered goes to its evaluator,
     * and any other name falls back to the DefaultEvaluator in extra.
     */
    public measure.ScriptValue dispatchCall(scripting.ScriptScope scope, measure.ScriptValue value) {
        // The scope is checked before the value's type, so even a plain value needs a valid scope.
        checks.ScriptChecks.checkScope(scope);
        boolean z = value instanceof measure.FunctionCall;
        if (z) {
            measure.FunctionCall call = (measure.FunctionCall) value;
            ArrayList<measure.ScriptValue> arrayList = call.arguments;
            String str = call.name;
            return (((Map) payload).containsKey(str) ? (measure.FunctionEvaluator) ((Map) payload).get(str) : (measure.DefaultEvaluator) extra).evaluate(str, scope, arrayList);
        } else {
            return value;
        }
    }

    //Command to evaluate
    public static final int evaluateCommand(scripting.ScriptScope scope, measure.ScriptCallable callable, measure.ScriptValue value) {
        measure.ScriptValue result = callable.call(scope, Collections.singletonList(value));
        if (result instanceof measure.NumberValue) {
            return checks.ScriptChecks.toInt(result.numberValue());
        }
        return -1;
    }

    @Override
    public void i(adsapi.AdFailure failure) {
        int i = this.kind;
        switch (i) {
            case 7:
                try {
                    String canonicalName = ((MediationAdapterHolder) extra).adapter.getClass().getCanonicalName();
                    int i2 = failure.code;
                    String str = failure.message;
                    String str2 = failure.domain;
                    AdLog.error(new StringBuilder(String.valueOf(canonicalName).length() + 87 + String.valueOf(str).length() + String.valueOf(str2).length()).append(canonicalName).append("failed to loaded mediation ad: ErrorCode = ").append(i2).append(". ErrorMessage = ").append(str).append(". ErrorDomain = ").append(str2).toString());
                    ((MediationListener) payload).onAdFailed(failure.toDetails());
                    ((MediationListener) payload).onAdFailedWithMessage(failure.code, failure.message);
                    ((MediationListener) payload).onAdFailedWithCode(failure.code);
                    break;
                } catch (RemoteException e) {
                    // A RemoteException from any of the three listener calls is logged and skips
                    // the calls after it.
                    AdLog.warn("", e);
                    break;
                }
            default:
                try {
                    ((AdLoadListener) payload).onLoadFailed(failure.toDetails());
                    break;
                } catch (RemoteException e2) {
                    AdLog.warn("", e2);
                    return;
                }
        }
    }

    @Override
    public void notifyMessage(String str) {
        com.google.android.gms.ads.internal.util.g_2 util = adsruntime.AdsRuntime.instance.util;
        com.google.android.gms.ads.internal.util.g_2.m((Context) payload, (String) extra, str);
    }

    @Override
    public void accept(Object obj) {
        // report events need no further handling here
        ReportEvent event = (ReportEvent) obj;
    }

    @Override
    public void onError(Throwable th) {
        switch (kind) {
            case 13:
                ((ResultCallback) payload).onError(th);
                TaskRunner.finish((TaskRunner) extra);
        }
    }

    @Override
    public void onMessage(Object obj) {
        switch (kind) {
            case 13:
                TaskBatch batch = (TaskBatch) obj;
                TaskRunner runner = (TaskRunner) this.extra;
                List list = batch.tasks;
                ResultCallback callback = (ResultCallback) payload;
                // A null or empty batch builds no chain and only schedules an EmptyBatchTask for
                // the callback.
                if (list == null || list.isEmpty()) {
                    runner.executor.execute(new EmptyBatchTask(callback));
                    break;
                } else {
                    // chain the tasks so each one runs after the previous, forwarding failures to the callback
                    ListenableFuture chain = Futures.immediateFuture(null);
                    for (ListenableFuture task : (List<ListenableFuture>) list) {
                        // Each pass wraps the previous chain in catchingAsync first, so a failure
                        // earlier in the chain is passed to ErrorForwarder before the next
                        // CallbackStep is attached.
                        chain = Futures.transformAsync(Futures.catchingAsync(chain, Throwable.class, new ErrorForwarder(callback), runner.executor), new CallbackStep(runner, callback, task), runner.executor);
                    }
                    androidx.appcompat.widget.m_2 completion = new androidx.appcompat.widget.m_2(runner, callback);
                    Executor executor = runner.executor;
                    // The completion listener runs on the runner's executor once the whole chain
                    // settles.
                    chain.addListener(new FutureCompletionTask(chain, completion), executor);
                }
                break;
            default:
                ((e2_2) obj).a((String) extra, (Map) payload);
        }
    }

    /**
     * Kind 3: gives each format in payload a new track, checks that its mime type is CEA-608 or
     * CEA-708, and stores the track at the same index in extra, whose length matches the list.
     */
    public void createCaptionTracks(TrackOutputFactory factory, media.TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((SampleTrack[]) extra).length; i++) {
            // The id is generated before trackId and formatId are read.
            idGenerator.generateNewId();
            idGenerator.ensureGenerated();
            SampleTrack track = factory.track(idGenerator.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) payload).get(i);
            String mimeType = format.mimeType;
            boolean z = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            String str = String.valueOf(mimeType);
            // A mime type such as text/vtt fails this check and stops the loop, leaving later
            // slots unfilled.
            i3_2.k(z, str.length() != 0 ? "Invalid closed caption mime type provided: ".concat(str) : new String("Invalid closed caption mime type provided: "));
            String id = format.id;
            // A format without its own id takes the generator's formatId.
            if (id == null) {
                id = idGenerator.formatId();
            }
            // The new format copies only id, mime type, selection flags, language, channel and
            // init data from the input.
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            track.setFormat(new TrackFormat(builder));
            ((SampleTrack[]) extra)[i] = track;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 29:
                try {
                    return getResult().toString();
                } catch (com.google.zxing.NotFoundException unused) {
                    return "";
                }
            default:
                return super.toString();
        }
    }

    @Override
    public Object computeValue() {
        com.google.android.gms.internal.ads.i0_2 request = (com.google.android.gms.internal.ads.i0_2) payload;
        return ((RequestConverter) extra).convert(request.e);
    }

    @Override
    public final AdAdapter createAdapter() {
        b2_2 b = (b2_2) payload;
        AdapterFactory factory = (AdapterFactory) extra;
        return new CompositeAdapter(b.q, factory.createAdapter(), b.E, b.F, b, new ComponentHolder(b));
    }

    @Override
    public final RendererComponent createRenderer() {
        d2_2 b = (d2_2) payload;
        RendererFactory factory = (RendererFactory) extra;
        return new CompositeRenderer(b.q, factory.createRenderer(), b.D, b.E, b, new ComponentHolder(b));
    }

    @Override
    public void perform() {
        switch (kind) {
            case 6:
                synchronized (((com.google.android.gms.internal.ads.w0_2) this.extra).a) {
                    ((com.google.android.gms.internal.ads.w0_2) this.extra).g = 1;
                    AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
                    ((EngineReference) this.payload).release();
                    return;
                }
            default:
                AdEventRelay relay = (AdEventRelay) this.payload;
                com.google.android.gms.internal.ads.o0_2 event = (com.google.android.gms.internal.ads.o0_2) this.extra;
                relay.listener.onEvent(event);
                return;
        }
    }

    /**
     * Splits on commas with surrounding spaces; WIDTHxHEIGHT entries become custom sizes, with
     * FULL_WIDTH as -1 and AUTO_HEIGHT as -2, and names map to presets, so "320x50, BANNER" yields
     * a 320 by 50 size, then BANNER.
     */
    public static adsapi.BannerSize[] parseAdSizes(String str) {
        String[] parts = str.split("\\s*,\\s*");
        int length = parts.length;
        adsapi.BannerSize[] sizes = new adsapi.BannerSize[length];
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            // Either x or X separates the two parts, with optional spaces, so "FULL_WIDTH X
            // AUTO_HEIGHT" is accepted.
            if (part.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                String[] dims = part.split("[xX]");
                dims[0] = dims[0].trim();
                dims[1] = dims[1].trim();
                int width;
                int height;
                try {
                    width = "FULL_WIDTH".equals(dims[0]) ? -1 : Integer.parseInt(dims[0]);
                    height = "AUTO_HEIGHT".equals(dims[1]) ? -2 : Integer.parseInt(dims[1]);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(part.length() != 0 ? "Could not parse XML attribute \"adSize\": ".concat(part) : new String("Could not parse XML attribute \"adSize\": "));
                }
                sizes[i] = new adsapi.BannerSize(width, height);
            } else if ("BANNER".equals(part)) {
                sizes[i] = adsapi.BannerSize.BANNER;
            } else if ("LARGE_BANNER".equals(part)) {
                sizes[i] = adsapi.BannerSize.LARGE_BANNER;
            } else if ("FULL_BANNER".equals(part)) {
                sizes[i] = adsapi.BannerSize.FULL_BANNER;
            } else if ("LEADERBOARD".equals(part)) {
                sizes[i] = adsapi.BannerSize.LEADERBOARD;
            } else if ("MEDIUM_RECTANGLE".equals(part)) {
                sizes[i] = adsapi.BannerSize.MEDIUM_RECTANGLE;
            } else if ("SMART_BANNER".equals(part)) {
                sizes[i] = adsapi.BannerSize.SMART_BANNER;
            } else if ("WIDE_SKYSCRAPER".equals(part)) {
                sizes[i] = adsapi.BannerSize.WIDE_SKYSCRAPER;
            } else if ("FLUID".equals(part)) {
                sizes[i] = adsapi.BannerSize.FLUID;
            } else {
                // Any name not listed above, matched case-sensitively, is rejected, so "banner"
                // throws.
                if (!"ICON".equals(part)) {
                    throw new IllegalArgumentException(part.length() != 0 ? "Could not parse XML attribute \"adSize\": ".concat(part) : new String("Could not parse XML attribute \"adSize\": "));
                }
                sizes[i] = adsapi.BannerSize.ICON;
            }
        }
        // Input made only of commas, such as ",", splits into zero parts because split drops
        // trailing empty strings, and is rejected here.
        if (length == 0) {
            throw new IllegalArgumentException(str.length() != 0 ? "Could not parse XML attribute \"adSize\": ".concat(str) : new String("Could not parse XML attribute \"adSize\": "));
        }
        return sizes;
    }

    @Override
    public scripting.ScriptScope applyResult(measure.ScriptValue value) {
        ((scripting.ScriptScope) payload).assign((String) extra, value);
        return (scripting.ScriptScope) payload;
    }

    /**
     * Kind 3: passes j and the source to the caption reader with the tracks that
     * createCaptionTracks placed in extra.
     */
    public void applyFrame(long j, ByteSource source) {
        CaptionReader.consume(j, source, (SampleTrack[]) extra);
    }

    /**
     * Kind 29: a NotFoundException from the binarizer propagates to the caller, and toString turns
     * it into an empty string.
     */
    public final com.google.zxing.common.BitMatrix getResult() throws com.google.zxing.NotFoundException {
        // If getBlackMatrix throws, extra stays null and the next call tries again.
        if (extra == null) {
            //Cache
            extra = ((com.google.zxing.Binarizer) payload).getBlackMatrix();
        }
        return (com.google.zxing.common.BitMatrix) extra;
    }

    public AdDispatcher(CustomEventAdapter customEventAdapter, customevents.AdapterCallback callback) {
        this.kind = 1;
        payload = customEventAdapter;
        extra = callback;
    }

    /**
     * Kind 6: used by perform to update the engine and release the reference.
     */
    public AdDispatcher(com.google.android.gms.internal.ads.w0_2 engine, EngineReference reference) {
        this.kind = 6;
        extra = engine;
        payload = reference;
    }

    /**
     * Kind 13: used by onMessage and onError.
     */
    public AdDispatcher(TaskRunner runner, ResultCallback callback) {
        this.kind = 13;
        extra = runner;
        payload = callback;
    }

    public AdDispatcher(b2_2 component, AdapterFactory factory) {
        this.kind = 10;
        payload = component;
        extra = factory;
    }

    public AdDispatcher(d2_2 component, RendererFactory factory) {
        this.kind = 11;
        payload = component;
        extra = factory;
    }

    public AdDispatcher(EventReporter reporter, AdEventData event) {
        this.kind = 20;
        payload = reporter;
        extra = event;
    }

    public AdDispatcher(EventReporter reporter, RequestInfo info) {
        this.kind = 21;
        payload = reporter;
        extra = info;
    }

    public AdDispatcher(EventReporter reporter, Exception exception) {
        this.kind = 22;
        payload = reporter;
        extra = exception;
    }

    public AdDispatcher(EventReporter reporter, String str) {
        this.kind = 23;
        payload = reporter;
        extra = str;
    }

    public AdDispatcher(EventReporter reporter, AdRequestEvent event) {
        this.kind = 19;
        payload = reporter;
        extra = event;
    }

    public AdDispatcher(AppMeasurementDynamiteService appMeasurementDynamiteService, measure.MeasurementCallback callback) {
        this.kind = 28;
        extra = appMeasurementDynamiteService;
        payload = callback;
    }

    /**
     * Rejecting null here lets getResult use payload without a check.
     */
    public AdDispatcher(com.google.zxing.Binarizer binarizer) {
        this.kind = 29;
        if (binarizer != null) {
            payload = binarizer;
        } else {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
    }

    public AdDispatcher(String str, String[] strArr) {
        this.kind = 24;
        extra = str;
        payload = strArr;
    }

    public AdDispatcher(UUID uuid, byte[] bArr) {
        this.kind = 2;
        payload = uuid;
        extra = bArr;
    }

    public AdDispatcher(JsMessageHost host, Map map) {
        this.kind = 15;
        payload = host;
        extra = map;
    }

    /**
     * Kind 16 fixes the message name, so onMessage's default branch sends under it.
     */
    public AdDispatcher(Map map) {
        this.kind = 16;
        extra = "sendMessageToNativeJs";
        payload = map;
    }

    public AdDispatcher(Map map, Map map2) {
        this.kind = 12;
        payload = map;
        extra = map2;
    }

    public AdDispatcher(AdEventRelay relay, com.google.android.gms.internal.ads.o0_2 event) {
        this.kind = 17;
        payload = relay;
        extra = event;
    }

    public AdDispatcher(com.google.android.gms.internal.ads.i0_2 request, RequestConverter converter) {
        this.kind = 4;
        payload = request;
        extra = converter;
    }

    /**
     * Allocates one track slot per format; createCaptionTracks fills them.
     */
    public AdDispatcher(List list) {
        this.kind = 3;
        payload = list;
        extra = new SampleTrack[list.size()];
    }

    /**
     * Kind 7: used by the failure path in i.
     */
    public AdDispatcher(MediationAdapterHolder holder, MediationListener listener) {
        this.kind = 7;
        extra = holder;
        payload = listener;
    }

    public AdDispatcher(AdLoadListener listener, MediationListener mediationListener) {
        this.kind = 8;
        payload = listener;
        extra = mediationListener;
    }

    public AdDispatcher(JSONObject jSONObject, JsonAdParser parser) {
        this.kind = 14;
        payload = jSONObject;
        extra = parser;
    }

    public AdDispatcher(adsview.ViewTarget target, ViewTargetListener listener) {
        this.kind = 9;
        payload = target;
        extra = listener;
    }

    public AdDispatcher(scripting.ScriptScope scope, String str) {
        this.kind = 26;
        payload = scope;
        extra = str;
    }

}
