// Stand-in for Firebase encoders' ObjectEncoder (b4.d_2): writes one value's fields into an
// encoder context (b4.e_2).
package b4;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
