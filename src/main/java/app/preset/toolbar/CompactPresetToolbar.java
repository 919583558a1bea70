/*
 * PresetToolbar subclass that only forwards frame and orientation to the base constructor and sets
 * nothing itself.
 */
package app.preset.toolbar;

import android.widget.FrameLayout;

import com.soldebex.pdf.controls.n0_2;

public final class CompactPresetToolbar extends PresetToolbar {
    public CompactPresetToolbar(FrameLayout frameLayout, n0_2.f_2 orientation) {
        super(frameLayout, orientation);
    }
}
