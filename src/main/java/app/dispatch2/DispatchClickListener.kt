/*
 * Turns a view click into one of several unrelated actions, picked by the integer kind given at
 * construction and carried out on target, which each branch casts to the type it needs. Branches
 * share nothing, and the listener holds no state beyond its two constructor values, so one
 * instance repeats the same action on every click. A target whose type does not match its kind
 * fails with a ClassCastException at click time, not at construction. Kinds 0 to 10 have their own
 * branches, and every other value takes the last branch.
 */
package app.dispatch2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.elvotia.air.imageDrawing.ImageDrawingActivity
import com.elvotia.air.login.R as LoginR
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.login.sessionuserpicker.SessionUserPickerFragment
import com.google.android.material.snackbar.Snackbar
import editor.drawing.DrawingMode
import app.submissions.ui2.DurationEditCellViewHolder
import app.submissions.ui2.DurationLambda
import editor.EditorFragment
import history.ViewHistoryEntry
import history.ViewKind
import java.util.ArrayList
import java.util.Stack
import app.map.bridge.MapDelegateWrapper
import navigation.navigate
import app.submission.number.NumberStepperCell
import app.submissions.ui.SubmissionFilterFragment

/**
 * kind and target are fixed once and never checked against each other until onClick runs, so the
 * caller must pair them correctly.
 */
class DispatchClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ActionTrigger).trigger()
            1 -> (target as SubmissionFilterFragment).onSelectedOnlyChanged(false)
            2 -> {
                val vh = target as DurationEditCellViewHolder
                // The picker starts from the item's stored duration, or from 0 when that value is
                // null.
                vh.actionListener.onDurationPickerRequested(
                    (vh.content.submissionItem as SubmissionItemDuration).value ?: 0L,
                    DurationLambda(vh),
                    // Clearing reports a change with a null value for this holder's cell.
                    { vh.cellListener.dispatchDateTimeChanged(vh.cell, null) },
                )
            }
            3 -> {
                val entry = target as ViewHistoryEntry
                val history = entry.history
                if (history != null) {
                    val holder = history.holder
                    val childView = entry.view
                    val views = holder.primary as ArrayList<View>
                    // The membership check makes a second click on an already removed view do
                    // nothing, so the view is never pushed onto the stack twice. The view leaves
                    // the container and the list before it goes on the stack, and the listener
                    // then gets the count left, so 3 views becomes 2.
                    if (views.contains(childView)) {
                        history.container.removeView(childView)
                        views.remove(childView)
                        (holder.secondary as Stack<View>).push(childView)
                        history.activity?.onRemoveView(ViewKind.TEXT, views.size)
                    }
                }
            }
            4 -> {
                val cell = target as NumberStepperCell
                val binding = cell.binding
                // The same container is the anchor passed with the menu request and the view that
                // gets the blue selection border right after it.
                cell.actionListener.onCellMenuRequested(cell.content, binding.cellNumberContainer as ConstraintLayout, cell)
                (binding.cellNumberContainer as ConstraintLayout).setBackgroundResource(R.drawable.cell_selection_blue_border)
            }
            5 -> {
                val fragment = target as EditorFragment
                val behavior = fragment.bottomSheetBehavior ?: throw UninitializedPropertyAccessException("bottomSheetBehavior")
                // Toggles between 3 and 4: if X is 3 it passes 4, and for any other X it passes 3.
                // A missing behavior throws instead of being skipped.
                behavior.I(if (behavior.X != 3) 3 else 4)
            }
            6 -> {
                val activity = target as ImageDrawingActivity
                when (activity.currentMode) {
                    // BRUSH_SIZE (thickness) switches back to EMPTY; every other mode switches to BRUSH_SIZE.
                    DrawingMode.BRUSH_SIZE -> activity.showMode(DrawingMode.EMPTY)
                    else -> activity.showMode(DrawingMode.BRUSH_SIZE)
                }
            }
            7 -> (target as Snackbar).b(3)
            8 -> {
                val activity = target as LocationPickerActivity
                val map: MapDelegateWrapper? = activity.googleMap
                // Without a map only the controls call below still runs.
                if (map != null) {
                    map.setMapType(3)
                }
                activity.getBinding().mapControls.m(false)
            }
            9 -> (target as LoginOrDemoFragment).getLoginViewModel().setRegion(null)
            10 -> {
                val vm = (target as PassCodePickerFragment).passCodeViewModel
                // With no digits the click does nothing. Otherwise the last digit is dropped and
                // the rest become the typed passcode the dots are drawn from, so [1, 2, 3] leaves [1, 2] and "12".
                if (!vm.passcodeDigits.isEmpty()) {
                    vm.passcodeDigits.removeAt(vm.passcodeDigits.size - 1)
                    vm.typedPasscode.value = vm.passcodeDigits.joinToString("")
                }
            }
            else -> {
                // Reached for any kind outside 0 to 10; reset runs before navigate.
                val fragment = target as SessionUserPickerFragment
                fragment.getViewModel().reset()
                navigate(fragment, LoginR.id.action_sessionUserPickerFragment_to_loginOrDemoFragment, null, 6)
            }
        }
    }
}
