// Stand-in for Firebase encoders' FieldDescriptor (b4.c_2): the name of one encoded field.
package b4;

public final class c_2 {
    public final String a;

    private c_2(String name) {
        this.a = name;
    }

    public static c_2 b(String name) {
        return new c_2(name);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.a + "}";
    }
}
