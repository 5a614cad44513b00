/*
 * Converts a preferences data store's contents to and from the PreferenceMap protocol buffer.
 * readFrom turns each stored value back into its Kotlin type and wraps the map in frozen
 * EditablePreferences, while writeTo does the reverse for any StoredPreferences. Input that cannot
 * be parsed becomes FileStore.Corruption, and an unsupported value on write raises
 * IllegalStateException.
 */
package app.preferences

import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import app.core.FileStore
import java.io.InputStream
import java.io.OutputStream

/**
 * The file format of a preferences data store: the preferences map of the served preferences
 * protocol buffer. Values are Boolean, Int, Long, Float, Double, String or a Set of Strings.
 */
object PreferencesCodec : FileStore.Serializer {

    /**
     * An empty map that starts frozen, so set() on it fails its check.
     */
    override fun getDefaultValue(): Any = EditablePreferences(mutableMapOf(), startFrozen = true)

    override fun readFrom(input: InputStream): Any {
        // Only InvalidProtocolBufferException is turned into Corruption; any other exception from
        // the stream passes through unchanged.
        val map = try {
            PreferencesProto.PreferenceMap.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw FileStore.Corruption("Unable to parse preferences proto.", e)
        }
        val values = mutableMapOf<String, Any>()
        for ((name, value) in map.preferencesMap) {
            // The first field found set, in this order, decides the type; a value with no field
            // set makes the whole read fail.
            values[name] = when {
                value.hasBoolean() -> value.boolean
                value.hasFloat() -> value.float
                value.hasDouble() -> value.double
                value.hasInteger() -> value.integer
                value.hasLong() -> value.long
                value.hasString() -> value.string
                value.hasStringSet() -> value.stringSet.stringsList.toSet()
                else -> throw FileStore.Corruption("Value of $name has no type", null)
            }
        }
        // Frozen, so no one reading a loaded snapshot can change it through set().
        return EditablePreferences(values, startFrozen = true)
    }

    override fun writeTo(value: Any, output: OutputStream) {
        val builder = PreferencesProto.PreferenceMap.newBuilder()
        for ((name, item) in (value as StoredPreferences).asMap()) {
            val proto = PreferencesProto.Value.newBuilder()
            // Int and Long go to separate fields, so 5L reads back as a Long rather than an Int; a
            // set's elements are cast to String, so any other element fails the write.
            when (item) {
                is Boolean -> proto.setBoolean(item)
                is Float -> proto.setFloat(item)
                is Double -> proto.setDouble(item)
                is Int -> proto.setInteger(item)
                is Long -> proto.setLong(item)
                is String -> proto.setString(item)
                is Set<*> -> proto.setStringSet(
                    PreferencesProto.StringSet.newBuilder().addAllStrings(item.map { it as String })
                )
                else -> throw IllegalStateException("Preferences cannot store a value of type ${item.javaClass.name}")
            }
            builder.putPreferences(name, proto.build())
        }
        builder.build().writeTo(output)
    }
}
