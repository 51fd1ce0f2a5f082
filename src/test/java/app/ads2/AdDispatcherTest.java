/*
 * Plain JUnit tests of AdDispatcher in many constructor forms: banner-size parsing, evaluation of
 * script function calls against a ScriptScope, assigning a result into a scope, running stored
 * commands, running task batches, building caption tracks, caching a binarized matrix, sending
 * page messages and building adapters. The shared scope routes every evaluation back into the
 * dispatcher built with 25, so nested calls made while evaluating an argument land in the same
 * dispatchCall.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adsapi.BannerSize;
import adscore.AdAdapter;
import adscore.ByteSource;
import adscore.CompositeAdapter;
import adscore.CompositeRenderer;
import adscore.FormatBuilder;
import adscore.JsMessageHost;
import adscore.RendererComponent;
import adscore.TaskBatch;
import adscore.TaskRunner;
import adscore.TrackFormat;
import androidx.fragment.app.n0_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import measure.EventData;
import measure.FunctionCall;
import measure.FunctionId;
import measure.NumberValue;
import measure.ScriptCallable;
import measure.ScriptValue;
import media.TrackIdGenerator;
import org.junit.Test;
import scripting.ScriptScope;

public class AdDispatcherTest {
    private final AdDispatcher functions = new AdDispatcher(25);
    /**
     * The scope evaluates through this dispatcher's dispatchCall, so a nested FunctionCall
     * argument is dispatched again by the same object.
     */
    private final ScriptScope scope = new ScriptScope(functions::dispatchCall);

    /**
     * Builds a call named by the id's numeric code as a string; arguments that are already
     * ScriptValues, including nested FunctionCalls, are kept as they are, and all others are
     * wrapped with ScriptValue.of.
     */
    private static FunctionCall call(FunctionId id, Object... arguments) {
        ScriptValue[] values = new ScriptValue[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            values[i] = arguments[i] instanceof ScriptValue ? (ScriptValue) arguments[i] : ScriptValue.of(arguments[i]);
        }
        return new FunctionCall(String.valueOf(id.code), values);
    }

    /**
     * Evaluates the expression and unwraps the plain Java value from the result.
     */
    private Object run(ScriptValue expression) {
        return functions.dispatchCall(scope, expression).value;
    }

    @Test
    public void parseAdSizesReadsSizesKeywordsAndNames() {
        // "320x50" gives width 320 and height 50, the keywords FULL_WIDTH and AUTO_HEIGHT read as
        // -1 and -2, and a bare name yields the named constant instance itself.
        BannerSize[] sizes = AdDispatcher.parseAdSizes("320x50, FULL_WIDTH x AUTO_HEIGHT, BANNER");
        assertEquals(Arrays.asList(320, 50, -1, -2), Arrays.asList(sizes[0].width, sizes[0].height, sizes[1].width, sizes[1].height));
        assertSame(BannerSize.BANNER, sizes[2]);
        // An unknown name, a width past the int range, an empty entry between commas and an empty
        // string all throw IllegalArgumentException.
        for (String wrong : new String[] {"HUGE", "99999999999x50", ",", ""}) {
            assertThrows(wrong, IllegalArgumentException.class, () -> AdDispatcher.parseAdSizes(wrong));
        }
    }

    @Test
    public void dispatchCallComputesThroughEachRegisteredGroup() {
        // Numbers come back as doubles, so 6 times 7 gives 42.0.
        assertEquals(42.0, run(call(FunctionId.MULTIPLY, 6, 7)));
        // n counts to 3 in a loop; the object's property and the strings build the answer
        run(call(FunctionId.VAR, "n", 0));
        // The loop adds 1 to n while n is below 3, so n goes 0, 1, 2, 3 and stops.
        run(call(FunctionId.WHILE, call(FunctionId.LESS_THAN, call(FunctionId.GET_VAR, "n"), 3),
                call(FunctionId.VAR, "n", call(FunctionId.ADD, call(FunctionId.GET_VAR, "n"), 1))));
        FunctionCall object = call(FunctionId.NEW_OBJECT, "word", "go");
        // AND of true and NOT false is true, so IF picks its second argument: CONCAT of "go" and n
        // gives "go3", and UPPER_CASE gives "GO3"; the "no" branch is never taken.
        assertEquals("GO3", run(call(FunctionId.IF, call(FunctionId.AND, true, call(FunctionId.NOT, false)),
                call(FunctionId.UPPER_CASE, call(FunctionId.CONCAT, call(FunctionId.GET_PROPERTY, object, "word"), call(FunctionId.GET_VAR, "n"))),
                "no")));
        // a name with no group calls the function stored under it
        scope.assign("twice", new ScriptValue((ScriptCallable) (s, values) -> new NumberValue(2 * values.get(0).numberValue())));
        // ADD is evaluated first to 4, and the stored function then doubles it to 8.0.
        assertEquals(8.0, run(new FunctionCall("twice", call(FunctionId.ADD, 1, 3))));
    }

    @Test
    public void scriptErrors() {
        ScriptValue plain = ScriptValue.of("text");
        // A value that is not a call is returned as the same instance, without evaluation.
        assertSame(plain, functions.dispatchCall(scope, plain));
        // A null scope throws NullPointerException even for a plain value.
        assertThrows(NullPointerException.class, () -> functions.dispatchCall(null, plain));
        // A name with no group and nothing stored under it in the scope is rejected.
        assertThrows(IllegalArgumentException.class, () -> run(new FunctionCall("nothing")));
        // ADD with a single argument is rejected as having the wrong arity.
        assertThrows(IllegalArgumentException.class, () -> run(call(FunctionId.ADD, 1)));
        // GET_PROPERTY on a number is rejected, because only objects have properties.
        assertThrows(IllegalArgumentException.class, () -> run(call(FunctionId.GET_PROPERTY, 1, "word")));
    }

    @Test
    public void resultIsAssignedIntoTheScope() {
        ScriptValue value = ScriptValue.of(5);
        // applyResult returns the scope it wrote into, and the value is stored under "x" as the
        // same instance.
        assertSame(scope, new AdDispatcher(scope, "x").applyResult(value));
        assertSame(value, scope.lookup("x"));
    }

    @Test
    public void commandsRunInKeyOrderAndAResultOfTwoOrANonNumberIsRolledBack() {
        // Built with 27, the dispatcher holds its commands in the payload and extra TreeMaps, so
        // they run in ascending key order, payload first.
        AdDispatcher commands = new AdDispatcher(27);
        List<String> order = new ArrayList<>();
        ((TreeMap) commands.payload).put(2, command(order, "b", 2));
        ((TreeMap) commands.payload).put(1, command(order, "a", 0));
        ((TreeMap) commands.payload).put(3, command(order, "c", "not a number"));
        ((TreeMap) commands.extra).put(1, command(order, "d", 2));
        // The state's q field carries the EventData that every command marks with its name.
        n0_2 state = new n0_2();
        state.q = new EventData();
        commands.runAllCommands(scope, state);
        assertEquals(Arrays.asList("a", "b", "c", "d"), order);
        // Command a answered 0 and keeps its mark, while b answered 2 and c a non-number, so their
        // marks are removed; d comes from extra and keeps its mark even though it answered 2.
        assertEquals(new TreeSet<>(Arrays.asList("a", "d")), ((EventData) state.q).params.keySet());
    }

    /** Logs its name, marks the event data with it and answers the result. */
    private static ScriptCallable command(List<String> order, String name, Object result) {
        // The first argument the dispatcher passes is the state object, reached through its value.
        return (s, values) -> {
            order.add(name);
            ((EventData) ((n0_2) values.get(0).value).q).params.put(name, true);
            return ScriptValue.of(result);
        };
    }

    /**
     * Logs "run" with the name when executed, then fails with "failed" when the name is empty and
     * otherwise yields the name.
     */
    private static ListenableFuture<?> task(Recorder log, String name) {
        return ListenableFutureTask.create(() -> {
            log.calls.add("run " + name);
            if (name.isEmpty()) {
                throw new IllegalStateException("failed");
            }
            return name;
        });
    }

    @Test
    public void batchRunsItsTasksInOrderOnTheRunner() {
        Recorder callback = new Recorder();
        // Runnable::run executes each task on the calling thread, so every callback has happened
        // before the asserts.
        TaskRunner runner = new TaskRunner(Runnable::run);
        new AdDispatcher(runner, callback).onMessage(new TaskBatch(Arrays.asList(task(callback, ""), task(callback, "a"), task(callback, "b"))));
        new AdDispatcher(runner, callback).onMessage(new TaskBatch(Collections.emptyList()));
        // The failing first task reports "error failed", yet the batch goes on with a and b and
        // reports only the last result, b; the empty batch reports a null result.
        assertEquals(Arrays.asList("run ", "error failed", "run a", "run b", "result b", "result null"), callback.calls);
        assertTrue(runner.finished);
    }

    @Test
    public void captionTracksTakeTheirFormatAndTheFrames() {
        FormatBuilder builder = new FormatBuilder();
        builder.mimeType = "application/cea-608";
        builder.language = "en";
        AdDispatcher captions = new AdDispatcher(Collections.singletonList(new TrackFormat(builder)));
        Recorder tracks = new Recorder();
        // The generator starts at id 5, so one track of type 3 is made and its format is set with
        // id 5.
        captions.createCaptionTracks(tracks, new TrackIdGenerator(5));
        // A frame at time 7 with three bytes goes to that track as "frame 7 3".
        captions.applyFrame(7, new ByteSource(new byte[3]));
        assertEquals(Arrays.asList("track 5 3", "format 5 application/cea-608 en", "frame 7 3"), tracks.calls);
        builder.mimeType = "text/vtt";
        AdDispatcher subtitles = new AdDispatcher(Collections.singletonList(new TrackFormat(builder)));
        // Only the CEA-608 caption type is accepted here; a WebVTT format is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> subtitles.createCaptionTracks(tracks, new TrackIdGenerator(1)));
    }

    @Test
    public void matrixIsComputedOnceAndAMissingOnePrintsEmpty() throws Exception {
        // An 8 by 8 image whose first 32 pixels, the top four rows, are white and whose remaining
        // 32 are zero.
        int[] pixels = new int[64];
        Arrays.fill(pixels, 0, 32, 0xFFFFFFFF);
        AdDispatcher bitmap = new AdDispatcher(new GlobalHistogramBinarizer(new RGBLuminanceSource(8, 8, pixels)));
        // getResult hands back the same cached matrix on every call.
        assertSame(bitmap.getResult(), bitmap.getResult());
        assertEquals(bitmap.getResult().toString(), bitmap.toString());
        // A single-shade image yields no matrix, so toString gives an empty string.
        assertEquals("", new AdDispatcher(new GlobalHistogramBinarizer(new RGBLuminanceSource(8, 8, new int[64]))).toString());
    }

    @Test
    public void messagesReachThePage() {
        Recorder page = new Recorder();
        Map<String, String> message = Collections.singletonMap("id", "7");
        // sendHtmlLoaded adds messageType=htmlLoaded to the message before it is sent to the page
        // through sendMessageToNativeJs.
        new AdDispatcher(new JsMessageHost(page), message).sendHtmlLoaded(true);
        // This form forwards the message unchanged.
        new AdDispatcher(message).onMessage(page);
        assertEquals(Arrays.asList("sendMessageToNativeJs {id=7, messageType=htmlLoaded}", "sendMessageToNativeJs {id=7}"), page.calls);
    }

    @Test
    public void adaptersAndRenderersAreBuiltAndTheValueComputed() {
        b2_2 adapterParts = new b2_2();
        AdAdapter inner = new AdAdapter() {};
        // createAdapter wraps the supplier's adapter together with the b2_2 parts in a
        // CompositeAdapter.
        CompositeAdapter adapter = (CompositeAdapter) new AdDispatcher(adapterParts, () -> inner).createAdapter();
        assertEquals(Arrays.asList(inner, adapterParts), Arrays.asList(adapter.inner, adapter.component));
        d2_2 rendererParts = new d2_2();
        RendererComponent innerRenderer = new RendererComponent() {};
        CompositeRenderer renderer = (CompositeRenderer) new AdDispatcher(rendererParts, () -> innerRenderer).createRenderer();
        assertEquals(Arrays.asList(innerRenderer, rendererParts), Arrays.asList(renderer.inner, renderer.component));
        i0_2 request = new i0_2();
        request.e = "request";
        // The function's cast to String shows it receives the request's string "request", which it
        // upper-cases to "REQUEST".
        assertEquals("REQUEST", new AdDispatcher(request, r -> ((String) r).toUpperCase()).computeValue());
    }
}
