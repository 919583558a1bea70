package app.userpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import app.data.repository.AppUserRepository
import app.editor.databinding.BindableItem
import app.editor.fields.SubmissionFieldEditor
import app.ui.letter.LetterAvatarDrawable
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Editor of a "user" field (layout view_field_user, FieldEditorBinding3): the chosen users are
 * shown as chips (UserItemView, one per id of the item, in the item's order) and a tap on the field
 * opens UserPickerActivity with the field's group filter, selection mode and format under
 * USERS_EXTRA; the picked ids come back as a long array under USER_IDS_EXTRA and are saved.
 */
class UserFieldItem(
    context: Context,
    structureField: StructureField,
    readOnly: Boolean,
    private val isEditable: Boolean,
) : SubmissionFieldEditor<SubmissionItemUser>(structureField, readOnly, context), KoinComponent {

    private val userField = structureField.typedField as StructureFieldType.UserField

    /** Resolved on first use (the repository lives in Koin). */
    private val userRepository by lazy { get<AppUserRepository>() }

    private val letterDrawableFactory by lazy { get<LetterAvatarDrawable.LetterDrawableFactory>() }

    /** True while the users of the current item are read. */
    @JvmField
    val loading = ObservableBoolean(false)

    /** The chips shown, read by the data binding. */
    @JvmField
    val items = ObservableField<List<BindableItem>>(emptyList())

    override fun getLayoutRes(): Int = R.layout.view_field_user

    /** The chips being read; a newer item cancels it, so an older, slower read never shows last. */
    private var chipsJob: Job? = null

    override fun onItemChanged(value: SubmissionItemUser) {
        loading.set(true)
        chipsJob?.cancel()
        chipsJob = lifecycleScope.launch {
            items.set(createRealItems(value))
            loading.set(false)
        }
    }

    /** One chip per stored id that names a known user; removing a chip saves the item without it. */
    suspend fun createRealItems(item: SubmissionItemUser): List<BindableItem> {
        @Suppress("UNCHECKED_CAST")
        val users = userRepository.getUsersByIds(item.value) as List<AppUser>
        return item.value.mapNotNull { id -> users.firstOrNull { it.appUserId == id } }.map { user ->
            UserItemView(user.appUserId, user.username, letterDrawableFactory, editable, { id ->
                this.item?.let { current -> save(current.copy(value = current.value - id)) }
            }, context)
        }
    }

    /** A tap anywhere on the field opens the picker. */
    override fun onBound() {
        binding?.root?.setOnClickListener { openPicker() }
    }

    /** Opens the picker for this field; does nothing when the field cannot be edited. */
    fun openPicker() {
        val current = item ?: return
        // The factory's flag (isEditable) means "show every item" for the complex fields; editing follows the rights.
        if (!editable.get()) return
        val helper = actionHandler ?: return
        val activity = helper.getActivity() ?: return
        val intent = Intent(activity, UserPickerActivity::class.java)
            .putExtra("USERS_EXTRA", UserPickerExtra(userField.groupFilter, userField.multiple, userField.format, current))
            .putExtra("TITLE_EXTRA", structureField.label)
        helper.startForResult(intent, REQUEST_CODE, null, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, extras: Bundle?) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val ids = extras?.getLongArray("USER_IDS_EXTRA") ?: return
        item?.let { save(it.copy(value = ids.toList())) }
    }

    /** Stores [updated] and redraws the chips: the stored item comes back equal to it, so the editor does not set it again. */
    private fun save(updated: SubmissionItemUser) {
        updateItem(updated, false)
        onItemChanged(updated)
    }

    companion object {
        const val REQUEST_CODE = 8417
    }
}
