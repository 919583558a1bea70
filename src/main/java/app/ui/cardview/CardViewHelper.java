/*
 * Builds and keeps the drawables behind a MaterialCardView: the fill, the foreground, a lazily
 * built ripple and checked icon layer, and the inset wrappers sized from elevation and corner
 * offsets. The constructor reads the corner radius into a shape model that setShapeAppearanceModel
 * passes to every shape drawable built so far. updateForeground and updateBackground install these
 * drawables through wrapWithInset, and updateLayerInsets places the checked icon inside the layer.
 * animateCheckedIcon and AlphaUpdateListener share checkedIconAlpha.
 */
package app.ui.cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import p6.j_2;

import w6.f_2;
import w6.h_2;
import w6.i_2;

import app.view.H_2;
import app.view.P_2;

/**
 * Helper holding the drawables, shape and checked icon state of a MaterialCardView.
 */
public final class CardViewHelper {
    /**
     * This is used as the checked icon when setCheckedIcon gets null; it is a ColorDrawable on API
     * 28 and lower and null on newer versions.
     */
    public static final ColorDrawable COMPAT_BACKGROUND = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    /**
     * About 0.7071; 1 - COS_45, about 0.2929, is the fraction of a size that edgeOffset and
     * updateForegroundBounds use.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /** Duration of the checked icon fade-out. */
    public final int hideDuration;
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int contentPaddingTop;
    public int gravity;
    public boolean checkable;
    public RippleDrawable rippleDrawable;
    /** Duration of the checked icon fade-in. */
    public final int showDuration;
    public Drawable foregroundDrawable;
    /**
     * The current checked icon alpha from 0 to 1, written by AlphaUpdateListener and by the
     * non-animated branch of animateCheckedIcon; the next animation starts from it.
     */
    public float checkedIconAlpha;
    /**
     * When true, updateBackground leaves the card background alone and only resets the foreground.
     */
    public boolean isBackgroundSet;
    public final MaterialCardView card;

    public final f_2 cardForegroundDrawable;
    public final f_2 cardFill;
    public final Rect foregroundBounds;
    public f_2 rippleShapeDrawable;
    public i_2 shapeAppearanceModel;
    public Drawable checkedIconDrawable;
    public ValueAnimator checkAnimator;

    public final TimeInterpolator easingInterpolator;
    public ColorStateList rippleColor, checkedIconTint, strokeColor;
    public LayerDrawable checkedLayer;

    public CardViewHelper(MaterialCardView cardView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        foregroundBounds = new Rect();
        isBackgroundSet = false;
        checkedIconAlpha = 0.0f;
        card = cardView;

        cardFill = new f_2(cardView.getContext(), attrs, defStyleAttr, defStyleRes);
        cardFill.j(cardView.getContext());
        cardFill.o();

        i_2.a_2 builder = cardFill.i.a.e();
        TypedArray obtainStyledAttributes = cardView.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);
        // When the style sets cardCornerRadius, the same dimension goes into all four builder
        // fields e to h; otherwise the builder keeps its starting values.
        if (obtainStyledAttributes.hasValue(R.styleable.CardView_cardCornerRadius)) {
            float dimension = obtainStyledAttributes.getDimension(R.styleable.CardView_cardCornerRadius, 0.0f);
            builder.e = new w6.a_2(dimension);
            builder.f = new w6.a_2(dimension);
            builder.g = new w6.a_2(dimension);
            builder.h = new w6.a_2(dimension);
        }

