/*
 * Runs UserPickerActivity against a real view model built over test Room databases. Users are
 * written to the structures database's user table, and the picker lists those in the group named
 * by the UserPickerExtra. Rows are laid out by hand at 480 by 800 so view holders exist to read
 * and click. Clicking rows picks users, and the validate button finishes with their ids in
 * USER_IDS_EXTRA. The second test binds the view model with a factory and recreates the activity,
 * then checks that the pick made before the recreation is still returned.
 */
package com.elvotia.air.editor.fields.data.user

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.data.local.AppUserRepository as RoomAppUsers
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import app.ui.letter.LetterAvatarDrawable
import app.userpicker.UserListAdapter
import app.userpicker.UserPickerExtra
import app.userpicker.UserPickerViewModel
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.startScreenHostKoin
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor

/** The user field's picker: the group's users are listed, the tapped ones are returned on validate. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UserPickerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    /**
     * The same structures database backs the user repository and the structure source, so users
     * written through userDao are what the picker reads.
     */
    private val users = RoomAppUsers(structures, SessionManager(unused<AuthPreferences>()))
    /**
     * The first test gets this one instance through a Koin single. The second test reuses its
     * repositories to build new instances.
     */
    private val viewModel = UserPickerViewModel(CachingSubmissionRepository(unused(), RoomSubmissionSource(ValuesDatabase.createDbForTest(app)),
        StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>()),
        unused(), unused(), unused()), users)

    @Before
    fun host() {
        // What BaseApplication does at start for the icon font views.
        com.mikepenz.iconics.Iconics.init(app)
        // Init comes before registerFont, and both run before the activity inflates its views.
        com.mikepenz.iconics.Iconics.registerFont(com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome)
        startScreenHostKoin(app)
        loadKoinModules(module {
            single { viewModel }
            // Rows draw letter avatars, so a LetterDrawableFactory must be resolvable from Koin.
            single<LetterAvatarDrawable.LetterDrawableFactory> { LetterAvatarDrawable.LetterDrawableBuilder() }
        })
    }

    @After
    fun stop() = stopKoin()

    /**
     * Every user gets the same last name, so row labels differ only by first name. Each user
     * belongs to exactly one group.
     */
    private fun user(id: Long, first: String, group: Long) =
        AppUser(appUserId = id, firstName = first, lastName = "Martin", isActive = true, email = "${first.lowercase()}@northwind.example", groups = listOf(group))

    @Test
    fun theTappedUsersAreReturnedOnValidate() {
        // Users 1 and 2 are in group 5 and user 3 is in group 9, so group 5's picker should list
        // two rows.
        runBlocking { structures.userDao.deleteAndReplace(listOf(user(1, "Alice", 5), user(2, "Bruno", 5), user(3, "Chloe", 9)), null) }
        val item = SubmissionItemUser(submissionId = "s1", fieldName = "owners", value = emptyList())
        // The UserPickerExtra names group 5 and carries the field's item with an empty user list.
        val intent = Intent(app, UserPickerActivity::class.java).putExtra("USERS_EXTRA", UserPickerExtra(5L, true, "username", item))
        val activity = Robolectric.buildActivity(UserPickerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.activity_user_picker_recyclerview)!!
        // The wait accepts 2 or more rows, so a wrong third row is caught by the exact check below
        // rather than by a timeout.
        waitFor("the group's users") { list.adapter!!.itemCount >= 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // Exact measure specs give the list a real size; without a layout pass no view holders are
        // attached to read.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY)); list.layout(0, 0, 480, 800)

        // Rows follow the group's users; Bruno, then Alice, are tapped.
        val labels = (0 until 2).map { (list.findViewHolderForAdapterPosition(it) as UserListAdapter.UserViewHolder).textView.text.toString() }
        // Labels are sorted before comparing because row order is not asserted. indexOf below maps
        // each name back to its row position.
        assertEquals(listOf("Alice Martin", "Bruno Martin"), labels.sorted())
        // User 2 is tapped before user 1, so an expected result of 2 then 1 shows the ids follow
        // tap order rather than id or row order.
        listOf("Bruno Martin", "Alice Martin").forEach { name ->
            (list.findViewHolderForAdapterPosition(labels.indexOf(name)) as UserListAdapter.UserViewHolder).textView.performClick()
        }
        activity.findViewById<android.view.View>(R.id.activity_user_picker_validate_button)!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertArrayEquals(longArrayOf(2, 1), shadowOf(activity).resultIntent.getLongArrayExtra("USER_IDS_EXTRA"))
    }

    @Test
    fun thePickedUsersSurviveARotation() {
        // As in the app, each request builds a new view model.
        loadKoinModules(module { factory { UserPickerViewModel(viewModel.repositories, users) } })
        runBlocking { structures.userDao.deleteAndReplace(listOf(user(1, "Alice", 5), user(2, "Bruno", 5)), null) }
        val item = SubmissionItemUser(submissionId = "s1", fieldName = "owners", value = emptyList())
        val intent = Intent(app, UserPickerActivity::class.java).putExtra("USERS_EXTRA", UserPickerExtra(5L, true, "username", item))
        val controller = Robolectric.buildActivity(UserPickerActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.activity_user_picker_recyclerview)!!
        // Exactly two rows are expected here, since only group 5's two users were stored.
        waitFor("the group's users") { list.adapter!!.itemCount == 2 }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY)); list.layout(0, 0, 480, 800)
        (0 until 2).map { list.findViewHolderForAdapterPosition(it) as UserListAdapter.UserViewHolder }.first { it.textView.text.toString() == "Bruno Martin" }.textView.performClick()

        // recreate() destroys and rebuilds the activity as a configuration change would; the user
        // picked before it must still be in the result after.
        controller.recreate()
        // The validate button is looked up on the new instance from controller.get(), since the
        // old views belong to the destroyed activity.
        controller.get().findViewById<android.view.View>(R.id.activity_user_picker_validate_button)!!.performClick()
        // Only user 2 was tapped, so the result holds that single id.
        assertArrayEquals(longArrayOf(2), shadowOf(controller.get()).resultIntent.getLongArrayExtra("USER_IDS_EXTRA"))
    }
}
