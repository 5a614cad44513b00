package app.icons;

import android.content.res.Resources;

/**
 * The look of a drawer icon being built: its colour and its size in pixels, with the resources the
 * size is read from.
 */
public final class Builder {
    public Resources res;
    public int color;
    /**
     * Starts at -1 until setSize is called.
     */
    public int size = -1;

    public Builder(Resources res) {
        this.res = res;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
