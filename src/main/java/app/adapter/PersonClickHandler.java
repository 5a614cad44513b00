package app.adapter;

import android.view.View;

import items.ItemAction;
import items.PersonItem;

/**
 * Kind 0 sends action 1 (favorite button); other kinds send action 0 (row click).
 */
public final class PersonClickHandler implements View.OnClickListener {
    public final int kind;
    public final PersonViewHolder holder;
    public final PersonItem person;

    public PersonClickHandler(PersonViewHolder personViewHolder, PersonItem personItem, int kind) {
        this.kind = kind;
        this.holder = personViewHolder;
        this.person = personItem;
    }

    @Override
    public final void onClick(View view) {
        ItemAction action;
        switch (this.kind) {
            case 0:
                PersonViewHolder personViewHolder = this.holder;
                a5.i_2.p("this$0", personViewHolder);
                PersonItem personItem = this.person;
                a5.i_2.p("$person", personItem);
                // Captures the person bound when the listener was made, so rebinding must replace
                // listeners.
                action = new ItemAction(1, personItem);
                personViewHolder.viewModel.onItemAction(action);
                return;
            default:
                PersonViewHolder otherHolder = this.holder;
                a5.i_2.p("this$0", otherHolder);
                PersonItem otherPerson = this.person;
                a5.i_2.p("$person", otherPerson);
                // Default branch covers every nonzero kind.
                action = new ItemAction(0, otherPerson);
                otherHolder.viewModel.onItemAction(action);
                return;
        }
    }
}
