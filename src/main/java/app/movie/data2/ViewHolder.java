/*
 * Gives subclasses a View slot that is null until set and transient, so serialization skips it.
 */
package app.movie.data2;

import android.view.View;

public abstract class ViewHolder {
    public transient View view = null;
}
