package O5;

import N2.q_2;

import u4.e_2;
import u4.f_2;

/**
 * Retrofit's platform defaults under the name the api package uses: a the callback executor (the
 * main thread), b the reflection helper, c the built-in factories.
 */
public final class P_2 {
    /**
     * One executor shared by all callers; its Handler is made when the first task arrives.
     */
    public static final q_2 a = new q_2();
    public static final f_2 b = new f_2();
    public static final e_2 c = new e_2();
}
