package work;

import di.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the values of six factories together, in order; kind tells which component uses them.
 */
public final class IndexedFactory implements Factory {
    public final Factory[] factories;
    public final int kind;

    public IndexedFactory(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, Factory sixth, int kind) {
        this.factories = new Factory[]{first, second, third, fourth, fifth, sixth};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        List<Object> values = new ArrayList<>();
        for (Factory factory : this.factories) {
            // A null factory yields null in its slot; the list always holds six entries, in order.
            values.add(factory == null ? null : factory.get());
        }
        return values;
    }
}
