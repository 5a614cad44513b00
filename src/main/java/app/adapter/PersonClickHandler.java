/*
 * Turns a click on a person row into an IndexedItem sent to the holder's view model: kind 0, set
 * on the favorite button by PersonViewHolder.bind, sends index 1, and any other kind, set on the
 * row root, sends index 0.
 */
package app.adapter;

import android.view.View;

import app.movie.data2.IndexedItem;
import app.movie.data2.Person;

public final class PersonClickHandler implements View.OnClickListener {
    /**
     * Chosen at construction; only 0 behaves differently from every other value.
     */
    public final int kind;
    public final PersonViewHolder holder;
    public final Person person;

    public PersonClickHandler(PersonViewHolder personViewHolder, Person personItem, int kind) {
        this.kind = kind;
        this.holder = personViewHolder;
        this.person = personItem;
    }

    @Override
    public final void onClick(View view) {
        IndexedItem action;
        switch (this.kind) {
            case 0:
                PersonViewHolder personViewHolder = this.holder;
                a5.i_2.p("this$0", personViewHolder);
                Person personItem = this.person;
                a5.i_2.p("$person", personItem);
                action = new IndexedItem(1, personItem);
                // Goes through the holder rather than an adapter, since PersonViewHolder keeps the
                // view model itself.
                personViewHolder.viewModel.onItemAction(action);
                return;
            default:
                PersonViewHolder otherHolder = this.holder;
                a5.i_2.p("this$0", otherHolder);
                Person otherPerson = this.person;
                a5.i_2.p("$person", otherPerson);
                action = new IndexedItem(0, otherPerson);
                otherHolder.viewModel.onItemAction(action);
                return;
        }
    }
}
