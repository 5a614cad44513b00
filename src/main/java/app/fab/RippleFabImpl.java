/*
 * Floating action button behaviour built on the platform RippleDrawable and StateListAnimator.
 * updateBackground assembles a tinted border, optionally layered with a stroke ring, and wraps it
 * in a ripple that serves as both the content and the displayed drawable. setRippleColor later
 * edits that ripple in place. setElevations installs a state-driven elevation animator on every
 * API level except 21, where onStateChanged sets elevation and translation by hand instead.
 * getPadding and needsPadding apply the same test: padding exists only with compat padding, or
 * when padding is enabled and the button is smaller than minSize.
 */
package app.fab;

import app.color.RippleColors;
import app.diagnostics.ResourceHelper;
import app.shadow.ShadowDrawable;
import app.ui.ViewConfig;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RippleFabImpl extends BaseFabImpl {
    /**
     * Last animator this class installed; setElevations compares it by identity with the button's
     * current animator before building a new one.
     */
    public StateListAnimator stateListAnimator;

    public RippleFabImpl(FloatingActionButton fab, ViewConfig view) {
        super(fab, view);
    }

    @Override
    public final void onDrawableChanged() {}

    @Override
    public final void getPadding(Rect rect) {
        // When the view uses compat padding, padding comes from the base class; otherwise only an
        // undersized button gets padding.
        if (((FloatingActionButton) viewConfig.view).getUseCompatPadding()) {
            super.getPadding(rect);
        } else if (paddingEnabled && (sizeDimension() < minSize)) {
            // Pad the button out to the minimum size
            final int shadowXPadding = (minSize - sizeDimension()) / 2;
            // Half the shortfall goes on every side: minSize 48 and size 40 give 4, and integer
            // division drops an odd remainder, so 48 and 41 give 3.
            rect.set(shadowXPadding, shadowXPadding, shadowXPadding, shadowXPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void setRippleColor(ColorStateList rippleColor) {
        // Editing the existing ripple keeps its background layers; only non-ripple content falls
        // back to the base implementation.
        if (contentDrawable instanceof RippleDrawable) {
            ((RippleDrawable) contentDrawable).setColor(RippleColors.sanitize(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public final void setElevations(float elevation, float hoveredTranslationZ, float pressedTranslationZ) {
        // API 21 gets no animator and only refreshes drawable state, leaving onStateChanged to
        // apply the values directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            fab.refreshDrawableState();
        } else {
            // Make sure we only set the animator once
            if (fab.getStateListAnimator() == stateListAnimator) {
                // A StateListAnimator uses the first entry whose state set matches, so entries
                // added earlier take precedence over later ones that also match.
                StateListAnimator newAnimator = new StateListAnimator();
                newAnimator.addState(STATE_PRESSED, createElevationAnimator(elevation, pressedTranslationZ));
                newAnimator.addState(STATE_FOCUSED, createElevationAnimator(elevation, hoveredTranslationZ));
                newAnimator.addState(STATE_HOVERED, createElevationAnimator(elevation, hoveredTranslationZ));
                newAnimator.addState(STATE_ENABLED, createElevationAnimator(elevation, hoveredTranslationZ));

                // Set the enabled animation
                AnimatorSet enabledAnimator = new AnimatorSet();
                List<Animator> enabledAnimatorList = new ArrayList<>();
                enabledAnimatorList.add(ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0));

                int apiLevel = Build.VERSION.SDK_INT;
                if (apiLevel >= 22 && apiLevel <= 24) {
                    // On API 22 to 24, start from the current translationZ value
                    enabledAnimatorList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, fab.getTranslationZ()).setDuration(100));
                }
                // Then animate the translationZ back to 0
                enabledAnimatorList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, 0).setDuration(100));

                // Played in sequence, so translationZ only moves after elevation is set; the total
                // is 100 ms, or 200 ms on API 22 to 24.
                enabledAnimator.playSequentially(enabledAnimatorList.toArray(new Animator[0]));
                enabledAnimator.setInterpolator(ANIMATION_INTERPOLATOR);
                newAnimator.addState(STATE_ENABLED_PRESS, enabledAnimator);
                AnimatorSet set = createElevationAnimator(0, 0);
                newAnimator.addState(STATE_EMPTY, set);
                stateListAnimator = newAnimator;
                fab.setStateListAnimator(stateListAnimator);
            }
        }

        // Shadow size is only updated when the button is actually padded.
        if (needsPadding()) {
            updateShadowSize();
        }
    }

    @Override
    public final float getElevation() {
        return fab.getElevation();
    }

    @Override
    public final void onPreDraw() {}

    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // Both run together: elevation snaps at once while translationZ moves over 100 ms, so
        // createElevationAnimator(6, 0) sets elevation to 6 as translationZ settles to 0.
        set.play(ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, translationZ).setDuration(100));
        set.setInterpolator(ANIMATION_INTERPOLATOR);
        return set;
    }

    public final ShadowDrawable createBorderDrawable() {
        // requireNonNull makes a missing shadowConfig fail here with a NullPointerException.
        return new BorderDrawable(Objects.requireNonNull(shadowConfig));
    }

    @Override
    public final boolean needsPadding() {
        return ((FloatingActionButton) viewConfig.view).getUseCompatPadding() || (paddingEnabled && sizeDimension() < minSize);
    }

    @Override
    public final void refreshShadow() {
        updateShadowSize();
    }

    @Override
    public final void updateBackground(ColorStateList fillColor, PorterDuff.Mode mode, ColorStateList rippleColor, int strokeWidth) {
        borderDrawable = createBorderDrawable();
        borderDrawable.setTintList(fillColor);
        if (mode != null) {
            borderDrawable.setTintMode(mode);
        }

        borderDrawable.setContext(fab.getContext());
        Drawable wrappedBorderDrawable;
        if (strokeWidth > 0) {
            Context context = fab.getContext();
            RippleStrokeDrawable strokeDrawable = new RippleStrokeDrawable(Objects.requireNonNull(shadowConfig));

            int colorStart = ResourceHelper.getColor(context, 2131034215);
            int colorMid = ResourceHelper.getColor(context, 2131034214);
            int colorEnd = ResourceHelper.getColor(context, 2131034212);
            int colorOuter = ResourceHelper.getColor(context, 2131034213);

            strokeDrawable.colorStart = colorStart;
            strokeDrawable.colorMid = colorMid;
            strokeDrawable.colorEnd = colorEnd;
            strokeDrawable.colorOuter = colorOuter;

            // The paint width is scaled by 1.3333, so a strokeWidth of 3 draws a line about 4
            // wide; the width fields are rewritten only when the width changed.
            if (strokeDrawable.strokeWidth != (float) strokeWidth) {
                strokeDrawable.strokeWidth = (float) strokeWidth;
                strokeDrawable.paint.setStrokeWidth((float) strokeWidth * 1.3333f);
                strokeDrawable.dirty = true;
                strokeDrawable.invalidateSelf();
            }

            if (fillColor != null) {
                // The colour is looked up in fillColor for the drawable's current state, keeping
                // the previous colour when nothing matches.
                strokeDrawable.currentColor =
                        fillColor.getColorForState(strokeDrawable.getState(), strokeDrawable.currentColor);
            }

            strokeDrawable.tintList = fillColor;
            strokeDrawable.dirty = true;
            strokeDrawable.invalidateSelf();
            this.rippleStroke = strokeDrawable;
            RippleStrokeDrawable drawable = rippleStroke;
            drawable.getClass();
            ShadowDrawable border = borderDrawable;
            border.getClass();

            // LayerDrawable draws in array order, so the stroke ring is painted first and the
            // border on top of it.
            Drawable[] layers = new Drawable[] {drawable, border};
            wrappedBorderDrawable = new LayerDrawable(layers);
        } else {
            // No stroke drawable is kept when strokeWidth is 0 or less.
            this.rippleStroke = null;
            wrappedBorderDrawable = borderDrawable;
        }

        ColorStateList rippleColor2 = RippleColors.sanitize(rippleColor);
        // The same ripple instance becomes both contentDrawable and displayedDrawable, which lets
        // setRippleColor update it later.
        contentDrawable = new RippleDrawable(rippleColor2, wrappedBorderDrawable, null);
        displayedDrawable = contentDrawable;
    }

    @Override
    public final void onStateChanged(int[] fromPressedToNormal) {
        // Only API 21 is handled here, the level where setElevations installs no animator.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (fab.isEnabled()) {
                fab.setElevation(elevation);
                // Pressed wins over focus and hover; a disabled button drops both elevation and
                // translationZ to 0.
                if (fab.isPressed()) {
                    fab.setTranslationZ(pressedZ);
                } else if (fab.isFocused() || fab.isHovered()) {
                    fab.setTranslationZ(hoveredZ);
                } else {
                    fab.setTranslationZ(0f);
                }
            } else {
                fab.setElevation(0f);
                fab.setTranslationZ(0f);
            }
        }
    }
}
