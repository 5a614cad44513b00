/*
 * Serialises a session's platform details: a() casts the value to SessionInfo and SessionInfoData
 * and writes four fields to the context, under keys that are built once as static constants.
 */
package app.diagnostics;

import java.io.IOException;

import b4.c_2;
import b4.d_2;
import b4.e_2;

public final class SessionOsEncoder implements d_2 {
    public static final SessionOsEncoder INSTANCE = new SessionOsEncoder();
    public static final c_2 PLATFORM_KEY = c_2.b("platform");
    public static final c_2 VERSION_KEY = c_2.b("version");
    public static final c_2 BUILD_VERSION_KEY = c_2.b("buildVersion");
    public static final c_2 JAILBROKEN_KEY = c_2.b("jailbroken");

    @Override
    public final void a(Object value, Object context) throws IOException {
        SessionInfo info = (SessionInfo) value;
        e_2 encoder = (e_2) context;
        SessionInfoData data = (SessionInfoData) info;
        int platform = data.platform;
        // Fields go out in a fixed order: platform is an int and goes through b, version and
        // buildVersion go through f, and jailbroken goes through d.
        encoder.b(PLATFORM_KEY, platform);
        encoder.f(VERSION_KEY, data.version);
        encoder.f(BUILD_VERSION_KEY, data.buildVersion);
        encoder.d(JAILBROKEN_KEY, data.jailbroken);
    }
}
