package actions

import androidx.lifecycle.viewModelScope
import app.auth.CheckSessionUserUseCase
import app.login.deleteSessionUser
import com.elvotia.air.login.sessionuserpicker.SessionUserPickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * The delete dialog's confirm action on the stored-account list: removes the account [userId]
 * (unless it is the connected one) and shows the list again.
 */
class SessionUserDeleteAction(
    private val fragment: SessionUserPickerFragment,
    private val userId: Long,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            deleteSessionUser(viewModel, viewModel.get<CheckSessionUserUseCase>(), userId)
            viewModel.fetchSessionUsers()
        }
    }
}
