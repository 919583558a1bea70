package app.userpicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrent.Event
import app.data.repository.AppUserRepository
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.SubmissionItemUser
import kotlinx.coroutines.launch

class UserPickerViewModel(
    val repositories: CachingSubmissionRepository,
    val params: AppUserRepository,
) : ViewModel() {

    val usersLiveData = MutableLiveData<List<AppUser>>()
    val usersData: MutableLiveData<List<AppUser>> = usersLiveData

    val pickerStateLiveData = MutableLiveData<Event<Boolean>>()
    val pickerState: MutableLiveData<Event<Boolean>> = pickerStateLiveData

    var item: SubmissionItemUser? = null
    var editorState: UserPickerExtra? = null
    var selectedIds: MutableSet<Long> = mutableSetOf()

    /**
     * Saves a copy of item carrying the current selectedIds. Nothing is saved while item is null.
     * toList() snapshots the set, so later changes to selectedIds don't alter the saved entity.
     */
    fun updateItem() {
        viewModelScope.launch {
            item?.let {
                val editedEntity = it.copy(value = selectedIds.toList())
                repositories.delegate.save(editedEntity)
            }
        }
    }

}
