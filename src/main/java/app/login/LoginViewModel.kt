package app.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.DiscoveryServersUseCase
import app.auth.LoginUseCase
import app.auth.SaveSessionUserResult
import app.auth.SaveSessionUserUseCase
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.RegionStore
import app.concurrent.Result
import app.customapp.CustomAppsLoader
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource
import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.core.definitions.remote.LoginMethodRemoteSource
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.Region
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.Vertical
import home.accounts.MinimalAccountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import repository.SessionUserService
import sync.SyncProgress

/**
 * The state of the login screens: the e-mail, the chosen server, the projects (verticals) and
 * custom apps of the account, and the events that move the user from one screen to the next.
 * Long calls run on the IO dispatcher; LiveData values are posted.
 */
class LoginViewModel(val savedState: SavedStateHandle) : ViewModel(), KoinComponent {

    val isLoading = MutableLiveData(false)

    /** [isLoading] under the name the activity uses. */
    val loading: MutableLiveData<Boolean> get() = isLoading
    val lastError = MutableLiveData<Throwable?>()
    val errorMessage = MutableLiveData<String?>()

    /** Servers found for the e-mail domain or company code; several go to the server picker. */
    val servers = MutableLiveData<List<DAAServer>>()
    val serverSelectionEvent: LiveData<List<DAAServer>> get() = servers

    /** True once a password server is chosen: the password screen comes next. */
    val serverSelectedEvent = MutableLiveData<Boolean>()

    /** Set when the chosen server signs in through SSO: the web view's arguments. */
    val ssoArgs = MutableLiveData<Bundle?>()
    val verticals = MutableLiveData<List<Vertical>>()
    val customApps = MutableLiveData<List<CustomApp>>()
    val sessionUsers = MutableLiveData<List<home.accounts.MinimalAccountInfo>>()
    val region = MutableLiveData<Region?>()
    /** The server picker's view of [serverSelectedEvent]: the chosen server signs in with a password. */
    val regionConfirmation: MutableLiveData<Boolean> get() = serverSelectedEvent

    /** True once a custom app is chosen: the passcode screen comes next. */
    val isLoginEnabled = MutableLiveData<Boolean>()
    val showSessionDialog = MutableLiveData<Boolean>()
    val companyCode = MutableLiveData<String?>()
    val loginCompleted = MutableLiveData<Boolean>()
    val openCompanyCode = MutableLiveData<Boolean>()
    val openCustomAppPicker = MutableLiveData<Boolean>()
    val shouldFinishApp = MutableLiveData<Boolean>()
    val connectionRestored = MutableLiveData<Boolean>()
    val isServerUpdated = MutableLiveData<Boolean>()

    /**
     * A sync seen running that ends, done or failed, completes the login (the loading screen closes). A stage that
     * had already ended when the screens opened is no end: a change of project waits for its project list.
     */
    private var syncRunning = false
    private val syncEnd = Observer<app.sync.SyncStage?> { stage ->
        if (syncRunning && stage?.isOngoing() == false) loginCompleted.value = true
        syncRunning = stage?.isOngoing() == true
    }

    init {
        SyncProgress.progressLiveData.observeForever(syncEnd)
    }

    override fun onCleared() = SyncProgress.progressLiveData.removeObserver(syncEnd)

    @JvmField
    var userName: String? = null

    /** [userName] under the name the activity uses. */
    var username: String?
        get() = userName
        set(value) {
            userName = value
        }
    lateinit var selectedServer: DAAServer

    @JvmField
    var currentVertical: Vertical? = null

    /** The stored account being reopened (change of project). */
    var sessionUser: SessionUser? = null
    var ssoPending = false

    /** True when the session user has no passcode yet, so one is created. */
    var isPassCodeRequired = false
    val isDevelopmentOrStagging = false

    fun getDiscoveryServersUseCase(): DiscoveryServersUseCase = get()
    fun getSessionManager(): ConnectedSessionManager = get()
    fun getConnectedSessionManager(): ConnectedSessionManager = getSessionManager()
    fun getSessionUserService(): SessionUserService = get()
    fun getRegionStore(): RegionStore = get()
    fun getCustomAppsLoader(): CustomAppsLoader = get()

