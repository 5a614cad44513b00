package androidx.datastore.preferences.protobuf;

/**
 * The protocol buffer wire field types (WireFormat.FieldType) as the preferences schema names
 * them.
 */
public final class I0_2 {
    /**
     * Aliases: each constant is the very WireFormat.FieldType value, so identity comparisons still
     * hold.
     */
    public static final WireFormat.FieldType STRING = WireFormat.FieldType.STRING;
    public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;

    private I0_2() {
    }
}
