package support;

import di.Factory;

/**
 * Provides the value of its source factory; kind tells which part of the component it stands for.
 */
public final class SelectorProvider implements Factory {
    /**
     * Only tells instances apart; get never reads kind.
     */
    public final int kind;
    public final Factory source;

    public SelectorProvider(int kind, Factory source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Calls source on every get; whether the value is shared depends on source.
        return this.source.get();
    }
}
