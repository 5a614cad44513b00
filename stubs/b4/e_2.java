// Stand-in for Firebase encoders' ObjectEncoderContext (b4.e_2): takes named fields.
package b4;

import java.io.IOException;

public interface e_2 {
    e_2 f(c_2 field, Object value) throws IOException;

    e_2 b(c_2 field, int value) throws IOException;

    e_2 d(c_2 field, boolean value) throws IOException;
}
