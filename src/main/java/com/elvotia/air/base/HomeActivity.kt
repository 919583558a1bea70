package com.elvotia.air.base

import app.base.BaseActivity
import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.background.BackgroundManager
import app.session2.SessionStore

import android.Manifest
import android.app.PendingIntent
import android.nfc.NfcAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.navigation.navOptions

import com.mikepenz.materialdrawer.DrawerBuilder

import com.elvotia.air.base.parameters.SettingsActivity
import com.elvotia.air.core.entities.AppTarget
import com.elvotia.air.core.entities.AppTargetActionPath
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.core.entities.torveria.AutomatismListener
import com.elvotia.air.v2.base.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.mikepenz.iconics.context.IconicsLayoutInflater2
import com.mikepenz.materialdrawer.AccountHeader
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import avatar.AvatarColorProvider

import app.error.ElvotiaError
import evaluation.ConditionEvaluator
import sync.SyncProgress
import app.home.HomeViewModel
import app.home.UpdateActivity
import app.error.ErrorCode
import app.navigation.NavigationIntentsKt
import app.navigation.SessionQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ui.letter.LetterAvatarDrawable.LetterDrawableFactory
import serialization.LogSink
import nfc.NfcReader

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel


import timber.log.Timber

import ui.fragments.ToolbarFragment

import app.ui.FragmentKt
import app.ui.MessageType
import app.ui.ThrottleKt
import app.ui.showAlertDialog
import app.ui.showSnackbar

/**
 * The HomeActivity for the application.
 *
 * This activity hosts the navigation drawer, the toolbar and the main navigation host fragment.
 * It opens app targets, handles notification and NFC intents and checks for in-app updates.
 */
