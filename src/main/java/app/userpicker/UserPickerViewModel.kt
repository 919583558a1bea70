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
                repositories.delegate.saveSubmissionItem(editedEntity)
            }
        }
    }

    /** Every user the picker may offer, before any search. */
    private var allUsers: List<AppUser> = emptyList()

    /** Loads the active users, only those of the extra's group when it names one. */
    suspend fun loadItems(extra: UserPickerExtra) {
        val groupId = extra.groupId
        allUsers = params.getUserSnapshot()
            .filter { it.isActive && it.deletedAt == null }
            .filter { groupId == null || it.groups?.contains(groupId) == true }
        usersLiveData.postValue(allUsers)
    }

    /** Shows the users whose name or e-mail contains [query], all of them for a blank query. */
    fun search(query: String?) {
        val text = query?.trim().orEmpty()
        usersLiveData.value =
            if (text.isEmpty()) allUsers
            else allUsers.filter { user ->
                listOfNotNull(user.firstName, user.lastName, user.email).any { it.contains(text, ignoreCase = true) }
            }
    }

}
