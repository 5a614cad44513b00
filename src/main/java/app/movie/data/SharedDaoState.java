/*
 * Carries four untyped slots; the no-argument constructor starts cache as an empty ArrayList,
 * while the int constructor ignores its argument and leaves every slot null.
 */
package app.movie.data;

import java.util.ArrayList;

public final class SharedDaoState implements RelationLoader {
    public Object database;
    public Object cache;
    public Object pendingKey;
    public Object pendingValue;

    public SharedDaoState() {
        this.database = null;
        this.cache = new ArrayList();
        this.pendingKey = null;
        this.pendingValue = "";
    }

    public SharedDaoState(int i) {
    }
}
