/*
 * Radio button that can swap its button tint for one built from Material theme attributes.
 * setUseMaterialThemeColors stores the flag and applies or clears that tint through
 * CompoundButtonTint. onAttachedToWindow reapplies it when the flag is set but no tint list is
 * present. The colour list is built once and reused.
 */
package app.colorradio;

import app.proto.ViewUtils;
import app.widget.CompoundButtonTint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.R;

public final class TintedRadioButton extends AppCompatRadioButton {
    public static final int defaultStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    // {state_enabled, state_checked} combinations
    public static final int[][] tintStates = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    /**
     * The colour at index i applies to the state set in row i of tintStates. Each colour is
     * ViewUtils.blendColorWithAlpha with colorSurface. Index 0 uses colorControlActivated at alpha
     * 1.0, and the rest use colorOnSurface at 0.54 or 0.38, so rows 2 and 3 get the same colour.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        // Theme attributes are resolved only on the first call; later calls return the cached
        // list.
        if (this.materialTintList == null) {
            int[] iArr = new int[tintStates.length];
            int resolveViewIntAttr = ViewUtils.resolveViewIntAttr(this, R.attr.colorControlActivated);
            int resolveViewIntAttr2 = ViewUtils.resolveViewIntAttr(this, R.attr.colorOnSurface);
            int resolveViewIntAttr3 = ViewUtils.resolveViewIntAttr(this, R.attr.colorSurface);
            iArr[0] = ViewUtils.blendColorWithAlpha(1.0f, resolveViewIntAttr3, resolveViewIntAttr);
            iArr[1] = ViewUtils.blendColorWithAlpha(0.54f, resolveViewIntAttr3, resolveViewIntAttr2);
            iArr[2] = ViewUtils.blendColorWithAlpha(0.38f, resolveViewIntAttr3, resolveViewIntAttr2);
            iArr[3] = ViewUtils.blendColorWithAlpha(0.38f, resolveViewIntAttr3, resolveViewIntAttr2);
            this.materialTintList = new ColorStateList(tintStates, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonTint.Impl.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors2) {
        this.useMaterialThemeColors = useMaterialThemeColors2;
        if (useMaterialThemeColors2) {
            CompoundButtonTint.Impl.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonTint.Impl.setTintList(this, null);
        }
    }

    public TintedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
