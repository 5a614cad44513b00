/*
 * Copies the current preferences into a new, unfrozen EditablePreferences, lets the transform edit
 * that copy in place, and returns it.
 */
package app.preferences

import java.util.Collections

internal suspend fun snapshot(
    current: StoredPreferences,
    transform: suspend (EditablePreferences) -> Unit
): EditablePreferences {
    val preferences = EditablePreferences(
        Collections.unmodifiableMap((current as EditablePreferences).preferencesMap).toMutableMap(), false
    )
    transform(preferences)
    return preferences
}
