/*
 * Dispatches a view click to one of three actions chosen by the integer kind. Each action casts
 * the untyped target and data to the types it needs, so a wrong pairing fails only on click.
 */
package app.editor.search

import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import app.telbenex.SelectableStructure
import app.telbenex.StructureAdapter
import app.ui.throttleDefault
import com.elvotia.air.core.entities.CompleteSubmissionSearch
import com.elvotia.air.imageDrawing.ImageDrawingActivity
import com.elvotia.air.imageDrawing.R
import editor.drawing.DrawingMode

// Click listener shared by several screens; [kind] selects the action run on [target] with [data].
class MultiActionClickListener(
    private val target: Any,
    private val kind: Int,
    private val data: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The search is not run directly here: an ActionCallback of kind 0 is built and handed
            // to throttleDefault.
            0 -> throttleDefault(
                ActionCallback(target as EvaluateAllCoroutine, 0, data as CompleteSubmissionSearch)
            )
            // Kind 1 forwards only the structure id of the selected structure to the view holder's
            // listener.
            1 -> (target as StructureAdapter.StructureViewHolder).listener.onClicked((data as SelectableStructure).structureId)
            else -> {
                // The button's tint becomes the brush colour, and white is the fallback when the
                // button has no tint list. The eraser is switched off and the drawing mode is
                // reset to EMPTY.
                val color = (target as ImageButton).imageTintList?.defaultColor
                    ?: ContextCompat.getColor(data as ImageDrawingActivity, R.color.white)
                (data as ImageDrawingActivity).viewModel.brush.value =
                    data.viewModel.brush.value?.copy(color = color, useEraser = false)
                data.showMode(DrawingMode.EMPTY)
            }
        }
    }
}
