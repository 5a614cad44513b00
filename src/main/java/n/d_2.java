package n;

/**
 * Room's shared statement as DispatchLambda 8 prepares it: a is the database, m() the SQL, and the
 * statement is compiled once from them (I0.D_2.d).
 */
public abstract class d_2 {
    public final Object a;

    protected d_2(Object database) {
        this.a = database;
    }

    /**
     * Subclasses return the SQL; it is compiled once with the database a.
     */
    public abstract String m();
}
