// Stand-in for firebase-encoders' object encoder (not served): adds a value's fields to the context.
package v6;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, x6.f_2 context) throws IOException;
}
