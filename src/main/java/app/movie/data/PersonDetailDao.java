/*
 * Wires a person-detail DAO to one Dispatcher, with an insert adapter of kind 2 and a delete
 * adapter of kind 0 sharing that database.
 */
package app.movie.data;

import storage.Dispatcher;

public final class PersonDetailDao implements RelationLoader {
    public final EntityInsertAdapter insertAdapter;
    public final Dispatcher database;
    public final PersonDetailMutationAdapter deleteAdapter;

    public PersonDetailDao(Dispatcher database) {
        this.insertAdapter = new EntityInsertAdapter(database, 2);
        this.deleteAdapter = new PersonDetailMutationAdapter(database, 0);
        new PersonDetailMutationAdapter(database, 1);
        this.database = database;
    }
}
