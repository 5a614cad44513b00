package fonts;

import android.graphics.Typeface;

/**
 * Receives a font once it has been loaded (action 1 of CompanyRelationLoader posts the delivery).
 */
public abstract class TypefaceCallback {
    /**
     * Runs from the posted delivery, not inside the loading call.
     */
    public abstract void deliver(Typeface typeface);
}
