package app.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.elvotia.air.v2.base.R

/**
 * After the system recreates this fragment, it uses the no-argument constructor, so listener is
 * null there.
 */
class ProgressDialogFragment(
    @JvmField val listener: FragmentActivity? = null
) : DialogFragment(R.layout.view_progressbar) {

    /**
     * Puts a placeholder entry into the bundle before saving the state, as a workaround for a crash
     * when the dialog state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so the placeholder is already in the bundle when the base class
        // saves its state.
        outState.putString(WORKAROUND_CRASH_DIALOG_KEY, WORKAROUND_CRASH_DIALOG_VALUE)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val WORKAROUND_CRASH_DIALOG_KEY = "WORKAROUND_CRASH_DIALOG_KEY"
        private const val WORKAROUND_CRASH_DIALOG_VALUE = "WORKAROUND_CRASH_DIALOG_VALUE"
    }

}
