/*
 * Resets one passcode dot to the empty-circle drawable when invoked. The dot is taken at index + 1
 * in the fragment's dotViews list, so index 2 resets the entry at position 3.
 */
package app.passcode;

import android.widget.ImageView;

import com.elvotia.air.login.R;
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PassCodeCircleReset implements Function0 {
    public final PassCodePickerFragment fragment;
    public final int index;

    public PassCodeCircleReset(PassCodePickerFragment passCodePickerFragment, int i) {
        this.fragment = passCodePickerFragment;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        ((ImageView) ((List) this.fragment.dotViews.getValue()).get(this.index + 1)).setImageResource(R.drawable.drawable_passcode_empty_circle);
        return Unit.INSTANCE;
    }
}
