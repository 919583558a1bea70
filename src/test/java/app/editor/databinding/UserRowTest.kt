/*
 * Checks the user row end to end. The test inserts user 7 into the app's StructuresDatabase,
 * stores structure 89 with a single-user field and opens a new editor on it. It taps the row and
 * answers the picker's request with id 7. Then it waits for the stored id and for the "Ada
 * Lovelace" chip, and taps the chip's second child, which empties the stored list.
 */
package app.editor.databinding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws the user row through the data binding mapper: a tap opens the user picker, the picked user is stored and drawn as a chip, and the chip's remove button takes it out. */
@RunWith(AppTestRunner::class)
class UserRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun thePickedUserIsStoredDrawnAndRemovable() {
        signIn()
        runBlocking {
            // Taken from Koin's global container, so this is the same database the editor reads;
            // user 7 must exist before the chip can be drawn with the name.
            GlobalContext.get().get<StructuresDatabase>().userDao.insertOrUpdate(
                AppUser(appUserId = 7, firstName = "Ada", lastName = "Lovelace", isActive = true, email = "ada@example.org"))
        }
        // format "name" and multiple = false; the chip below is found by the first and last name
        // joined with a space.
        storeStructure(listOf(field("owner", 0, "user", StructureFieldType.UserField(format = "name", multiple = false), structureId = 89)), structureId = 89)
        val activity = openNewEditor(89)
        val row = { runCatching { activity.currentEditorFragment!!.fieldMediator.structureFieldItems["owner"]!!.binding as? FieldEditorBinding3 }.getOrNull() }
        // Waits for an attached root with its viewModel set, so the click on the root below has
        // something to act on.
        waitFor("the drawn user row") { row()?.root?.isAttachedToWindow == true && row()!!.viewModel != null }
        row()!!.root.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UserPickerActivity::class.java.name, request.intent.component!!.className)
        // The picker's answer is a long array under "USER_IDS_EXTRA"; 7 matches the user inserted
        // above.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("USER_IDS_EXTRA", longArrayOf(7)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The stored value is the list of picked ids, here [7].
        waitFor("the stored user") { (storedItem(activity, "owner") as? SubmissionItemUser)?.value == listOf(7L) }
        var chip: View? = null
        waitFor("the drawn chip") {
            chip = findText(activity.window.decorView, "Ada Lovelace")
            chip != null
        }
        // The chip: the name, then its remove button (item_user).
        ((chip!!.parent as ViewGroup).getChildAt(1)).performClick()
        // Runs the work posted by the remove tap before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the removed user") { (storedItem(activity, "owner") as? SubmissionItemUser)?.value?.isEmpty() == true }
    }
}
