/*
 * Adapts an Observer to the Unary form that the view models wrap in q0_2 before registering it on
 * their state holders. invoke casts the incoming value by kind and calls observer.onChanged only
 * when the value is non-null, always returning Unit.INSTANCE. BaseMovieViewModel creates kinds 0
 * and 1, and AddToCategoryViewModel creates kind 2.
 */
package app.sync;

import androidx.lifecycle.Observer;

import app.functional.Unary;
import app.movie.data2.IndexedItem;
import collections.LambdaBase;
import kotlin.Unit;

/**
 * Forwards a non-null event value to the wrapped observer and always returns Unit.INSTANCE.
 * kind 0 and 1 expect an IndexedItem; every other kind expects a sheet dialog (Y2.h_2). A null
 * value is dropped silently.
 */
public final class EventForwarder extends LambdaBase implements Unary {
    /**
     * Fixed at construction; any value other than 0 or 1 selects the dialog cast.
     */
    public final int kind;
    public final Observer observer;

    public EventForwarder(Observer observer, int kind) {
        super(1);
        this.kind = kind;
        this.observer = observer;
    }

    @Override // app.functional.Unary
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        Observer observer = this.observer;
        Object value = obj;
        // The inner switches test kind again, and both of their arms do the same null check and
        // forward. Cases 0 and 1 therefore behave the same: for example, kind 1 given null returns
        // Unit without calling observer.
        switch (kind) {
            case 0:
                IndexedItem indexedItem = (IndexedItem) value;
                switch (kind) {
                    case 0:
                        if (indexedItem != null) {
                            observer.onChanged(indexedItem);
                        }
                        break;
                    default:
                        if (indexedItem != null) {
                            observer.onChanged(indexedItem);
                        }
                        break;
                }
                return result;
            case 1:
                IndexedItem indexedItem2 = (IndexedItem) value;
                switch (kind) {
                    case 0:
                        if (indexedItem2 != null) {
                            observer.onChanged(indexedItem2);
                        }
                        break;
                    default:
                        if (indexedItem2 != null) {
                            observer.onChanged(indexedItem2);
                        }
                        break;
                }
                return result;
            default:
                // A non-null value of any other type throws ClassCastException at this cast,
                // before the null check.
                Y2.h_2 dialog = (Y2.h_2) value;
                if (dialog != null) {
                    observer.onChanged(dialog);
                }
                return result;
        }
    }
}