class HomeActivity : BaseActivity(),
    ToolbarFragment.ToolbarListener,
    AutomatismListener.GlobalNfcAutomatismListener {

    private var navController: NavController? = null
    private var drawerAdapter: Drawer? = null
    private var accountHeader: AccountHeader? = null
    private var offlineMode = false
    private var isNavigating = false
    private var observersAdded = false

    private val updateActivity: UpdateActivity = UpdateActivity(this)
    private val nfcReader: NfcReader = NfcReader()

    private val conditionEvaluator: ConditionEvaluator = ConditionEvaluator()

    // Lazy delegates
    private val appUpdateManagerLazy = lazy { AppUpdateManagerFactory.create(this) }
    val homeViewModel: HomeViewModel by viewModel()
    private val workManagerLazy = lazy { WorkManager.getInstance(this) }
    private val logSinkLazy = lazy { get<LogSink>() }
    private val letterDrawableFactory = lazy { get<LetterDrawableFactory>() }

    /**
     * This is registered as a property because registerForActivityResult must be called before the
     * activity is started. The grant result is ignored.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _: Boolean -> }

    /**
     * Closes the navigation drawer when it is open on back press.
     * If the drawer is closed, it calls finishAndRemoveTask() to exit the application and clear it from the recent apps list.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // finishAndRemoveTask also removes the task from the recent apps list, rather than only
        // finishing this activity.
        override fun handleOnBackPressed() {
            if (drawerAdapter?.isDrawerOpen == true) {
                drawerAdapter?.closeDrawer()
            } else {
                finishAndRemoveTask()
            }
        }
    }

    /**
     * navigateUp is given the drawer layout so that top-level destinations open the drawer instead
     * of going up.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Opens the drawer on top-level destinations, otherwise goes up in the navigation graph
        return findNavController(R.id.activity_home_host_fragment).navigateUp(drawerAdapter?.drawerLayout)
    }

    fun navigateToFragment(target: AppTarget, fragmentId: Int) {
        // An unimplemented target gets only its actionPath under TARGET_ARG. Every other target
        // gets all of its parameters copied as string arguments.
        val args = if (fragmentId == R.id.unimplementedFeatureFragment) Bundle().apply { putString("TARGET_ARG", target.actionPath) }
        else Bundle().apply {
            target.parameters.forEach { (k, v) ->
                putString(k, v)
            }
        }
        findNavController(R.id.activity_home_host_fragment).navigate(fragmentId, args, FragmentKt.navOptions)
    }

    fun openAppTarget(appTarget: AppTarget, title: String?) {
        // Taps are debounced: the first call takes the flag and clears it 100 ms after handling,
        // and calls that arrive while it is set are dropped, scheduling only another unlock.
        if (!isNavigating) {
            isNavigating = true
            // Special handling for the Home drawer item, which has an actionPath of HOME.
            val actionPath = appTarget.actionPath
            if (actionPath == AppTargetActionPath.HOME.value) {
                val navController = findNavController(R.id.activity_home_host_fragment)
                // Navigation happens only if a fragment is found for the current destination and
                // is not being removed. Otherwise the Home item does nothing.
                navController.currentDestination?.id?.let { currentDestinationId ->
                    // The shown screen is the nav host's primary child (no fragment has the destination's id).
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.activity_home_host_fragment)?.childFragmentManager?.primaryNavigationFragment
                    if (currentFragment?.isRemoving == false) {
                        navigateToFragment(appTarget, R.id.customAppFragment)
                    }
                }
            } else if (actionPath == AppTargetActionPath.MY_SUBMISSIONS.value || actionPath == AppTargetActionPath.MY_TASKS.value) {
                val submissionsView = homeViewModel.submissionsViews[appTarget.viewId]
                startActivity(NavigationIntentsKt.createSubmissionsIntent(appTarget, title, submissionsView))
            } else if (actionPath == AppTargetActionPath.NEW_SUBMISSION.value) {
                val id = appTarget.parameters["id_structure"]
                // A missing id stays null, but a non-numeric id throws NumberFormatException.
                val structureId = id?.toLong()
                startActivity(NavigationIntentsKt.createNewIntent(title, structureId))
            } else if (actionPath == AppTargetActionPath.PREFILL.value) {
                val intent = NavigationIntentsKt.createViewIntent("example-app://prefill")
                // offlineMode is only as fresh as the isOffline observer registered in onResume.
                if (offlineMode) {
                    showSnackbar(getString(R.string.prefill_screen_not_accessible))
                } else {
                    startActivity(intent)
                }
            } else if (actionPath == AppTargetActionPath.SEARCH.value) {
                val viewId = appTarget.parameters["view_id"]
                val structureId = appTarget.parameters["id_structure"]
                // A missing id stays null, but a non-numeric id throws NumberFormatException.
                val structureIdLong = structureId?.toLong()
                val intent = NavigationIntentsKt.createViewIntent("example-app://search").apply {
                    this.putExtra("STRUCTURE_ID_EXTRA", structureIdLong)
                    this.putExtra("VIEW_ID_EXTRA", viewId)
                }
                if (offlineMode) {
                    showSnackbar(getString(R.string.search_screen_not_accessible))
                } else {
                    startActivity(intent)
                }
            } else if (actionPath == AppTargetActionPath.WEBVIEW.value) {
                navigateToFragment(appTarget, R.id.webviewFragment)
            } else if (actionPath == AppTargetActionPath.SETTINGS.value) {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            } else if (actionPath == AppTargetActionPath.EXTERNAL_APP.value) {
                val url = appTarget.parameters["url"]
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.data = Uri.parse(url)
                // The activity is started only when some app resolves the URL, so an unhandled
                // scheme ends in a Snackbar rather than ActivityNotFoundException.
                val resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfos.isNotEmpty()) {
                    startActivity(intent)
                } else {
                    // No app can open the URL: show Snackbar with basic message
                    val message = getString(R.string.external_app_not_available)
                    showSnackbar(message)
                }
            } else if (actionPath == AppTargetActionPath.SYNC.value) {
                // SYNC
                logSinkLazy.value.log("SYNC", "Custom app target", null)
                get<BackgroundManager>().scheduleSync()
            } else if (actionPath == "/logout") {
                // LOGOUT
                showAlertDialog(
                    title = R.string.activity_home_logout_title,
                    content = R.string.activity_home_logout_message,
                    onPositiveClick = {
                        homeViewModel.logout()
                        restart(SessionQuery.SelectUserQuery.INSTANCE)
                    }
                )
            } else if (actionPath == "/change_vm") {
                // CHANGE VM
                restart(SessionQuery.ChangeProjectQuery(get<SessionManager>().requireSessionUser().dbId))
            } else {
                // Unknown page
                navigateToFragment(appTarget, R.id.unimplementedFeatureFragment)
            }
        } else {
            ThrottleKt.debounceByThread(100L, "HomeActivityUnlock") { isNavigating = false }
            return
        }
        ThrottleKt.debounceByThread(100L, "HomeActivityUnlock") { isNavigating = false }
    }

    fun handleIntent(intent: Intent) {
        if (intent.extras?.getString("event") == "action_notification_mobile") {
            conditionEvaluator.evaluate(this)

            // The evaluator runs for every notification intent, even when no submission id follows
            // and handling stops here.
            val submissionId = intent.extras?.getString("submission_id") ?: return
            val openSubmission: () -> Unit = {
                startActivity(NavigationIntentsKt.`createEditIntent$default`(2, submissionId, false, false))
            }
            // The view model loads the submission and its files, then the submission screen opens;
            // a submission that is not stored is reported.
            homeViewModel.getNotifiedSubmission(submissionId) { submission ->
                if (submission != null) openSubmission() else showSnackbar(getString(R.string.activity_home_cannot_find_submission))
            }
        } else if (intent.action != null) {
            // Manage NFC
            nfcReader.onNfcIntent(this, intent, null, null, this)
        }
    }

    /** The update was accepted: it downloads in the background, and onUpdateDownloaded offers the install. */
    fun onUpdateAccepted() = Unit

    fun onUpdateDownloaded() {
        // Tells the user an update was downloaded and offers to install it.
        showSnackbar(
            getString(R.string.update_snack_downloaded),
            MessageType.WARNING,
            Snackbar.LENGTH_INDEFINITE,
            getString(R.string.update_snack_action)
        ) { appUpdateManagerLazy.value.completeUpdate() }
    }

    fun restart(startDestination: SessionQuery) {
        // Sync is stopped and the session cache cleared before the new activity starts, so the
        // restarted flow does not reuse the old session state.
        finish()

        get<BackgroundManager>().cancelSingleSync()
        SessionStore.sessionsById.clear()
        SessionStore.usersById.clear()
        app.base.AppModules.reloadKoinModules() // the next account resolves its own stores
        get<tracing.LogSink>().recordEvent(application) // the reloaded log sink started as the app's start does

        // This call and FLAG_ACTIVITY_NO_ANIMATION make the restart appear without a transition.
        overridePendingTransition(0, 0)
        val intent = NavigationIntentsKt.createLoginIntent(startDestination)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
    }

    override fun onMessage(message: String?) {
        // A null message clears the title instead of showing "null".
        title = message ?: ""
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        // The drawer is attached to the toolbar before it becomes the support action bar.
        drawerAdapter?.setToolbar(this, toolbar, true)
        setSupportActionBar(toolbar)

        // Open the drawer when the navigation button is clicked
        toolbar.setNavigationOnClickListener { drawerAdapter?.openDrawer() }

        // The start destination of the graph is the top-level destination of the action bar
        navController?.let {
            // The drawer is built in onCreate, so the non-null assertion holds after that point.
            // Before the first onResume the controller is still null and this setup is skipped.
            // The loading screen and the grid it leads to (popping it) are both top-level: they show the drawer's menu icon.
            setupActionBarWithNavController(it, androidx.navigation.ui.AppBarConfiguration(setOf(R.id.loadingFragment, R.id.customAppFragment), drawerAdapter!!.drawerLayout))
        }
    }

    override fun onAutomatismError(elvotiaError: ElvotiaError) {
        Timber.d("Automatism error = ${ErrorCode.withPrefix(elvotiaError.content.code)} - ${elvotiaError.message} : ${elvotiaError.cause}")
        showSnackbar(elvotiaError.message, MessageType.ERROR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, because AppCompat installs its own inflater
        // factory there and a factory can be set only once. Passing the delegate keeps AppCompat
        // view inflation behind the Iconics factory.
        layoutInflater.factory2 = IconicsLayoutInflater2(delegate)
        // The theme is set before super.onCreate so it applies to the window and to every inflated
        // view.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Handle back press
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Check for update
        val appUpdateManager = appUpdateManagerLazy.value
        updateActivity.appUpdateManager = appUpdateManager
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            updateActivity.checkForAppUpdate(appUpdateInfo)
        }

        // Set layout
        setContentView(R.layout.activity_home)

        // Set navigation drawer, its header showing the stored accounts (homeState)
        accountHeader = com.mikepenz.materialdrawer.AccountHeaderBuilder().withActivity(this).build()
        val builtDrawer = DrawerBuilder().withActivity(this).withAccountHeader(accountHeader!!)
            .withOnDrawerItemClickListener(object : Drawer.OnDrawerItemClickListener {
                override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*>): Boolean {
                    // The entry's label is the opened screen's title (DrawerCourseClickListener: openMenuItem(target, label)).
                    (drawerItem.tag as? AppTarget)?.let { openAppTarget(it, (drawerItem as? Nameable<*>)?.name?.getText(this@HomeActivity)) }
                    // Returning false leaves the drawer's default click handling in place.
                    return false
                }
            })
            .build()
        drawerAdapter = builtDrawer
        // Lock the drawer closed
        builtDrawer.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The header's profiles and the version footer (the arm of the listed DispatchingCallback kind 4): a tap on
        // another account reconnects it (DrawerItemClickListener's query).
        homeViewModel.homeState.observe(this) { state ->
            accountHeader?.profiles = state.accountInfos.map { account ->
                ProfileDrawerItem().withName(account.displayName).withEmail(account.accountName).withIdentifier(account.dbId)
                    .withIcon(letterDrawableFactory.value.createDrawable(get<AvatarColorProvider>().colorFor(account.userHash), account.initials))
                    .withOnDrawerItemClickListener(object : Drawer.OnDrawerItemClickListener {
                        override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*>): Boolean {
                            if (account.dbId != state.currentAccountId) restart(SessionQuery.ReconnectUserQuery(account.dbId, state.currentAccountId))
                            return false
                        }
                    })
            }.toMutableList()
            accountHeader?.setActiveProfile(state.currentAccountId)
            val info = packageManager.getPackageInfo(packageName, 0)
            val platform = get<SessionManager>().requireSessionUser().platformShort?.let { " \u2014 $it" } ?: ""
            builtDrawer.removeAllStickyFooterItems()
            builtDrawer.addStickyFooterItem(PrimaryDrawerItem().withName("v${info.versionName} (${androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info)})$platform"))
        }
        // A launching notification or tag is handled once (not again when the activity is recreated).
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onNfcError(elvotiaError: ElvotiaError) {
        Timber.d("NFC error = ${ErrorCode.withPrefix(elvotiaError.content.code)} - ${elvotiaError.message} : ${elvotiaError.cause}")
        showSnackbar(elvotiaError.message, MessageType.ERROR)
    }

    override fun onResume() {
        super.onResume()
        // Tags scanned while home is shown come to onNewIntent (as EditorActivity's foreground dispatch).
        NfcAdapter.getDefaultAdapter(this)?.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0,
            Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE), null, null)
        // The flag is set outside this class and is cleared here, so the success message shows
        // once.
        if (nfcValidated) {
            nfcValidated = false
            showSnackbar(getString(R.string.nfc_submission_validated), MessageType.SUCCESS)
        }
        // The controller is looked up once and then reused.
        navController = navController ?: findNavController(R.id.activity_home_host_fragment)

        // The observers live as long as home: they are added on the first resume only, as a later one would add each again.
        if (!observersAdded) {
            observersAdded = true
            // Track offline mode
            homeViewModel.isOffline.observe(this) { isOffline ->
                offlineMode = isOffline
            }
            // Retrieve updated drawer
            homeViewModel.drawerItems.observe(this) { items ->
                drawerAdapter?.setItems(items)
            }
            homeViewModel.messages.observe(this) { message ->
                showSnackbar(message)
            }
            SyncProgress.progressLiveData.observe(this) { stage ->
                invalidateOptionsMenu()
                // The loading screen stays until the sync is no longer in progress (the observer body
                // of HomeActivityCallback kind 0).
                if (stage != null && stage.isInProgress()) return@observe
                if (isFinishing) return@observe // a restart to the login cancels the sync: the home it leaves opens no grid
                val controller = navController ?: return@observe
                if (controller.currentDestination?.id == R.id.loadingFragment) {
                    controller.navigate(R.id.action_loadingFragment_to_customAppFragment)
                    val authPreferences = get<AuthPreferences>()
                    if (authPreferences.isAppReloadNeeded()) {
                        recreate()
                        authPreferences.setAppReloadNeeded(false)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
            // Receive synchronization progress
            workManagerLazy.value.getWorkInfosForUniqueWorkLiveData("SYNC_UNIQUE_WORK_NAME").observe(this) { workInfos ->
                invalidateOptionsMenu()
                // No sync running: the session user's state decides (HomeActivityCallback kind 1's other arm).
                if (workInfos.firstOrNull()?.state != WorkInfo.State.RUNNING) {
                    homeViewModel.completionState.observe(this, sessionUserObserver)
                    return@observe
                }
                // The loading screen opens while the sync runs (HomeActivityCallback kind 1; once on top it is not opened again).
                if (workInfos.firstOrNull()?.state == WorkInfo.State.RUNNING && SyncProgress.progressLiveData.value?.isInProgress() == true) {
                    navController?.navigate(R.id.loadingFragment, null, navOptions { launchSingleTop = true })
                }
            }
        }
        // Check for update when the application is brought back into view
        updateActivity.appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            updateActivity.checkForOnResumeAppUpdate(appUpdateInfo)
        }
    }

    /** One observer for every sync status change: observing it again adds nothing, so a state is acted on once. */
    private val sessionUserObserver = androidx.lifecycle.Observer<app.auth.SessionUserConnectionState?> { user -> onSessionUserState(user) }

    /**
     * The session user's state while no sync runs (CheckSessionUserContinuation kind 5): a user whose
     * login did not end goes back to user selection; a complete one syncs once a day, or after an app update.
     */
    private fun onSessionUserState(user: app.auth.SessionUserConnectionState?) {
        if (user != null) {
            // No user and an incomplete user both lead to user selection; every other status goes
            // through the sync checks.
            when (user) {
                app.auth.SessionUserConnectionState.NO_USER_CONNECTED -> restart(SessionQuery.SelectUserQuery.INSTANCE)
                app.auth.SessionUserConnectionState.USER_INCOMPLETE -> restart(SessionQuery.SelectUserQuery.INSTANCE)
                else -> {
                    val yesterday = app.moment.ZonedMoment.now().minusDays(1L)
                    // The last sync's time (LAST_SYNC_DATA_TIME) and the version seen last (PREVIOUS_APP_VERSION).
                    val syncStore = get<AuthPreferences>()
                    val logger = logSinkLazy.value
                    // Sync once a day, otherwise only after an app update
                    if (syncStore.getLastSyncTime() < yesterday) {
                        syncStore.clearCache()
                        logger.log("SYNC", "Daily sync", null)
                        get<BackgroundManager>().scheduleSync()
                    } else {
                        val currentVersion = androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
                        val versionStore = get<app.auth2.AppVersionStore>()
                        // On first run no version is stored yet, so the current one is
                        // saved and compared with itself, and no sync happens.
                        val lastVersion = versionStore.getPreviousAppVersion()
                            ?: currentVersion.also { versionStore.setPreviousAppVersion(it) }
                        if (currentVersion != lastVersion) {
                            versionStore.setPreviousAppVersion(currentVersion)
                            logger.log("SYNC", "App update", null)
                            logger.log("APP_UPDATE", "$lastVersion => $currentVersion", null)
                        }
                        // Within a day of the last sync, a sync happens only when the
                        // version code has changed.
                        if (currentVersion != lastVersion) {
                            get<BackgroundManager>().scheduleSync()
                        }
                    }
                }
            }
        }
    }

    override fun onSubmissionCreated(createdSubmission: Submission, alternativeSubmission: Boolean) {
        startActivity(NavigationIntentsKt.`createEditIntent$default`(2, createdSubmission.submissionId, false, alternativeSubmission))
    }

    override fun openSubmissionsView(view: SubmissionsView) {
        // This is a MY_SUBMISSIONS target with no parameters, so the view comes from the argument
        // rather than from homeViewModel.submissionsViews.
        val appTarget = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, emptyMap(), "")
        startActivity(
            NavigationIntentsKt.createSubmissionsIntent(
                appTarget,
                getString(R.string.openSubmissionsViewLabel),
                view
            )
        )
    }

    companion object {
        var nfcValidated: Boolean = false
        var refreshOnResume: Boolean = false
    }
}
