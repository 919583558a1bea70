/*
 * Serves five different screens from one listener, choosing the branch by type and casting
 * viewHolder and value to what that branch expects. Type 0 makes display options in the filter
 * fragment behave like a radio group. Type 1 picks a drawing shape from the tapped button's id,
 * type 2 disables a retry button and retries login off the main thread, and type 3 stores a chosen
 * country. Any other type opens a relation picker for the annotation pending in the plan view
 * model, passing a config through the given ActivityResultLauncher.
 */
package app.submissions.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialcode.DialCodeAdapter
import app.plan.soldebex.SoldeBexViewModel
import androidx.activity.result.ActivityResultLauncher
import app.widget.ButtonProgress
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.imageDrawing.ImageDrawingActivity
import com.elvotia.air.imageDrawing.R
import com.elvotia.air.login.autherror.AuthErrorFragment
import com.elvotia.air.plan.PlanActivity
import com.google.android.material.button.MaterialButton
import com.hbb20.CCPCountry
import com.mikepenz.iconics.view.IconicsButton
import editor.drawing.DrawingMode
import editor.drawing.DrawingShape
import editor.drawing.copy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionClickListener(private val viewHolder: Any, private val type: Int, private val value: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = viewHolder as SubmissionFilterFragment
                val changedOption = value as DisplayOption
                // Every display option except the clicked one is unchecked; binding is asserted
                // non-null, so the fragment's view must exist when the click arrives.
                DisplayOption.entries.filter { it != changedOption }.map {
                    (MultiRootHolder.displayOptionItem(fragment.binding!!, it).layout as CheckableConstraintLayout).isChecked = false
                }

                val viewModel = fragment.viewModel
                viewModel.log("Display option changed to ${changedOption.name}")
                // Clicking the current option again only does the unchecking.
                if (changedOption != viewModel.currentFilter.displayConfiguration.displayOption) {
                    viewModel.updateFilter(
                        viewModel.currentFilter.copy(
                            displayConfiguration = viewModel.currentFilter.displayConfiguration.copy(
                                displayOption = changedOption
                            )
                        )
                    )
                }
            }
            1 -> {
                val viewHolder = viewHolder as IconicsButton
                // Maps the button's view id to a shape; an id outside the four known ones falls
                // back to FREE_HAND, the same result as the freehand button.
                val shape = when (viewHolder.id) {
                    R.id.view_image_drawing_shape_oval -> DrawingShape.OVAL
                    R.id.view_image_drawing_shape_rectangle -> DrawingShape.RECTANGLE
                    R.id.view_image_drawing_shape_line -> DrawingShape.LINE
                    R.id.view_image_drawing_shape_freehand -> DrawingShape.FREE_HAND
                    else -> DrawingShape.FREE_HAND
                }
                val fragment = value as ImageDrawingActivity
                // If the options value is null, the safe call below skips the copy and null is
                // written back.
                val newDrawingOptions = fragment.viewModel.mutableOptions.value

                // Choosing a shape also turns the eraser off and stores the button's label as
                // shapeAsText.
                fragment.viewModel.mutableOptions.value = newDrawingOptions?.copy(
                    shape = shape,
                    shapeAsText = viewHolder.text.toString(),
                    useEraser = false
                )

                fragment.showMode(DrawingMode.EMPTY)
            }
            2 -> {
                val viewHolder = viewHolder as MaterialButton
                // The button is disabled and shown as busy before the retry starts, so further
                // taps are not delivered while it is disabled.
                viewHolder.isEnabled = false
                ButtonProgress.show(viewHolder)
                val fragment = value as AuthErrorFragment
                // retryLogin runs on Dispatchers.IO inside the fragment's lifecycle scope, so the
                // coroutine is cancelled when the fragment is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.retryLogin()
                }
            }
            3 -> {
                // Here the name viewHolder holds the adapter's view model, not a view holder; the
                // tapped country is set on its countries value.
                val viewHolder = (viewHolder as DialCodeAdapter).viewModel
                val country = value as CCPCountry
                viewHolder.countries.setValue(country)
            }
            else -> {
                val viewHolder = viewHolder as PlanActivity
                // Nothing happens when no removed annotation is pending; otherwise it becomes the
                // selected annotation before the picker is launched.
                val annotationEvent = viewHolder.viewModel.removedAnnotation.value
                if (annotationEvent != null) {
                    viewHolder.viewModel.selectedAnnotation = annotationEvent

                    // Builds a relation config that is not editable, is marked as coming from the
                    // plan and uses the annotation id as its condition values; a field whose typed
                    // field is not a RelationField throws IllegalStateException and nothing is
                    // launched.
                    val resolveConditionRelation = { viewModel: SoldeBexViewModel ->
                        val id = annotationEvent.annotationId
                        val relationField = viewModel.structureField.typedField as? StructureFieldType.RelationField
                            ?: throw IllegalStateException("Field with name ${viewModel.item.fieldName} should be a relation field.")

                        val relationConfig = RelationConfig.create(
                            viewModel.structureField,
                            relationField,
                            viewModel.item
                        ).copy(editable = false, fromPlan = true, conditionValues = id)
                        relationConfig
                    }
                    (value as ActivityResultLauncher<Any>).launch(resolveConditionRelation(viewHolder.viewModel))
                }
            }
        }
    }
}
