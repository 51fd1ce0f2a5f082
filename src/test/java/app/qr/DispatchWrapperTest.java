/*
 * Robolectric tests of DispatchWrapper in several forms: a gzip JSON upload against a local HTTP
 * server, grouping cursor rows by id, reading a registration reply bundle, and store, metrics,
 * initializer and completion steps. The received list holds one line per request the server saw,
 * and each test reads it after its upload returns.
 */
package app.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchWrapperTest {
    /**
     * Encoded below as an id member.
     */
    record Event(int id) { }

    /**
     * Each entry is the API key header followed by the decompressed request body.
     */
    private final List<String> received = new ArrayList<>();

    /** Posts a batch of events to a local server that answers with the status. */
    private d3.b_2.b_3 upload(int status, List<?> events, String apiKey) throws IOException {
        // Port 0 lets the system pick a free port on loopback.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The request body arrives gzip-compressed and is decompressed before it is recorded.
            new GZIPInputStream(exchange.getRequestBody()).transferTo(body);
            received.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + " " + body);
            // Location is always sent so that a redirect can expose it, and Content-Encoding tells
            // the client to decompress the reply.
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // A length of 0 sends a body of any length for status 200, while -1 sends no body for
            // every other status.
            exchange.sendResponseHeaders(status, status == 200 ? 0 : -1);
            if (status == 200) {
                try (GZIPOutputStream answer = new GZIPOutputStream(exchange.getResponseBody())) {
                    // The wait is sent as the string "1500", which the test expects to read back
                    // as the number 1500.
                    answer.write("{\"other\":[1],\"nextRequestWaitMillis\":\"1500\"}".getBytes());
                }
            }
            exchange.close();
        });
        server.start();
        try {
            return post(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log"), events, apiKey);
        } finally {
            server.stop(0);
        }
    }

    private static d3.b_2.b_3 post(URL url, List<?> events, String apiKey) {
        x6.e_2 config = new x6.e_2();
        // Request values encode as a "logRequest" member, and each Event as its id plus a null
        // "tag" that does not appear in the expected body.
        config.a.put(e3.o_2.class, (value, context) -> context.a("logRequest", ((e3.o_2) value).a));
        config.a.put(Event.class, (value, context) -> context.a("id", ((Event) value).id()).a("tag", null));
        config.d = true;
        x6.d_2 encoder = new x6.d_2();
        encoder.a = config;
        d3.b_2 backend = new d3.b_2();
        backend.a = encoder;
        d3.b_2.a_2 request = new d3.b_2.a_2();
        request.a = url;
        request.b = new e3.o_2();
        request.b.a = events;
        request.c = apiKey;
        return (d3.b_2.b_3) new DispatchWrapper(backend).a(request);
    }

    @Test
    public void uploadPostsGzipJsonAndReadsTheWait() throws IOException {
        d3.b_2.b_3 response = upload(200, List.of(new Event(1), new Event(2)), "key");
        assertEquals("key {\"logRequest\":[{\"id\":1},{\"id\":2}]}", received.get(0));
        assertEquals(200, response.a);
        assertEquals(1500, response.c);
    }

    @Test
    public void uploadRedirectRefusalAndEncodingFailure() throws IOException {
        d3.b_2.b_3 redirect = upload(302, List.of(), null);
        // A missing API key reads back from getFirst as "null".
        assertEquals("null {\"logRequest\":[]}", received.get(0));
        assertEquals(302, redirect.a);
        // The redirect target comes from the Location header.
        assertEquals(new URL("http://127.0.0.1/next"), redirect.b);
        assertEquals(404, upload(404, List.of(), null).a);
        // A plain Object has no encoder entry, and the upload then reports 400.
        assertEquals(400, upload(200, List.of(new Object()), null).a);
        // Binding and then closing a socket yields a port with nothing listening, so the failed
        // connection comes back as 500 rather than an exception.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        socket.close();
        assertEquals(500, post(new URL("http://127.0.0.1:" + socket.getLocalPort() + "/"), List.of(), null).a);
    }

    @Test
    public void cursorRowsAreGroupedByKey() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"});
        cursor.addRow(new Object[] {7, "a", "1"});
        cursor.addRow(new Object[] {7, "b", "2"});
        cursor.addRow(new Object[] {9, "c", "3"});
        Map<Long, Set<m3.q_2.c_2>> map = new HashMap<>();
        new DispatchWrapper(map).a(cursor);
        // Rows with ids 7, 7 and 9 group under two keys, and key 7 holds two entries.
        assertEquals(2, map.size());
        assertEquals(2, map.get(7L).size());
    }

    /**
     * Hands the bundle, or the failure when one is given, to the task source, then runs e on it
     * and turns any exception into "SimpleName: message" text.
     */
    private static String register(Bundle bundle, Exception failure) {
        k5.j_2 source = new k5.j_2();
        if (failure == null) {
            source.a.p(bundle);
        } else {
            source.a.o(failure);
        }
        try {
            return (String) new DispatchWrapper(new i7.s_2()).e(source.a);
        } catch (Exception e) {
            return e.getClass().getSimpleName() + ": " + e.getMessage();
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void registrationResponse() {
        // registration_id gives the token and unregistered gives its value; error RST becomes
        // INSTANCE_ID_RESET, while other error codes pass through unchanged.
        assertEquals("token", register(bundle("registration_id", "token"), null));
        assertEquals("app", register(bundle("unregistered", "app"), null));
        assertEquals("IOException: INSTANCE_ID_RESET", register(bundle("error", "RST"), null));
        assertEquals("IOException: TOO_MANY", register(bundle("error", "TOO_MANY"), null));
        // A bundle with no known key, or no bundle at all, gives SERVICE_NOT_AVAILABLE.
        assertEquals("IOException: SERVICE_NOT_AVAILABLE", register(bundle("other", "x"), null));
        assertEquals("IOException: SERVICE_NOT_AVAILABLE", register(null, null));
        // A failed task rethrows its own IOException with its message.
        assertEquals("IOException: timeout", register(null, new IOException("timeout")));
    }

    @Test
    public void storeSchedulerUploaderAndCompletionSteps() {
        List<String> calls = new ArrayList<>();
        f3.r_2 first = new f3.r_2();
        m3.d_2 store = new m3.d_2() {
            public Object a() { return 3; }
            public Iterable<f3.r_2> j() { return List.of(first, new f3.r_2()); }
        };
        m3.c_2 metrics = new m3.c_2() {
            public Object c() { return "metrics"; }
            public void n() { calls.add("reset"); }
        };
        // The store form's c returns the value of the store's own a.
        assertEquals(3, new DispatchWrapper(store).c());
        assertEquals("metrics", new DispatchWrapper(metrics).c());
        l3.k_2 uploader = new l3.k_2();
        uploader.i_4 = metrics;
        // The uploader form resets the metrics, which logs "reset".
        new DispatchWrapper(uploader).c();
        l3.m_2 initializer = new l3.m_2();
        initializer.b = store;
        initializer.c = (context, attempt) -> calls.add((context == first ? "first " : "other ") + attempt);
        // The initializer form calls the callback once for each entry from the store, each time
        // with attempt 1, in the store's order.
        new DispatchWrapper(initializer).c();
        assertEquals(List.of("reset", "first 1", "other 1"), calls);

        i7.l0_2.a_2 bind = new i7.l0_2.a_2();
        new DispatchWrapper(bind).d(new k5.i_2());
        // The bind form completes its result with null.
        assertNull(bind.b.a.j(RuntimeException.class));
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        ScheduledFuture<?> timeout = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        // The ScheduledFuture form cancels the pending future.
        new DispatchWrapper(timeout).d(new k5.i_2());
        assertTrue(timeout.isCancelled());
        executor.shutdown();
    }
}
