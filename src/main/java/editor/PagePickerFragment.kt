package editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.editor.EditorPageViewModel
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.PagePickerFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom sheet that lets the user pick an editor page.
 */
class PagePickerFragment: BottomSheetDialogFragment() {
    /**
     * Bound to the view inflated in onCreateView.
     */
    private val binding by viewBinding(PagePickerFragmentBinding::bind)
    /**
     * Scoped to the activity, so the sheet shares page state with the editor that opened it.
     */
    private val viewModel: EditorPageViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.page_picker_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle so updates stop when the sheet's view is destroyed.
        viewModel.pages.observe(viewLifecycleOwner, ::pagePickerUpdate)
    }

    private fun pagePickerUpdate(value: Resource<Pair<EditorPageConfiguration, List<EditorPageConfiguration>>>) {
    }
}
