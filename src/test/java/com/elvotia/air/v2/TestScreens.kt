package com.elvotia.air.v2

import android.os.Looper
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.SessionUserService

/** Setup the screen tests share: the state a login leaves, stored structures, the editor as the app opens it, waiting on the main looper. */
object TestScreens {
    val now: ZonedMoment = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val all = AccessRightsItemConstant(true)
    private val koin get() = GlobalContext.get()

    /**
     * How long (wall clock) a wait may go on before it fails: minutes, so that a slow or busy machine only makes a test
     * slower, while a job that never ends still fails in bounded time (it only costs time when a test fails).
     */
    val waitLimit: java.time.Duration = java.time.Duration.ofMinutes(3)

    /** Runs the main looper (and whatever check drives) until check holds; the app's threads run meanwhile. */
    fun waitFor(what: String = "the screen", check: () -> Boolean) {
        val end = System.nanoTime() + waitLimit.toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.nanoTime() - end > 0) error("timed out waiting for $what")
            Thread.sleep(25)
        }
    }

    /**
     * The app as its launcher starts it: the manifest's launcher Activity (home, which routes by the session user's
     * state), then each screen of the app it hands the start on to; the last one is returned.
     */
    fun startApp(): android.app.Activity {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        while (shadowOf(context).nextStartedActivity != null) Unit // what earlier screens started is no part of this start
        // A new process holds no sync stage: the one an earlier test of this sandbox left goes (LiveData's unset value).
        val live = androidx.lifecycle.LiveData::class.java
        live.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(sync.SyncProgress.progressLiveData, -1)
        live.getDeclaredField("mData").apply { isAccessible = true }.set(sync.SyncProgress.progressLiveData,
            live.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        var intent: android.content.Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var shown: android.app.Activity? = null
        while (intent?.resolveActivity(context.packageManager)?.packageName == context.packageName) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent!!.resolveActivity(context.packageManager).className) as Class<android.app.Activity>, intent).setup().get()
            waitFor("the start's route") { (screen as? com.elvotia.air.base.HomeActivity)?.let { it.isFinishing || it.homeViewModel.completionState.value == app.auth.SessionUserConnectionState.USER_COMPLETE } ?: true }
            shown = screen
            intent = shadowOf(context).nextStartedActivity
        }
        return shown!!
    }

    /** Taps home's drawer entry labelled [label] (the drawer stays closed: its list is laid out to find the entry). */
    fun tapDrawer(home: com.elvotia.air.base.HomeActivity, label: String) {
        val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)!!
        lateinit var entry: android.view.View
        waitFor("drawer entry $label") {
            list.measure(0, 0); list.layout(0, 0, 600, 2000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v ->
                v.findViewById<android.widget.TextView>(com.mikepenz.materialdrawer.R.id.material_drawer_name)?.text?.toString() == label }?.also { entry = it } != null
        }
        entry.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // the 100 ms tap lock
    }

    /** The first text view under root showing exactly this text. */
    fun findText(root: android.view.View, text: String): android.view.View? = when {
        root is android.widget.TextView && root.text?.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** The submission cards (view_submission_item_plan) of the plan marker menu shown last. */
    fun markerCards(): List<app.editor.databinding.DeletableItemBinding> =
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<android.view.ViewGroup>(androidx.appcompat.R.id.custom)
            ?.let { it.getChildAt(0) as? android.view.ViewGroup }
            ?.let { cards -> (0 until cards.childCount).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<app.editor.databinding.DeletableItemBinding>(cards.getChildAt(it)) } }.orEmpty()

    /** [v] and every view under it. */
    fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Every TextView's text under [view], with the view. */
    fun texts(view: android.view.View): List<Pair<String, android.view.View>> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString() to view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first RecyclerView in the view tree under root (an image row's pictures). */
    fun findRecycler(root: android.view.View): androidx.recyclerview.widget.RecyclerView? = when (root) {
        is androidx.recyclerview.widget.RecyclerView -> root
        is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findRecycler(root.getChildAt(it)) }
        else -> null
    }

    /** A stored session user with a project, remembered as the last user and restored. */
    fun signIn() = runBlocking {
        val user = koin.get<SessionUserService>().saveSessionUser(SessionUser(uuid = "u1", platformUrl = "http://127.0.0.1:8089",
            vmShort = "fieldops", credentials = SessionUserCredentials("alice@northwind.example", "alice-pass-1"),
            token = Token("access-1", "refresh-1", 3600L, now)))
        koin.get<AuthPreferences>().setLastUserId(user.dbId)
        koin.get<AuthPreferences>().setCustomAppId(1L)
        koin.get<ConnectedSessionManager>().restoreSession()
    }

    /** What a password sign-in on the replacement server leaves: its tokens, the project and its custom app (7001) chosen. */
    fun signInOn(server: replacement.server.ReplacementServer.Running, password: String = "alice-pass-1") = runBlocking {
        val http = java.net.URL(server.url() + "/oauth/v2/token").openConnection() as java.net.HttpURLConnection
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"username":"alice@northwind.example","password":"$password"}""".toByteArray()) }
        val token = com.fasterxml.jackson.databind.ObjectMapper().readTree(http.inputStream)
        val user = koin.get<SessionUserService>().saveSessionUser(SessionUser(uuid = "u1", platformUrl = server.url(), vmShort = "fieldops",
            credentials = SessionUserCredentials("alice@northwind.example", password),
            token = Token(token["access_token"].asText(), token["refresh_token"].asText(), token["expires_in"].asLong(), ZonedMoment.now())))
        koin.get<AuthPreferences>().setLastUserId(user.dbId)
        koin.get<AuthPreferences>().setCustomAppId(7001L)
        // As the app's start restores it (SessionUserStateUseCase): the stored row decrypted.
        koin.get<ConnectedSessionManager>().checkVertical(user.dbId)
    }

    fun field(name: String, position: Int, type: String, typed: StructureFieldType, required: Boolean = false, structureId: Long = 5L) = StructureField(
        structureId = structureId, structureVersion = 1, name = name, label = name.replaceFirstChar { it.uppercase() }, position = position,
        preFillable = false, searchable = false, accessRights = AccessRights(all, all, AccessRightsItemConstant(required)), type = type,
        typedField = typed)

    /** A one-page structure holding the fields in their order. */
    fun storeStructure(fields: List<StructureField>, structureId: Long = 5L, name: String = "Visit") = runBlocking {
        val db = koin.get<StructuresDatabase>()
        db.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = structureId, version = 1, name = name,
            usingSeparator = false, settings = StructureSettings(),
            layout = Layout(pages = listOf(Page("Main", 0)), fields = fields.map { PageField(it.name, PageInfo(0, it.position)) })))
        db.structureFieldDao.insertOrUpdate(fields)
    }

    /**
     * A draft "Visit <submissionId>" of a one-text-field structure stored yesterday, then the structure's listing drawn
     * visible as the home grid opens it, with the display the filter menu sets.
     */
    fun openListing(structureId: Long, submissionId: String, name: String, display: (DisplayConfiguration) -> DisplayConfiguration,
                    adjust: (Submission) -> Submission = { it }): SubmissionListingActivity {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = structureId)), structureId)
        val yesterday = ZonedMoment.now().minusDays(1)
        runBlocking {
            koin.get<CachingSubmissionRepository>().delegate.saveSubmission(adjust(Submission(createdAt = yesterday, updatedAt = yesterday,
                submissionId = submissionId, structureId = structureId, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT,
                derivedInfo = SubmissionDerivedInfo(title = "Visit $submissionId", calendarValues = null))))
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "$structureId"), submissionId.lowercase())
        val filter = target.toSubmissionFilter(name).let { it.copy(displayConfiguration = display(it.displayConfiguration)) }
        return Robolectric.buildActivity(SubmissionListingActivity::class.java, NavigationIntentsKt.createSubmissionsIntent(target, name, null))
            .setup(android.os.Bundle().apply { putParcelable("currentFilter", filter) }).visible().get()
    }

    /** The submission ids the listing's LIST (or PICTURE) fragment shows, sorted. */
    fun listedIds(activity: SubmissionListingActivity, tag: String = "LIST"): List<String> =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? app.bindings.SubmissionListFragment)?.adapter
            ?.let { a -> (0 until a.itemCount).mapNotNull { (a.getItem(it) as? app.submission.ui.SubmissionItemBindItem)?.submission?.submissionId } }.orEmpty().sorted()

    /** EditorActivity drawn visible on a new submission of the structure, as the app's create intent opens it. */
    fun openNewEditor(structureId: Long = 5L): EditorActivity =
        Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", structureId)).setup().visible().get()

    /** Stores a list as the app's list sync does: its root record, then its items. */
    fun storeList(rootId: Long, name: String, vararg items: ListItem, lists: app.data.local.ListRepository = koin.get()) = runBlocking {
        lists.saveListRoots(listOf(ListRoot.defaultRoot(rootId).copy(name = name)))
        items.forEach { lists.saveListItem(it) }
    }

    /** Types the query in the list picker's search and lets the search's 500 ms debounce pass. */
    fun searchPicker(picker: android.app.Activity, query: String): android.view.MenuItem {
        val search = picker.findViewById<androidx.appcompat.widget.Toolbar>(com.elvotia.air.editor.R.id.activity_list_item_picker_toolbar)!!
            .menu.findItem(com.elvotia.air.editor.R.id.listitem_search)
        search.expandActionView()
        (search.actionView as androidx.appcompat.widget.SearchView).setQuery(query, false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        return search
    }

    /** The stored item of the editor's submission for a field, as the repository loads it. */
    fun storedItem(activity: EditorActivity, fieldName: String): SubmissionItem? {
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId
        val items = runBlocking { koin.get<CachingSubmissionRepository>().delegate.loadCompleteSubmission(id) }?.submissionItems
        return items?.map { it.item }?.firstOrNull { it.fieldName == fieldName }
    }

    /** Saves what the activity's window draws as target/screenshots/<name>.png (to look at). */
    fun screenshot(activity: android.app.Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screenshots").mkdirs()
        java.io.FileOutputStream("target/screenshots/$name.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
