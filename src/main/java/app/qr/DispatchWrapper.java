/*
 * Routes callbacks from several interfaces to one of eleven targets, chosen by an int type that
 * each constructor fixes together with its target. onActivityResult handles storage-permission
 * results for types 0 and 1, and e() turns a Bundle reply into a string or an IOException. a()
 * either POSTs a gzipped JSON batch (type 2) or groups cursor rows into a map (type 9). c() runs
 * the work of types 3 to 6, and d() serves types 11 and 12. A method used on a wrapper of a type
 * it does not handle casts the target to a class it was not built with. a() and e() rethrow every
 * Throwable unchanged through sneakyThrow.
 */
package app.qr;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.cyvalix.whatscan.QRGeneratorActivity;

import app.media.ImageSaver;
import app.zaldarex.QrBottomSheetFragment;

import e3.o_2;
import e3.s_2;

import f3.r_2;

import i7.l0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m3.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchWrapper implements ActivityResultCallback, n3.b_2.a_2, q_2.b_2, k5.a_2, k5.d_2 {
    public final int type;
    public final Object target;

    public DispatchWrapper(QRGeneratorActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public DispatchWrapper(d3.b_2 backend) {
        this.type = 2;
        this.target = backend;
    }

    public DispatchWrapper(l0_2.a_2 task) {
        this.type = 11;
        this.target = task;
    }

    public DispatchWrapper(i7.s_2 client) {
        this.type = 10;
        this.target = client;
    }

    public DispatchWrapper(Map map) {
        this.type = 9;
        this.target = map;
    }

    public DispatchWrapper(ScheduledFuture future) {
        this.type = 12;
        this.target = future;
    }

    public DispatchWrapper(l3.k_2 scheduler) {
        this.type = 4;
        this.target = scheduler;
    }

    public DispatchWrapper(l3.m_2 uploader) {
        this.type = 6;
        this.target = uploader;
    }

    public DispatchWrapper(m3.c_2 source) {
        this.type = 5;
        this.target = source;
    }

    public DispatchWrapper(m3.d_2 source) {
        this.type = 3;
        this.target = source;
    }

    public DispatchWrapper(QrBottomSheetFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Type 0 is the generator activity; every other type is taken as the bottom-sheet fragment
        // of type 1.
        switch (this.type) {
            case 0:
                QRGeneratorActivity qRGeneratorActivity = (QRGeneratorActivity) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(qRGeneratorActivity, "this$0");
                Boolean bool = (Boolean) map.get("android.permission.READ_EXTERNAL_STORAGE");
                // obj maps permission names to grant results. A missing key keeps
                // readPermissionGranted as it was, so a request for only the write permission
                // keeps the earlier read result. The read flag is stored but plays no part in the
                // save decision below.
                qRGeneratorActivity.readPermissionGranted = bool == null ? qRGeneratorActivity.readPermissionGranted : bool.booleanValue();
                Boolean bool2 = (Boolean) map.get("android.permission.WRITE_EXTERNAL_STORAGE");
                boolean booleanValue = bool2 == null ? qRGeneratorActivity.writePermissionGranted : bool2.booleanValue();
                qRGeneratorActivity.writePermissionGranted = booleanValue;
                // Only the write result decides: true saves qrBitmap to the gallery, and false
                // shows a toast. checkNotNull throws if no code has been generated yet.
                if (booleanValue) {
                    Bitmap bitmap = qRGeneratorActivity.qrBitmap;
                    Intrinsics.checkNotNull(bitmap);
                    ImageSaver.saveBitmapToGallery(qRGeneratorActivity, bitmap);
                    return;
                }
                Toast.makeText(qRGeneratorActivity, "Can't save files without permission.", Toast.LENGTH_LONG).show();
                return;
            default:
                QrBottomSheetFragment qrBottomSheetFragment = (QrBottomSheetFragment) this.target;
                Map map2 = (Map) obj;
                Intrinsics.checkNotNullParameter(qrBottomSheetFragment, "this$0");
                Boolean bool3 = (Boolean) map2.get("android.permission.READ_EXTERNAL_STORAGE");
                // As above, an absent entry keeps the old value.
                qrBottomSheetFragment.readPermissionGranted = bool3 == null ? qrBottomSheetFragment.readPermissionGranted : bool3.booleanValue();
                Boolean bool4 = (Boolean) map2.get("android.permission.WRITE_EXTERNAL_STORAGE");
                boolean booleanValue2 = bool4 == null ? qrBottomSheetFragment.writePermissionGranted : bool4.booleanValue();
                qrBottomSheetFragment.writePermissionGranted = booleanValue2;
                if (booleanValue2) {
                    // Unlike type 0, the save uses the fragment's context and a qrCodeBitmap that
                    // throws the uninitialized-property exception when null.
                    Context context = qrBottomSheetFragment.requireContext();
                    Bitmap bitmap2 = qrBottomSheetFragment.qrCodeBitmap;
                    if (bitmap2 != null) {
                        ImageSaver.saveBitmapToGallery(context, bitmap2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrCodeBitmap");
                        throw null;
                    }
                }
                Toast.makeText(qrBottomSheetFragment.requireContext(), "Can't save files without permission.", Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public Object e(k5.i_2 task) {
        try {
            i7.s_2 instanceIdClient = (i7.s_2) this.target;
            Objects.requireNonNull(instanceIdClient);
            Bundle bundle = (Bundle) task.j(IOException.class);
            // A null result from j is reported as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // The keys are checked in a fixed order, and the first non-null string is returned:
            // registration_id wins over unregistered, which wins over error.
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            // An error of RST becomes INSTANCE_ID_RESET, and any other error text becomes the
            // message as is. For example, error "X" gives IOException("X").
            if ("RST".equals(string3)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (string3 != null) {
                throw new IOException(string3);
            }
            // A bundle with none of the three keys is logged with a fresh Throwable for a stack
            // trace, then reported as SERVICE_NOT_AVAILABLE.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            // This catch also receives the IOExceptions thrown above. They leave e() unchanged
            // even though the interface method does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object a(Object obj) {
        try {
            switch (this.type) {
                case 2:
                    d3.b_2 cctBackend = (d3.b_2) this.target;
                    d3.b_2.a_2 request = (d3.b_2.a_2) obj;
                    Objects.requireNonNull(cctBackend);
                    i.d_2.b("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connecting may take up to 30000 ms; the read timeout comes from the
                    // backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // status check below and are returned with their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                    // The body sent is gzip-compressed JSON, matching the stream chain built
                    // below. Accept-Encoding allows a gzipped reply, which is unwrapped later only
                    // when the reply says so.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.c;
                    // The API key header is added only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Resources close in reverse order, so the GZIP stream writes its trailer into
                    // the connection stream before that stream closes and before the response is
                    // read below.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        v6.a_2 jsonEncoder = cctBackend.a;
                        o_2 batch = request.b;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        x6.e_2 encoderConfig = ((x6.d_2) jsonEncoder).a;
                        x6.f_2 writerContext = new x6.f_2(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                        writerContext.f(batch, false);
                        writerContext.h();
                        // The BufferedWriter is not one of the managed resources, so without this
                        // flush any text still in its buffer would be lost when the GZIP stream
                        // closes.
                        writerContext.b.flush();
                    } catch (ConnectException | UnknownHostException e) {
                        i.d_2.d("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new d3.b_2.b_3(500, null, 0L);
                    } catch (v6.c_2 | IOException e2) {
                        i.d_2.d("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new d3.b_2.b_3(400, null, 0L);
                    }
                    // Failures from here on are not mapped to a status; they leave a() through the
                    // outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    i.d_2.f("CctTransportBackend", "Status Code: " + responseCode);
                    i.d_2.f("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    i.d_2.f("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // 301, 302 and 307 skip the body and return the status with a URL built from
                    // the Location header. Any other non-200 status returns the code alone, with
                    // null and 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new d3.b_2.b_3(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // Of the parsed body, only its a field is kept, as the third value of
                            // the 200 result.
                            d3.b_2.b_3 response = new d3.b_2.b_3(responseCode, null, ((e3.m_2) s_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream)))).a);
                            return response;
                        }
                    }
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new d3.b_2.b_3(responseCode, new URL(headerField), 0L);
                default:
                    // For type 9, each row adds an entry built from columns 1 and 2 to the set for
                    // the long in column 0, and the set is created on first sight. For example,
                    // rows (7,x,y) and (7,u,v) leave key 7 holding both entries. The map passed in
                    // is filled in place, and the cursor is read from its current position to its
                    // end without being closed.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(j), set);
                        }
                        String string = cursor.getString(1);
                        String string2 = cursor.getString(2);
                        set.add(new q_2.c_2(string, string2, null));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object c() {
        // Types 3 and 5 return their source's result, and types 4 and 6 act only for their side
        // effects and return null. Every type not listed lands in the type 6 branch.
        switch (this.type) {
            case 3:
                return ((m3.d_2) this.target).a();
            case 4:
                l3.k_2 scheduler = (l3.k_2) this.target;
                scheduler.i_4.n();
                return null;
            case 5:
                return ((m3.c_2) this.target).c();
            default:
                l3.m_2 uploader = (l3.m_2) this.target;
                // Each record listed by uploader.b.j() goes to uploader.c.b with a second argument
                // of 1.
                for (r_2 eventRecord : uploader.b.j()) {
                    uploader.c.b(eventRecord, 1);
                }
                return null;
        }
    }

    @Override
    public void d(k5.i_2 task) {
        // Type 11 calls a() on its task, and every other type is taken as 12. cancel(false) stops
        // the future from starting but lets a task that is already running finish rather than
        // interrupting it.
        switch (this.type) {
            case 11:
                ((l0_2.a_2) this.target).a();
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    // Rethrows checked exceptions from methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable, checked or not, propagates
        // untouched. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so that the compiler sees the path end.
        throw (T) thrown;
    }
}
