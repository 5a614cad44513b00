/*
 * Bundles six factories and, on each get, calls them in constructor order and returns their values
 * as a new list.
 */
package di;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the values of its factories together, in order.
 */
public final class AggregateFactory implements Factory {
    public final Factory[] factories;

    public AggregateFactory(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, Factory sixth) {
        this.factories = new Factory[]{first, second, third, fourth, fifth, sixth};
    }

    @Override
    public final Object get() {
        List<Object> values = new ArrayList<>();
        for (Factory factory : this.factories) {
            // A null factory yields a null entry, so the list always has six elements in fixed
            // positions.
            values.add(factory == null ? null : factory.get());
        }
        return values;
    }
}