    fun emitError(error: Throwable) {
        lastError.postValue(error)
    }

    /** Looks up the servers of the e-mail's domain; one is chosen at once. */
    fun fetchServers() {
        val email = userName ?: return
        viewModelScope.launch(Dispatchers.IO) { LoginWithUsernameCoroutine(this@LoginViewModel, email)(this) }
    }

    fun tryLoginFromCode(code: String? = companyCode.value) {
        code ?: return
        viewModelScope.launch(Dispatchers.IO) { EditCompanyCodeCoroutine(this@LoginViewModel, code)(this) }
    }

    /** A manual server (region) replaces discovery; null removes the shown one from the saved servers. */
    fun setRegion(region: Region?) {
        if (region != null) getRegionStore().setRegion(region) else this.region.value?.let { getRegionStore().removeRegion(it) }
        this.region.postValue(region)
    }

    /** The saved manual server: the store keeps it under its URL, with its name as the value. */
    fun restoreSavedRegion() {
        val saved = getRegionStore().settings.entries.singleOrNull()
        region.postValue(saved?.let { Region(it.value, it.key) })
    }

    /**
     * Chooses the server the user signs in on: its login method says whether the password screen
     * or the SSO web view comes next. Any HTTP error of the method lookup means password.
     */
    fun onSelectServer(server: DAAServer) {
        selectedServer = server
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val result = get<LoginMethodRemoteSource>().getLoginMethod(server.apiUrl, userName.orEmpty())
            isLoading.postValue(false)
            when (result) {
                is Result.Error -> lastError.postValue(result.exception)
                is Result.Success -> if (result.data.method == "sso") {
                    ssoPending = true
                    ssoArgs.postValue(Bundle().apply { putString(ARG_SSO_URL, result.data.ssoUrl) })
                } else {
                    serverSelectedEvent.postValue(true)
                }
            }
        }
    }

    /** Signs in with the password on the chosen server, then loads the account's projects. */
    fun startLogin(username: String?, password: String) {
        val name = username ?: userName ?: return
        userName = name
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val result = get<LoginUseCase>().login(name, password, selectedServer.apiUrl)
            if (result is Result.Error) {
                isLoading.postValue(false)
                lastError.postValue(result.exception)
            } else {
                fetchVerticals()
            }
        }
    }

    /** Signs in again with the stored username (after a 401); the callback gets the outcome. */
    fun submitCredentials(password: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = get<app.auth.ReauthenticateUseCase>().reauthenticate(password)
            result.onError { lastError.postValue(it) }
            withContext(Dispatchers.Main) { onResult(result is Result.Success) }
        }
    }

    /** Forgot password: asks the chosen server to send a reset e-mail. */
    suspend fun resetPassword(email: String): kotlin.Result<Int> = withContext(Dispatchers.IO) {
        get<AuthenticationRemoteSource>().resetPassword(email, selectedServer.apiUrl)
    }

    suspend fun fetchVerticals() {
        isLoading.postValue(true)
        when (val result = get<VerticalRemoteSource>().getVerticals()) {
            is Result.Success -> {
                getSessionManager().run { updateSessionUser(sessionUser?.copy(verticalCount = result.data.size)) }
                verticals.postValue(result.data)
            }
            is Result.Error -> lastError.postValue(result.exception)
        }
        isLoading.postValue(false)
    }

    /** Opens the project: the session user is stored, then its custom apps are loaded. */
    fun selectVertical(vertical: Vertical) {
        currentVertical = vertical
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                SelectedVerticalCoroutine(this@LoginViewModel, vertical)(this)
                // The project picker finalises a single app itself and opens the custom-app picker for several.
                customApps.postValue(getCustomAppsLoader().loadCustomApps().getOrNull().orEmpty())
            } catch (e: Exception) {
                lastError.postValue(e)
            }
            isLoading.postValue(false)
        }
    }

    suspend fun fetchSessionUsers() {
        sessionUsers.postValue(getSessionUserService().getAllSessionUsers().map { user ->
            // The same row as the re-login builds: initials, "name (platform)", then the login.
            val name = if (user.firstName.isNullOrEmpty() || user.lastName.isNullOrEmpty()) user.credentials.username
            else "${user.firstName} ${user.lastName}"
            home.accounts.MinimalAccountInfo(user.dbId, user.userHash, app.concurrent.LabelFormatter.initials(name),
                user.platformShort?.let { "$name ($it)" } ?: name, user.credentials.username)
        })
    }

    /** One custom app is chosen at once; several go to the custom-app picker. */
    fun selectFromCustomApps(apps: List<CustomApp>, isReconnect: Boolean) {
        customApps.postValue(apps)
        apps.singleOrNull()?.let { selectCustomApp(it, isReconnect) }
    }

    /** Remembers the chosen custom app and stores the session; the passcode screen comes next. */
    fun selectCustomApp(app: CustomApp, isReconnect: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            get<AuthPreferences>().customAppId = app.serverId
            val sessionManager = getSessionManager()
            sessionManager.loginSession()
            isPassCodeRequired = sessionManager.sessionUser?.passcode == null || !isReconnect
            isLoginEnabled.postValue(true)
        }
    }

    fun finalizeLogin(activity: Activity, app: CustomApp) {
        selectCustomApp(app, false)
    }

    /** Reopens a stored account; the callers take SESSION_USER_NOT_PERSISTED as reopened (its passcode not checked yet), null as refused. */
    fun loginExistingSessionUser(account: MinimalAccountInfo, onResult: (SaveSessionUserResult?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = get<SaveSessionUserUseCase>().saveSessionUser(account.sessionUserId)
            // The user selection cleared the chosen custom app: the account's one app is chosen again, as reconnect
            // picks it (stored only: logging the session in again, as selectCustomApp does, would drop its passcode).
            if (result == SaveSessionUserResult.OK) getCustomAppsLoader().loadCustomApps().getOrNull()?.singleOrNull()?.let { get<AuthPreferences>().customAppId = it.serverId }
            withContext(Dispatchers.Main) { onResult(SaveSessionUserResult.SESSION_USER_NOT_PERSISTED.takeIf { result == SaveSessionUserResult.OK }) }
        }
    }

    /** Reconnects the stored account [userId] and picks its custom app again. */
    suspend fun reconnect(userId: Long, onReconnected: () -> Unit) {
        if (getSessionManager().checkVertical(userId)) {
            ReconnectCoroutine(this).invoke(viewModelScope)
            withContext(Dispatchers.Main) { onReconnected() }
        }
    }

    fun disconnect() {
        getSessionManager().updateSessionUser(null)
    }

    /** An SSO error coming back through the deep link is handed to [onError]. */
    fun handleDeepLink(intent: Intent?, onError: (String?) -> Unit) {
        val error = intent?.data?.getQueryParameter("error") ?: return
        onError(error)
    }

    /** The e-mail screen shows again: no loading or error left (the manual server stays as chosen or deleted). */
    fun refresh() {
        resetState()
    }

    fun resetState() {
        isLoading.postValue(false)
        lastError.postValue(null)
    }

    fun resetScreen() {
        resetState()
        serverSelectedEvent.postValue(false)
        ssoArgs.postValue(Bundle()) // empty: nothing to open (the e-mail screen ignores it)
    }

    /**
     * The e-mail or password screen shows again (back, up, add account): the values that moved the user on from it
     * are spent. Set at once, before its observers come back with its view, so they don't navigate with them again.
     */
    fun clearNavigation() {
        serverSelectedEvent.value = false
        isLoginEnabled.value = false
        servers.value = emptyList()
        verticals.value = emptyList()
        customApps.value = emptyList()
        sessionUsers.value = emptyList()
    }

    fun clearLoginState() {
        resetScreen()
        verticals.postValue(emptyList())
        customApps.postValue(emptyList())
    }

    companion object {
        const val ARG_SSO_URL = "ARG_SSO_URL"
    }
}
