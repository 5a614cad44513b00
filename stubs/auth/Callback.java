// Stand-in for Play services' sign-in options of a client's settings (auth.Callback).
package auth;

/**
 * The sign-in options a Play services client carries; the app sets none.
 */
public final class Callback {
    public Callback() {
    }
}
