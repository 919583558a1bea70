/*
 * Lets one class stand in for four no-argument functions, choosing the body by an integer kind.
 * Kinds 0 and 3 build and return a value, while kinds 1 and 2 perform an action and return Unit.
 * The receiver and the argument are untyped and are cast inside the chosen branch.
 */
package app.submission.ui

import android.content.Context
import androidx.lifecycle.f0_2
import app.editor.fields.ScannableTextItem
import app.userpicker.UserFieldItem
import app.editor.fields2.DurationEditor
import app.values.ValueSyncScope
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One class backs several no-argument lambdas; `kind` selects which body runs.
internal class SubmissionItemSupplier(
  private val receiver: Any?,
  private val kind: Int,
  private val argument: Any?
) : () -> Any {

  /**
   * Fixes kind at 3, so this constructor always reaches the else branch, with the user field as
   * receiver and the context as argument.
   */
  constructor(context: Context, userField: UserFieldItem) : this(userField, 3, context)

  /**
   * A receiver or argument of the wrong type for the kind fails with ClassCastException only when
   * the function is invoked.
   */
  override fun invoke(): Any = when (kind) {
    0 -> {
      val item = receiver as SubmissionItemBindItem
      val statuses = item.statusLiveData
      val context = argument as Context
      f0_2.b(statuses, StatusIconFunction(item, context, 0))
    }
    1 -> {
      val values = argument as Map<*, *>
      val scope = receiver as ValueSyncScope
      // The launch returns at once and the sync runs later on the IO dispatcher, so callers get
      // Unit before the values are synced.
      scope.launch(Dispatchers.IO) {
        scope.syncValues(values)
      }
      Unit
    }
    2 -> {
      val editor = receiver as DurationEditor
      val duration = editor.currentDuration
      // The argument's duration is copied with its value replaced by the editor's current one and
      // then written back to the editor.
      editor.setDuration((argument as SubmissionItemDuration).copy(value = duration), true)
      Unit
    }
    else -> {
      val context = argument as Context
      val placeholder = context.getString(R.string.placeholder_add_user)
      val userField = receiver as UserFieldItem
      ScannableTextItem(
        placeholder,
        "faw_user_circle",
        userField.errorText,
        context,
        userField::onAddUser
      )
    }
  }
}
