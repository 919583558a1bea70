package buttons

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.button.MaterialButton

/** The sign-in screens' action buttons. */
object ButtonHelper {
    /** Ties [button] to the screen's view: a progress indicator still on it is dropped when the view is destroyed. */
    @JvmStatic
    fun setup(owner: Fragment, button: MaterialButton) {
        owner.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) button.icon = null
        })
    }

    /** Stops further taps while the button's action runs. */
    @JvmStatic
    fun disable(button: MaterialButton) {
        button.isEnabled = false
    }
}
