package app.movies;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Creation extras of the view models kept in the owner that a lazy resolves: the owner's default
 * extras, or none.
 */
public final class LazyExtrasProducer implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public LazyExtrasProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here may create the owner, on first use only.
        Object value = ((Lazy) owner).getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        // An owner without defaults gets no extras instead of failing a cast.
        return CreationExtras.Empty.INSTANCE;
    }
}
