package N2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle's Transformations under the name R8 gave them: p maps every value of source with
 * transform.
 */
public final class x_2 {
    private x_2() {
    }

    public static LiveData p(LiveData source, Function1 transform) {
        // transform runs on the main thread for each value, and only while the result is observed.
        return Transformations.map(source, transform);
    }
}
