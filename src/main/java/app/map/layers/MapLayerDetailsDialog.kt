/*
 * A dialog fragment that lists the map's active layers from the activity-scoped view model as one
 * checkbox per layer, or shows a placeholder when there are none. onCreateDialog styles the
 * window. onCreateView inflates the layout, checks its required children, wraps them in the
 * binding and fills the list. Each checkbox gets a LayerCheckChangeListener tied to this dialog
 * and its layer, and onDestroyView clears the binding.
 */
package app.map.layers

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.elvotia.air.editor.R
import app.editor.databinding.SwitchableItemBinding
import editor.submissions.map.SubmissionMapViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MapLayerDetailsDialog : DialogFragment() {

    val viewModel: SubmissionMapViewModel by activityViewModel()
    var binding: SwitchableItemBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Zero dim amount leaves the map behind the dialog undarkened.
            setDimAmount(0f)
            setGravity(Gravity.CENTER)
            // Full width with height following the content, applied to the window that super has
            // just created.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.view_map_layer_details, container, false)

        // Look up each required child view; id holds the one looked up last for the error message
        var id = R.id.view_map_layer_details_content
        val content = ViewBindings.findChildViewById<LinearLayout>(root, id)
        if (content != null) {
            id = R.id.view_map_layer_details_placeholder
            val placeholder = ViewBindings.findChildViewById<TextView>(root, id)
            if (placeholder != null) {
                id = R.id.view_map_layer_details_title
                val title = ViewBindings.findChildViewById<TextView>(root, id)
                if (title != null) {
                    binding = SwitchableItemBinding(root as FrameLayout, content, placeholder, title)

                    // The value is read once, so later changes to activeLayers are not reflected
                    // here; a null value counts as no layers.
                    val data = viewModel.activeLayers.value.orEmpty()

                    // With no layers the container hides and the label and anchor show; with three
                    // layers the container holds three checkboxes and both hide.
                    binding!!.secondContainer.isGone = data.isEmpty()
                    binding!!.label.isVisible = data.isEmpty()
                    binding!!.anchor.isVisible = data.isEmpty()

                    // The root is passed only for layout params and the item is added to
                    // secondContainer instead; the item layout's root must be a CheckBox or the
                    // cast throws.
                    data.forEach { layer ->
                        (layoutInflater.inflate(R.layout.view_map_layer_details_item, binding!!.root as ViewGroup, false)
                            ?: throw NullPointerException("rootView"))
                            .let { it as CheckBox }
                            .apply {
                                text = layer.name
                                isChecked = layer.visible
                                // The listener is attached after isChecked is set, so the initial
                                // state does not trigger it.
                                setOnCheckedChangeListener(LayerCheckChangeListener(this@MapLayerDetailsDialog, layer))
                                binding!!.secondContainer.addView(this)
                            }
                    }

                    return binding?.root!!
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is not kept after destruction, and binding stays null until
        // onCreateView runs again.
        binding = null
    }
}
