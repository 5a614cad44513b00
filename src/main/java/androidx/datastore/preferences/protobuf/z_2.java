package androidx.datastore.preferences.protobuf;

/**
 * The builder of a protocol buffer message (GeneratedMessageLite.Builder) as the preferences
 * builders name it, started from the message's default instance.
 */
public abstract class z_2 extends GeneratedMessageLite.Builder {
    protected z_2(B_2 defaultInstance) {
        // A null defaultInstance throws here, before the superclass constructor runs.
        super(defaultInstance.message);
    }
}
