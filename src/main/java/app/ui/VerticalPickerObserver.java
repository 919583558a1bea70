/*
 * Lifecycle Observer whose behaviour depends on kind. Kind 0 hands each value to an
 * ObserverAction. Other kinds treat the value as a list of apps and, when it isn't empty, navigate
 * a VerticalPickerFragment to the custom app picker.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.elvotia.air.login.R;
import com.elvotia.air.login.verticalpicker.VerticalPickerFragment;

import java.util.Collection;
import java.util.List;

import observers.ObserverAction;

public final class VerticalPickerObserver implements Observer {

    public final int kind;

    public final Object target;

    public VerticalPickerObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ((ObserverAction) this.target).invoke(obj);
                return;
            default:
                Collection collection = (List) obj;
                // Open the custom app picker once apps are available
                if (!collection.isEmpty()) {
                    int actionId = R.id.action_verticalPickerFragment_to_customAppPickerFragment;
                    // Each non-empty emission starts a new navigation, so repeated emissions
                    // navigate again.
                    FragmentKt.fromTo((VerticalPickerFragment) this.target, actionId, null, 6);
                }
                return;
        }
    }
}
