package app.storage;

import app.core.ErrorPolicy;
import app.functional.Unary;

/**
 * The corruption policy that replaces a file that cannot be parsed: produceNewData gets the
 * corruption and gives the data written in the file's place.
 */
public final class Handler implements ErrorPolicy {
    public final Unary produceNewData;

    public Handler(Unary produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public Object handleCorruption(Exception corruption) {
        // Called with the parse failure; an exception from produceNewData propagates out of this
        // call.
        return produceNewData.invoke(corruption);
    }
}
