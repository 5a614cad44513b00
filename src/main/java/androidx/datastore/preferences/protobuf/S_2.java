package androidx.datastore.preferences.protobuf;

/**
 * The default entry of a protocol buffer map field (MapEntryLite) as the preferences schema names
 * it: keys of keyType with the empty string as default, values of valueType with defaultValue.
 */
public final class S_2 {
    public final MapEntryLite entry;

    public S_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        // The default key is always the empty string, whatever keyType is given.
        this.entry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
}
