package app.home

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import app.session.NetworkStateMonitor
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import serialization.ApiException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SessionUserStateUseCase
import app.auth.SessionUserConnectionState
import app.auth2.SessionManager
import app.background.BackgroundManager
import app.submissions.usecase.SubmissionLiveDataLoader
import app.customapp.CustomAppFileResolver
import app.customapp.SubmissionsUseCase
import app.data.repository.SubmissionsViewRepository
import app.sync.SyncStage
import sync.SyncProgress
import app.coroutines.awaitAllJobs
import app.structure.CachingSubmissionRepository
import app.submission.filter.SubmissionFilesUpdater
import app.submission2.SubmissionProcessor
import app.ui.icons.IconFactory
import home.accounts.AccountInfo
import home.accounts.HomeAccounts
import home.accounts.HomeMenuItem
import repository.CustomAppRepository
import serialization.SessionStore
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.SubmissionsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.Locale

class HomeViewModel(
    private val sessionUserStateUseCase: SessionUserStateUseCase,
    private val sessionManager: SessionManager,
    private val preferences: SessionStore,
) : ViewModel(), KoinComponent {

    var showVerticalSwitch = false
        private set
    var logoUri: Uri? = null
        private set
    val menuItems = MediatorLiveData<List<HomeMenuItem>>()
    private var menusJob: Job? = null
    val completionState = MutableLiveData<SessionUserConnectionState>()
    private val store: CustomAppRepository by inject()

    internal var submissionsById: Map<String, SubmissionsView> = emptyMap()
    private val logoLoader: CustomAppFileResolver by inject()
    private val dataSource: SubmissionsUseCase by inject()
    /** The submissions source the home widgets count from. */
    val dataSourceLazy: Lazy<SubmissionsUseCase> = inject()
    val homeState = MutableLiveData<HomeAccounts>()

    private val backgroundManager: BackgroundManager by inject()
    private val submissionLoader: SubmissionsViewRepository by inject()

    val counter: SubmissionLiveDataLoader by inject()

    val menuItemsView: MediatorLiveData<List<HomeMenuItem>> = menuItems

    private val drawerState by lazy { SyncProgress.progressLiveData.map { it == SyncStage.DONE } }

    /**
     * Nothing else is set up unless the stored state is USER_COMPLETE; the session, menus and
     * accounts are only loaded for a complete user.
     */
    init {
        viewModelScope.launch {
            val state = withContext(Dispatchers.IO) {
                sessionUserStateUseCase.getSessionUserState()
            }
            completionState.value = state
            if (state == SessionUserConnectionState.USER_COMPLETE) {
                backgroundManager.scheduleSync()
                // Rebuild the menus each time the current custom app changes
                store.observeCurrent()?.let {
                    // Each emitted app starts its own loadAppMenus run, cancelling the previous one;
                    // a null app ends with a null menu list.
                    menuItems.addSource(it) { app ->
                        menusJob?.cancel()
                        menusJob = viewModelScope.launch { loadAppMenus(app) }
                    }
                }
                loadSessionUsers()
            }
        }
    }

    /**
     * View ids come from both screen widget targets and menu targets, and the result is keyed by
     * submissions view id. A null app passes an empty list to getViewsByIds.
     */
    internal suspend fun loadSubmissionsById(app: CustomApp?): Map<String, SubmissionsView> {
        val widgetViews = app?.data?.screens?.asSequence()
            ?.map { it.pages }?.flatten()
            ?.map { it.widgets }?.flatten()
            ?.mapNotNull { widget -> widget.target?.viewId }
            ?.toList()
            ?: emptyList()
        val menuTargets = app?.data?.menus?.mapNotNull { it.target.viewId } ?: emptyList()
        return submissionLoader.getViewsByIds(ArrayList(widgetViews + menuTargets))
            .associateBy { it.id }
    }

    suspend fun loadSessionUsers() {
        val bundles = withContext(Dispatchers.IO) {
            initHomeAccountsUsers(this@HomeViewModel)
        }
        val sorted = bundles.map { bundle ->
            AccountInfo(bundle.sessionUser, bundle.vertical?.name)
        }.sortedWith(compareBy { it.verticalName }).toMutableList()

        val session = sessionManager.requireSessionUser()
        // The current user is put first when it is missing from the stored bundles
        val currentAccount = sorted.firstOrNull { it.dbId == session.dbId } ?: {
            // This throws when vmShort is null, but only if the current user has no stored bundle.
            val acc = AccountInfo(session, session.vmShort!!)
            sorted.add(0, acc)
            acc
        }()
        homeState.value = HomeAccounts(ArrayList(sorted), currentAccount.dbId)
    }

    internal suspend fun loadAppMenus(app: CustomApp?) {
        submissionsById = withContext(Dispatchers.IO) {
            loadSubmissionsById(app)
        }
        val session = sessionManager.requireSessionUser()
        // The switch is shown only with more than one vertical or custom app, and never once the
        // preferences report verified.
        showVerticalSwitch =
            (session.verticalCount > 1 || session.customAppCount > 1) && !preferences.isVerified()
        app?.logo?.let {
            logoLoader.fetchCustomAppUri(it).onSuccess { uri -> logoUri = uri }
        }
        // Menus are ordered by their order field. A label falls back from the stored locale to the
        // device language, then English, then any label, and finally an empty string.
        menuItems.value = app?.data?.menus?.sortedBy { it.index }?.map { menu ->
            HomeMenuItem(
                menu.label[preferences.getLocale()]
                    ?: menu.label[Locale.getDefault().language]
                    ?: menu.label[Locale.ENGLISH.language]
                    ?: menu.label.values.firstOrNull().orEmpty(),
                menu.target,
                menu.menuIconType?.takeIf { it == "font-awesome" }
                    ?.let { menu.menuIconValue?.let { value -> IconFactory.iconFromName(value) } },
                menu.menuIconType?.takeIf { it == "image" }?.let { menu.menuIconValue }, null, 32)
        }
    }

    /** A custom-app file (widget background or icon, banner), fetched then handed on as a local uri. */
    suspend fun loadImage(image: String, onLoaded: (Uri) -> Unit) {
        logoLoader.fetchCustomAppUri(image).onSuccess { uri -> onLoaded(uri) }
    }

    /** The submissions views of the current custom app, by id. */
    val submissionsViews: Map<String, SubmissionsView>
        get() = submissionsById

    /** True while the device has no usable network; followed while observed (the monitor's callbacks come on a system thread). */
    val isOffline: LiveData<Boolean> = NetworkStateMonitor.Callback.states.asLiveData()
        .map { it != ApiException.StateException.State.CONNECTED }

    /** The drawer's entries: one per menu item, tagged with its target. */
    val drawerItems: LiveData<List<IDrawerItem<*>>> = menuItems.map { items ->
        items.orEmpty().map { item ->
            PrimaryDrawerItem().withName(item.label).withTag(item.target).apply {
                (item.icon as? IIcon)?.let { withIcon(it) }
            }
        }
    }

    /** Messages for the user, shown by the home screen as snackbars. */
    val messages = MutableLiveData<String>()

    /** Ends the session: the sync stops and no user stays connected. */
    fun logout() {
        backgroundManager.cancelSingleSync()
        sessionManager.updateSessionUser(null)
    }

    fun getNotifiedSubmission(submissionId: String, onResult: (CompleteSubmission?) -> Unit) {
        viewModelScope.launch {
            val repository: CachingSubmissionRepository = get()
            // A missing submission is reported as null at once, with no processing or file
            // fetches.
            val submission = repository.getCompleteSubmission(submissionId) ?: run {
                onResult(null)
                return@launch
            }

            get<SubmissionProcessor>().processSubmissions(listOf(submission))
            val fileFetches = get<SubmissionFilesUpdater>().collectFileFetches(listOf(submission), null)

            awaitAllJobs(fileFetches)
            // The result is delivered only after all file fetches have run.
            withContext(Dispatchers.Main) {
                onResult(submission)
            }
        }
    }
}
