package editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.editor.EditorPageViewModel
import delegates.viewBinding
import app.editor.search.ActionHandler
import com.elvotia.air.core.entities.Page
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
    val binding by viewBinding(PagePickerFragmentBinding::bind)
    /**
     * Scoped to the activity, so the sheet shares page state with the editor that opened it.
     */
    val viewModel: EditorPageViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.page_picker_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle so updates stop when the sheet's view is destroyed.
        viewModel.pages.observe(viewLifecycleOwner, ::pagePickerUpdate)
    }

    /** Lists the pages by title; a tap selects the tapped page in the editor. */
    private fun pagePickerUpdate(value: List<Page>) {
        ActionHandler(10, this).invoke(value)
    }
}
