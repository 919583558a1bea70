/*
 * Shows the details of one submission. When the view is created, it sets the toolbar title, reads
 * the submission id from the arguments and asks the injected view model to load that submission.
 * It then binds each bundle the view model emits into the layout. Up navigation pops the
 * activity's fragment back stack, both in onOptionsItemSelected and through the menu map passed to
 * bindMenu. The fragment must be given SUBMISSION_ID_EXTRA in its arguments, or onViewCreated
 * throws.
 */
package app.submission3

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import delegates.viewBinding
import app.dialog.DefaultMenuSetup
import app.dialog.MenuSetup
import app.editor.databinding.FragmentSubmissionInformationBinding
import ui.setToolbar
import com.elvotia.air.editor.R
import org.koin.android.ext.android.inject
import ui.fragments.BaseMessageFragment

class SubmissionInformationFragment :
    BaseMessageFragment<BaseMessageFragment.MessageListener>(),
    MenuSetup by DefaultMenuSetup() {

    private val viewBinding by viewBinding(FragmentSubmissionInformationBinding::bind)
    override val layoutId = R.layout.fragment_submission_information

    private val viewModel: SubmissionInformationViewModel by inject()

    /**
     * Only the home item is handled here; returning false lets other handlers process any other
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            (activity as AppCompatActivity).supportFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbar(R.string.information)

        // A missing id is treated as a programming error, so the screen fails fast instead of
        // staying empty.
        val submissionId = arguments?.getString(SUBMISSION_ID_EXTRA)
            ?: throw IllegalStateException("An submission id should be provided at this point")
        viewModel.init(submissionId)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not written after teardown.
        viewModel.state.observe(viewLifecycleOwner) { information ->
            viewBinding.information = information
        }

        bindMenu(
            requireActivity(),
            viewLifecycleOwner,
            null,
            mapOf(android.R.id.home to { (activity as AppCompatActivity).supportFragmentManager.popBackStack() }), {}, {}
        )
    }

    companion object {
        /**
         * Argument key that callers must fill with the submission id before the fragment's view is
         * created.
         */
        const val SUBMISSION_ID_EXTRA = "SUBMISSION_ID_EXTRA"
    }
}
