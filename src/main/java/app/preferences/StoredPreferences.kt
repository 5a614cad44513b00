package app.preferences

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The preferences a PreferencesDataStore holds: a map from key names to values, read-only to its
 * readers. EditablePreferences is the one kind there is; a copy is edited and then frozen before
 * the store writes it.
 */
abstract class StoredPreferences internal constructor() {

    abstract fun asMap(): Map<String, Any>

    operator fun get(key: String): Any? = asMap()[key]
}

/**
 * Preferences that can be changed until frozen; setFlag freezes what a transform returns, so a
 * stored snapshot never changes afterwards.
 */
class EditablePreferences(
    val preferencesMap: MutableMap<String, Any>,
    startFrozen: Boolean = true
) : StoredPreferences() {

    val frozen = AtomicBoolean(startFrozen)

    /**
     * Readers get a read-only view, not a copy, so later set() calls on an unfrozen instance show
     * through it.
     */
    override fun asMap(): Map<String, Any> = java.util.Collections.unmodifiableMap(preferencesMap)

    operator fun set(key: String, value: Any?) {
        check(!frozen.get()) { "These preferences are frozen: they were handed to the store" }
        // A null value removes the key, so the map never holds null.
        if (value == null) preferencesMap.remove(key) else preferencesMap[key] = value
    }

    /**
     * The frozen flag is ignored, so a frozen snapshot equals an editable copy with the same
     * entries.
     */
    override fun equals(other: Any?): Boolean =
        other is EditablePreferences && other.preferencesMap == preferencesMap

    override fun hashCode(): Int = preferencesMap.hashCode()

    override fun toString(): String = preferencesMap.toString()
}
