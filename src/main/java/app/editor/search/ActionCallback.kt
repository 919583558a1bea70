/*
 * Holds one deferred action as a no-argument function object that callers can pass around and run
 * later. At invoke time the integer kind picks a branch, and that branch casts the untyped target
 * and data to the types it needs. A mismatched pairing therefore fails with a ClassCastException
 * only when the action runs.
 */
package app.editor.search

import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth2.SessionManager
import app.editor.location2.LocationFieldView
import app.home.HomeState
import ui.getValue
import com.elvotia.air.core.entities.CompleteSubmissionSearch
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import kotlinx.coroutines.launch
import observable.ObservableValue

// Deferred action shared by several screens; [kind] selects what runs on [target] with [data].
class ActionCallback(private val target: Any, private val kind: Int, private val data: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val search = (data as CompleteSubmissionSearch).search
                (target as EvaluateAllCoroutine).invoke(search)
                Unit
            }
            // Unlike the other branches, kind 1 returns a value: the LiveData made by switchMap
            // over the session user LiveData.
            1 -> {
                (target as SessionManager).sessionUserLiveData.switchMap(EvaluateAllCoroutine(6, data as HomeState))
            }
            else -> {
                val key = (target as String?)
                // A null key skips the search and the branch returns Unit.
                key?.let {
                    val viewModel = (data as UserPickerActivity).viewModel
                    // The search runs in the picker view model's scope, so it is cancelled
                    // together with that view model.
                    viewModel.viewModelScope.launch {
                        viewModel.searchUsers(it)
                    }
                }
                Unit
            }
        }
    }
}
