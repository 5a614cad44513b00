package J4;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

/**
 * The value DispatchLambda 11 makes lazily for an icon animation processor: it only keeps the
 * processor.
 */
public final class i_2 {
    /**
     * Kept by reference; the processor is neither copied nor started here.
     */
    public final IconicsAnimationProcessor processor;

    public i_2(IconicsAnimationProcessor processor) {
        this.processor = processor;
    }
}
