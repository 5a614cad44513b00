package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Named modules that the analytics interpreter's "require" can load.
 */
public final class ModuleRegistry {
    public final int kind;
    /**
     * Names are unique: registering a name again replaces the earlier module.
     */
    public final Map<String, Object> modules = new HashMap<>();

    public ModuleRegistry(int kind) {
        this.kind = kind;
    }
}
