package measure;

import widgets.LayoutWidget;

/**
 * Measures a widget for the constraint layout solver, filling in the measured values.
 */
public interface Measurer {
    /**
     * Results are written into measurement in place; nothing is returned.
     */
    void measure(LayoutWidget widget, Measurement measurement);
}
