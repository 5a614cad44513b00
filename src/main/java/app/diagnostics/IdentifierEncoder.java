/*
 * Writes one property: a() casts the value to IdentifierInfo and then IdentifierData, reads its
 * identifier field and passes it to f on the context under the "identifier" key.
 */
package app.diagnostics;

import java.io.IOException;

import b4.c_2;
import b4.d_2;
import b4.e_2;

public final class IdentifierEncoder implements d_2 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final c_2 IDENTIFIER_KEY = c_2.b("identifier");

    @Override
    public final void a(Object value, Object context) throws IOException {
        IdentifierInfo info = (IdentifierInfo) value;
        e_2 encoder = (e_2) context;
        encoder.f(IDENTIFIER_KEY, ((IdentifierData) info).identifier);
    }
}
