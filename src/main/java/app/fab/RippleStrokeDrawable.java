/*
 * Draws a ring inside its bounds with a vertical LinearGradient that is built lazily in draw and
 * reused until dirty is set again. A bounds change or a tint state that changes currentColor sets
 * dirty.
 */
package app.fab;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The stroke round a floating button: a ring of strokeWidth whose colour runs from colorStart and
 * colorMid at the top to colorEnd and colorOuter at the bottom, each blended with the current fill
 * colour. dirty marks the gradient for rebuilding at the next draw.
 */
public final class RippleStrokeDrawable extends Drawable {
    public final ShapeAppearanceModel shape;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float strokeWidth;
    public int colorStart;
    public int colorMid;
    public int colorEnd;
    public int colorOuter;
    public int currentColor;
    public ColorStateList tintList;
    public boolean dirty = true;
    private final RectF rect = new RectF();

    public RippleStrokeDrawable(ShapeAppearanceModel shape) {
        this.shape = shape;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            Rect bounds = getBounds();
            float height = bounds.height();
            // Stroke width as a fraction of the height, used as gradient stop positions:
            // strokeWidth 4 over a height of 56 gives about 0.071, so the stops are 0, 0.071, 0.5,
            // 0.5, 0.929, 1.
            float width = strokeWidth / height;
            // The two stops at 0.5 switch sharply between a transparent mid and a transparent
            // outer colour, so each half fades into plain currentColor at the middle. Every stop
            // is composited over currentColor, so a fully transparent stop shows the fill colour.
            paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom,
                    new int[] {
                        ColorUtils.compositeColors(colorStart, currentColor),
                        ColorUtils.compositeColors(colorMid, currentColor),
                        ColorUtils.compositeColors(ColorUtils.setAlphaComponent(colorMid, 0), currentColor),
                        ColorUtils.compositeColors(ColorUtils.setAlphaComponent(colorOuter, 0), currentColor),
                        ColorUtils.compositeColors(colorOuter, currentColor),
                        ColorUtils.compositeColors(colorEnd, currentColor)
                    },
                    new float[] {0f, width, 0.5f, 0.5f, 1f - width, 1f},
                    Shader.TileMode.CLAMP));
            dirty = false;
        }
        // Insetting by half the paint's stroke keeps the whole stroke inside the bounds instead of
        // half of it spilling out.
        float halfStroke = paint.getStrokeWidth() / 2f;
        rect.set(getBounds());
        rect.inset(halfStroke, halfStroke);
        canvas.drawOval(rect, paint);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (tintList != null) {
            // Falls back to currentColor when the state has no entry, so the gradient is rebuilt
            // only when the resolved colour really changes.
            int color = tintList.getColorForState(state, currentColor);
            if (color != currentColor) {
                currentColor = color;
                dirty = true;
                invalidateSelf();
                return true;
            }
        }
        // With no tint list or no colour change, the base Drawable decides what to return.
        return super.onStateChange(state);
    }

    @Override
    public boolean isStateful() {
        return (tintList != null && tintList.isStateful()) || super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The gradient runs from bounds.top to bounds.bottom and its stops depend on the height,
        // so new bounds need a new shader.
        dirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // A zero or negative stroke draws nothing visible, so the drawable reports itself as
        // transparent.
        return strokeWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }
}
