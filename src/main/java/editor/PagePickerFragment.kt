/*
 * Shows the editor's pages as a tappable list: onViewCreated observes the activity-scoped page
 * view model, and each pages update rebuilds the list's adapter and click listener from the new
 * list.
 */
package editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.editor.EditorPageViewModel
import delegates.viewBinding
import android.widget.ArrayAdapter
import com.elvotia.air.core.entities.Page
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.PagePickerFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom sheet that lets the user pick an editor page.
 */
class PagePickerFragment: BottomSheetDialogFragment() {
    val binding by viewBinding(PagePickerFragmentBinding::bind)
    /**
     * Activity-scoped, so the sheet shares the view model instance that other fragments of the
     * same activity use.
     */
    val viewModel: EditorPageViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.page_picker_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.pages.observe(viewLifecycleOwner, ::pagePickerUpdate)
    }

    /** Lists the pages by title; a tap selects the tapped page in the editor. */
    private fun pagePickerUpdate(value: List<Page>) {
        binding.firstList.adapter = ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    value.map {
                        // A validation page always shows the validation title; a null or blank
                        // title falls back to a default name numbered from 1, e.g. position 0
                        // shows as page 1.
                        when{
                            it.isValidation -> getString(R.string.field_validation_title)
                            it.title.isNullOrBlank() -> getString(R.string.default_page_name, it.position + 1)
                            else -> it.title!!
                        }
                    }
                )
                // The listener gets the same list as the adapter, so a tapped row index matches
                // its page.
                binding.firstList.onItemClickListener = PageClickListener(value, this)
    }
}
