package androidx.datastore.preferences.protobuf;

/**
 * A protocol buffer message (GeneratedMessageLite) as the preferences builders name it.
 */
public final class B_2 {
    /**
     * The wrapped message is passed to z_2 as the builder's starting instance.
     */
    public final GeneratedMessageLite message;

    public B_2(GeneratedMessageLite message) {
        this.message = message;
    }
}
