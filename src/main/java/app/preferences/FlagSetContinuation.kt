/*
 * Applies a suspending transform to the current preferences, then freezes and returns the result,
 * which must be an EditablePreferences.
 */
package app.preferences

internal suspend fun setFlag(
    transform: suspend (StoredPreferences) -> StoredPreferences,
    current: StoredPreferences
): StoredPreferences {
    val transformed = transform(current)
    // Marks the transformed preferences as frozen.
    (transformed as EditablePreferences).frozen.set(true)
    return transformed
}
