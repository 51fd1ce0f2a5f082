// Stand-in for datatransport CCT's log response reader (not served): reads the JSON answer of an upload.
package e3;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class s_2 {
    public static m_2 a(Reader reader) throws IOException {
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if ("nextRequestWaitMillis".equals(json.nextName())) {
                    return new m_2(json.nextLong());
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        }
    }
}
