package properties;

import collections.PropertyReference;

/**
 * The bound property reference receiver::class.java.simpleName; invoke reads it.
 */
public class ClassNameReference extends PropertyReference {
    public ClassNameReference(Object receiver) {
        // The receiver is bound at construction, so invoke needs no argument.
        super(receiver, Class.class, "simpleName", "getSimpleName()Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
