/*
 * Moves the picker fragment on to the passcode picker when a true value arrives and the user has
 * tapped a vertical, as recorded in isVerticalSelected.
 */
package verticals;

import app.ui.FragmentKt;

import androidx.lifecycle.Observer;

import com.elvotia.air.login.R;
import com.elvotia.air.login.verticalpicker.VerticalPickerFragment;

public final class VerticalNavigationObserver implements Observer<Boolean> {
    public final VerticalPickerFragment fragment;

    public VerticalNavigationObserver(VerticalPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // A false value does nothing, and a null value throws on unboxing.
        boolean isSuccess = bool;

        if (isSuccess) {
            VerticalPickerFragment verticalPickerFragment = fragment;
            if (verticalPickerFragment.isVerticalSelected) {
                FragmentKt.fromTo(verticalPickerFragment, R.id.action_verticalPickerFragment_to_passCodePickerFragment, null, 6);
            }
        }
    }
}