        cardForegroundDrawable = new f_2();
        setShapeAppearanceModel(builder.a());
        this.easingInterpolator = j_2.d(cardView.getContext(), R.attr.motionEasingLinearInterpolator, U5.a_2.a);
        this.showDuration = j_2.c(cardView.getContext(), R.attr.motionDurationShort2, 300);
        this.hideDuration = j_2.c(cardView.getContext(), R.attr.motionDurationShort1, 300);
        // The TypedArray is recycled only after its last read, as Android requires.
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns (1 - COS_45) * edgeSize for an h_2 treatment, half of edgeSize for a w6.d_2 one, and
     * 0 otherwise; with edgeSize 10 that is about 2.93, 5 or 0.
     */
    public static float edgeOffset(io.sentry.config.b_2 cornerTreatment, float edgeSize) {
        if (cornerTreatment instanceof h_2) {
            return (float) ((1.0d - COS_45) * (double) edgeSize);
        }
        if (cornerTreatment instanceof w6.d_2) {
            return edgeSize / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the largest edgeOffset over the model's four treatments a to d, each paired with a
     * size read from cardFill.
     */
    public final float getMaxCornerOffset() {
        io.sentry.config.b_2 topLeftCorner = this.shapeAppearanceModel.a;
        f_2 fill = this.cardFill;
        return Math.max(Math.max(edgeOffset(topLeftCorner, fill.h()), edgeOffset(this.shapeAppearanceModel.b, fill.i.a.f.a(fill.g()))), Math.max(edgeOffset(this.shapeAppearanceModel.c, fill.i.a.g.a(fill.g())), edgeOffset(this.shapeAppearanceModel.d, fill.i.a.h.a(fill.g()))));
    }

    public final LayerDrawable createCheckedLayer() {
        // The ripple and its shape drawable are built only on the first call, using rippleColor as
        // it is then.
        if (rippleDrawable == null) {
            int[] stateSet = t6.b_2.a;
            rippleShapeDrawable = new f_2(this.shapeAppearanceModel);
            ColorStateList color = rippleColor;

            rippleDrawable = new RippleDrawable(color, null, rippleShapeDrawable);
        }

        if (this.checkedLayer == null) {
            Drawable[] drawableArr = {rippleDrawable, cardForegroundDrawable, checkedIconDrawable};
            checkedLayer = new LayerDrawable(drawableArr);
            // Layer index 2, the checked icon, gets the id that setCheckedIcon uses to swap the
            // icon later.
            checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return checkedLayer;
    }

    public final CardInsetDrawable wrapWithInset(Drawable content) {
        int vertical;
        int horizontal;
        // With compat padding, vertical is ceil(1.5 * max elevation + corner offset) and
        // horizontal is ceil(max elevation + corner offset), so elevation 4 with no offset gives 6
        // and 4; without compat padding both are 0.
        if (card.getUseCompatPadding()) {
            float f = 0.0f;
            float maxCardElevation = 1.5f * card.getMaxCardElevation();
            if (shouldAddCornerPadding()) {
                f = getMaxCornerOffset();
            }
            vertical = (int) Math.ceil(maxCardElevation + f);
            float maxCardElevation2 = card.getMaxCardElevation();
            horizontal = (int) Math.ceil((shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f) + maxCardElevation2);
        } else {
            vertical = 0;
            horizontal = 0;
        }
        return new CardInsetDrawable(content, horizontal, vertical, horizontal, vertical);
    }

    public final boolean shouldAddCornerPadding() {
        // True only when corner overlap prevention, cardFill.k() and compat padding all hold.
        return card.getPreventCornerOverlap() && cardFill.k() && this.card.getUseCompatPadding();
    }

    public final boolean isClickableCard() {
        View card = this.card;
        if (card.isClickable()) {
            return true;
        }

        View element = card;
        // The loop walks up while a view copies its parent's state and the parent is a View, then
        // uses the clickable flag of the view it stops at.
        while (element.isDuplicateParentStateEnabled() && (element.getParent() instanceof View)) {
            element = (View) element.getParent();
        }

        return element.isClickable();
    }

    public final void updateForeground() {
        Drawable oldValue = foregroundDrawable;
        Drawable drawable;
        if (isClickableCard()) {
            drawable = createCheckedLayer();
        } else {
            drawable = cardForegroundDrawable;
        }
        foregroundDrawable = drawable;

        if (oldValue != drawable) {
            // On API 23 and later, an existing InsetDrawable foreground is reused with its insets;
            // otherwise a new inset wrapper is built and set.
            if (Build.VERSION.SDK_INT >= 23 && this.card.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) this.card.getForeground()).setDrawable(drawable);
            } else {
                this.card.setForeground(wrapWithInset(drawable));
            }
        }
    }

    /**
     * Recalculates the padding offset from the corner treatments and the card radius,
     * applies it to the foreground bounds and passes the result to the card.
     */
    public final void updateForegroundBounds() {
        MaterialCardView card = this.card;
        // For example, with prevent corner overlap and compat padding on and cardFill.k() true, a
        // max corner offset of 5 and a radius of 8 give 5 - 0.2929 * 8 ≈ 2.66, truncated to 2;
        // with prevention off, both terms are 0.
        int maxCornerOffset = (int) ((((!card.getPreventCornerOverlap() || this.cardFill.k()) && !shouldAddCornerPadding()) ? 0.0f : getMaxCornerOffset()) - ((!card.getPreventCornerOverlap() || !card.getUseCompatPadding()) ? 0.0f : (float) ((1.0d - COS_45) * card.getCardViewRadius())));
        Rect rect = foregroundBounds;
        // The same offset is added to every side, right and bottom included, before the result is
        // copied into card.o.
        int left = rect.left + maxCornerOffset;
        int top = rect.top + maxCornerOffset;
        int right = rect.right + maxCornerOffset;
        int bottom = rect.bottom + maxCornerOffset;
        card.o.set(left, top, right, bottom);
        CardView.s.G(card.q);
    }

    public final void updateLayerInsets(int availableWidth, int availableHeight) {
        if (checkedLayer != null) {
            MaterialCardView cardView = card;
            int horizontalPadding;
            int verticalPadding;
            // Compat padding doubles the inset terms: ceil(2 * (1.5 * elevation + offset))
            // vertically and ceil(2 * (elevation + offset)) horizontally, so elevation 4 with no
            // offset gives 12 and 8.
            if (cardView.getUseCompatPadding()) {
                int ceil = (int) Math.ceil((cardView.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil(2.0f * (cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxCornerOffset() : 0.0f)));
                verticalPadding = ceil;
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }

            int gravity = this.gravity;
            int remainingRight;
            // 8388613 is 0x800005, Gravity.END; without end gravity the left inset is
            // contentPaddingLeft and the right inset is the width minus both paddings and
            // horizontalPadding, for example 200 - 16 - 16 - 8 = 160.
            if ((0x800005 & gravity) != 8388613) {
                remainingRight = this.contentPaddingLeft;
            } else {
                remainingRight = (availableWidth - this.contentPaddingLeft) - this.contentPaddingRight - horizontalPadding;
            }

            // 80 is Gravity.BOTTOM: with it, the bottom inset is contentPaddingLeft and the top
            // inset is the height minus both content paddings and verticalPadding; without it, the
            // two swap.
            int remainingBottom = (gravity & 80) == 80 ? this.contentPaddingLeft : (availableHeight - this.contentPaddingLeft) - this.contentPaddingRight - verticalPadding;
            int remainingLeft;
            if ((0x800005 & gravity) != 8388613) {
                remainingLeft = (availableWidth - this.contentPaddingLeft) - this.contentPaddingRight - horizontalPadding;
            } else {
                remainingLeft = this.contentPaddingLeft;
            }

            int remainingTop = (gravity & 80) == 80 ? (availableHeight - this.contentPaddingLeft) - this.contentPaddingRight - verticalPadding : this.contentPaddingLeft;
            WeakHashMap<View, P_2> weakHashMap = H_2.a;
            int layoutDirection = cardView.getLayoutDirection();
            // Layout direction 1 is right-to-left, where the left and right insets trade places.
            if (layoutDirection == 1) {
                int swapped = remainingRight;
                remainingRight = remainingLeft;
                remainingLeft = swapped;
            }
            checkedLayer.setLayerInset(2, remainingRight, remainingTop, remainingLeft, remainingBottom);
        }
    }

    /**
     * Animates or sets the checked icon alpha to 1.0f or 0.0f. When animated, the duration
     * is scaled by the remaining alpha change.
     */
    public final void animateCheckedIcon(boolean toVisible, boolean animate) {
        Drawable drawable = this.checkedIconDrawable;
        if (drawable != null) {
            float final_alpha = toVisible ? 1.0f : 0.0f;
            // start_alpha holds the fraction still to travel: showing from alpha 0.25 with a 300
            // ms show duration lasts 300 * 0.75 = 225 ms, and hiding from 0.25 with 300 ms lasts
            // 75 ms.
            float start_alpha = toVisible ? 1.0f - checkedIconAlpha : checkedIconAlpha;
            if (animate) {
                // A running animation is cancelled first so that two animators never write the
                // alpha at once.
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    checkAnimator = null;
                }

                checkAnimator = ValueAnimator.ofFloat(checkedIconAlpha, final_alpha);
                checkAnimator.addUpdateListener(new AlphaUpdateListener(this));
                checkAnimator.setInterpolator(easingInterpolator);
                checkAnimator.setDuration((long) ((toVisible ? showDuration : hideDuration) * start_alpha));
                checkAnimator.start();
            } else {
                // Without animation the alpha jumps to 255 or 0 and checkedIconAlpha follows, so a
                // later animation starts from the right value.
                drawable.setAlpha(toVisible ? 255 : 0);
                checkedIconAlpha = toVisible ? 1.0f : 0.0f;
            }
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // mutate() gives the result its own state, so the tint applied next stays on this
            // drawable; the alpha is then set without animation from card.v.
            Drawable wrapped = p0.a_2.g(drawable).mutate();
            checkedIconDrawable = wrapped;
            p0.a_2.a_3.h(wrapped, checkedIconTint);
            animateCheckedIcon(card.v, false);
        } else {
            // A null icon falls back to COMPAT_BACKGROUND, which is itself null above API 28.
            checkedIconDrawable = COMPAT_BACKGROUND;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        // An existing checked layer gets the new icon at once; otherwise createCheckedLayer picks
        // it up when it builds the layer.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIconDrawable);
        }
    }

    public final void setShapeAppearanceModel(i_2 shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        f_2 map = this.cardFill;
        map.setShapeAppearanceModel(shapeAppearanceModel);
        map.I = !map.k();
        f_2 cardForeground = this.cardForegroundDrawable;
        if (cardForeground != null) {
            cardForeground.setShapeAppearanceModel(shapeAppearanceModel);
        }
        f_2 rippleDrawable = this.rippleShapeDrawable;
        // The ripple shape drawable exists only after createCheckedLayer, which builds it from the
        // current model, so it is updated only when present.
        if (rippleDrawable != null) {
            rippleDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateBackground() {
        // The background is replaced only while isBackgroundSet is false, but the foreground is
        // rewrapped on every call.
        if (!isBackgroundSet) {
            MaterialCardView cardView = this.card;
            cardView.setBackgroundInternal(wrapWithInset(cardFill));
        }
        this.card.setForeground(wrapWithInset(foregroundDrawable));
    }
}
