package androidx.lifecycle;

import java.util.LinkedHashMap;

/**
 * Lifecycle's ViewModelStore under the name R8 gave it: a holds the view models by key.
 */
public class x0_2 {
    public final LinkedHashMap<String, r0_2> a = new LinkedHashMap<>();
}
