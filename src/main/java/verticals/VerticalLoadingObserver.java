/*
 * Reacts to the vertical picker's loading state by calling setVisible on the fragment's container
 * layout. It passes true when not loading and false while loading, and it fails fast if the
 * fragment's binding has not been set.
 */
package verticals;

import app.ui.ColoredLabelFormatter;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.elvotia.air.login.verticalpicker.VerticalPickerFragment;

import app.editor.databinding.SwitchableBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalLoadingObserver implements Observer<Boolean> {
    public final VerticalPickerFragment fragment;


    public VerticalLoadingObserver(VerticalPickerFragment verticalPickerFragment) {
        this.fragment = verticalPickerFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // Unboxing means a null value throws here rather than being read as false.
        boolean isLoading = bool;

        SwitchableBinding switchableBinding = fragment.binding;
        if (switchableBinding != null) {
            LinearLayout linearLayout = (LinearLayout) switchableBinding.container;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "fragmentVerticalPickerLayout");

            ColoredLabelFormatter.setVisible(linearLayout, !isLoading);

        } else {
            // A null binding throws the uninitialized-property exception, so the throw null after
            // it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
