package app.support;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of activity results: request codes by key and keys by request code, the callbacks
 * and lifecycle containers of the registered keys, the keys launched and waiting for a result, and
 * results that arrived before their callback (parsed, or still in a bundle).
 */
public final class ResultRegistry {
    public final Map<String, Integer> keyToRequestCode = new HashMap<>();
    /**
     * The inverse of keyToRequestCode; the two maps must be updated together.
     */
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, Object> keyToCallback = new HashMap<>();
    public final Map<String, Object> keyToLifecycleContainers = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /**
     * Linked, so parsed pending results keep their arrival order.
     */
    public final Map<String, Object> parsedPendingResults = new LinkedHashMap<>();
    /**
     * Holds results still in bundle form until a callback is registered for their key.
     */
    public final Bundle pendingResults = new Bundle();
}
