/*
 * Routes one callback entry point to many fragments, activities and view models: the integer
 * selector fixed at construction picks a branch, and that branch casts both the stored target and
 * the runtime parameter to the types it expects. Data flows one way, from the caller's parameter
 * into a method, a property or a coroutine on the target. Every branch returns Unit except the
 * string-resolving one, which returns the formatted string. A selector and parameter pair that
 * does not match its branch fails with a ClassCastException.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.data.SubmissionsResult
import app.drawer.AppDrawerState
import app.navigation.NavigationRequests
import app.ui.fields.FieldEvent
import app.ui.fields.FieldStringResolver
import app.ui.input.SearchInput
import app.ui.list.ResultListFragment
import app.ui.search.SearchFieldViewModel
import app.ui.search.SearchOption
import app.ui.submission.SubmissionHostFragment
import app.bindings.SubmissionListFragment
import app.ui.views.ReloadableView
import app.utils.navigate
import app.utils.runDelayed
import app.utils.showMessageDialog
import app.utils.unwrap
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenFragment
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import com.elvotia.air.login.R
import com.elvotia.air.login.loading.LoadingScreenFragment
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.login.verticalpicker.VerticalPickerFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dispatches to one of several callbacks, chosen by [selector].
 * @param selector Which callback to run.
 * @param target The object the chosen callback works on.
 */
class DispatchingCallback(
    @JvmField val selector: Int,
    @JvmField val target: Any?
) : (Any?) -> Any {

    /**
     * The suppression covers the casts to List, Map.Entry and the function type, whose generic
     * arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any {
        val target = target
        // Any selector outside 0 to 13, including negative values, falls into the else branch.
        return when (selector) {
            0 -> {
                val text = param as String
                (target as TextEntryFragment).onTextChanged(text)
                Unit
            }
            1 -> {
                val enabled = param as Boolean
                // The binding is forced non-null, so this branch needs the editor fragment's view
                // to exist when the callback fires.
                val binding = (target as SubmissionSearchEditorFragment).binding!!
                binding.searchButton.isEnabled = enabled
                Unit
            }
            2 -> {
                val items = param as List<*>
                val fragment = target as ResultListFragment
                // Showing the results runs in the fragment's lifecycle scope, so the work is
                // cancelled when that lifecycle ends.
                fragment.lifecycleScope.launch { fragment.showResults(items) }
                Unit
            }
            3 -> {
                val result = param as SubmissionsResult
                val submissions = result.completeSubmissions.map { it.submission }
                (target as SubmissionListFragment).showSubmissions(submissions, result)
                Unit
            }
            4 -> {
                // A null state leaves both the account header and the footer unchanged.
                val state = param as AppDrawerState?
                if (state != null) {
                    val activity = target as HomeActivity
                    val accountHeader = activity.accountHeader
                    if (accountHeader != null) {
                        // One profile is built per app, in list order, and the resulting list
                        // replaces all existing header profiles at once.
                        val profiles = state.apps.map { app ->
                            val profile = ProfileDrawerItem()
                            profile.name = StringHolder(app.name)
                            profile.isNameShown = true
                            profile.email = StringHolder(app.description)
                            // The current app shows the user's avatar when there is one, others a letter avatar
                            if (activity.viewModel.avatarUri != null && app.id == state.currentAppId) {
                                activity.viewModel.avatarUri?.let { profile.icon = ImageHolder(it) }
                            } else {
                                val color = activity.colorResolver.resolve(app.colorName)
                                profile.icon = ImageHolder(activity.avatarFactory.create(color, app.initials))
                            }
                            profile.onDrawerItemClickListener = object : Drawer.OnDrawerItemClickListener {
                                override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*>): Boolean =
                                    activity.onAppSelected(app, state)
                            }
                            // The active profile is set during mapping, before the new list is
                            // assigned to the header, and only when it differs from the profile
                            // just built.
                            if (app.id == state.currentAppId && activity.accountHeader?.activeProfile != profile) {
                                activity.accountHeader?.setActiveProfile(profile)
                            }
                            profile
                        }
                        accountHeader.profiles = profiles.toMutableList<IProfile<*>>()
                    }
                    val viewModel = activity.viewModel
                    val appInfo = viewModel.appInfo
                    val versionName = appInfo.versionName
                    val versionCode = appInfo.versionCode
                    val platformShort = viewModel.platformRepository.getPlatform().platformShort
                    // For example, version name 1.2, code 34 and short platform X give "v1.2 (34)
                    // — X". A null short platform drops the suffix and gives "v1.2 (34)".
                    val platformSuffix = platformShort?.let { " \u2014 ".plus(it) } ?: ""
                    val versionText = "v$versionName ($versionCode)$platformSuffix"
                    val drawer = activity.drawer
                    if (drawer != null) {
                        // Sticky footer items are cleared first so that repeated states do not
                        // pile up version items.
                        drawer.removeAllStickyFooterItems()
                        drawer.addStickyFooterItem(PrimaryDrawerItem().withName(versionText))
                    }
                }
                Unit
            }
            5 -> {
                val updateInfo = param as AppUpdateInfo
                // Any other availability, such as no update or an update already in progress, is
                // ignored.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    val activity = target as BaseActivity
                    val priority = updateInfo.updatePriority()
                    // High priority updates are immediate, medium ones flexible, low ones only logged
                    if (priority >= 4 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        activity.updateType = AppUpdateType.IMMEDIATE
                        activity.startUpdate(updateInfo)
                    } else if (priority >= 2 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        activity.startUpdate(updateInfo)
                    } else {
                        activity.viewModel.log(
                            "DAE_UPDATE_PRIORITY",
                            "An update is available but the priority is only $priority.",
                            null
                        )
                    }
                }
                Unit
            }
            6 -> {
                val newSubmissionId = param as String
                val navigator = (target as SubmissionHostFragment).navigator
                // The request always uses 6 as its first argument and false for both flags, with
                // only the submission id varying.
                navigator?.navigate(NavigationRequests.openSubmission(6, newSubmissionId, false, false))
                Unit
            }
            7 -> {
                // Destructuring the entry gives the string resource id as the key and the single
                // format argument as the value.
                val (resId, formatArg) = param as Map.Entry<Int, Any>
                (target as FieldStringResolver).context.getString(resId, formatArg)
            }
            8 -> {
                val event = param as FieldEvent
                val fragment = target as FieldDedicatedScreenFragment
                fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.handleFieldEvent(event) }
                Unit
            }
            9 -> {
                // The user is only type-checked, and the target callback always receives true
                // whatever the user holds.
                param as SessionUser
                (target as (Boolean) -> Unit).invoke(true)
                Unit
            }
            10 -> {
                val apps = param as List<*>?
                if (apps!!.isNotEmpty()) {
                    val bundle = bundleOf("ARG_IS_RECONNECT" to true)
                    val fragment = target as LoadingScreenFragment
                    fragment.navigate(R.id.action_loadingScreenFragment_to_customAppPickerFragment, bundle)
                    // Navigation is reported as handled right after navigating, so the view model
                    // does not repeat the same navigation.
                    fragment.viewModel.onNavigationHandled()
                }
                Unit
            }
            11 -> {
                val input = param as SearchInput?
                if (input?.text != null) {
                    val inputKey: Any? = unwrap(input)
                    val viewModel = target as SearchFieldViewModel
                    val selected: SearchOption? = unwrap(viewModel.selectedOption)
                    // When the unwrapped input equals the selected option's key, nothing happens.
                    // With no selection the right side is null, so any non-null input key goes on
                    // to search.
                    if (inputKey != selected?.key) {
                        // Debounce the search while the user is typing
                        runDelayed(500L) { viewModel.onInputChanged(input) }
                        val text = input.text
                        // Empty text resets the searching and results flags at once, while the
                        // delayed input change still runs after the delay.
                        if (text != null && text.isEmpty()) {
                            viewModel.isSearching.value = false
                            viewModel.hasResults.value = false
                        }
                    }
                }
                Unit
            }
            12 -> {
                // The view is only type-checked, and the dialog does not depend on which view was
                // clicked.
                param as View
                val activity = (target as PassCodePickerFragment).activity
                // A fragment that is not attached to an activity shows no dialog.
                if (activity != null) {
                    activity.showMessageDialog(
                        R.string.fragment_passcode_ignore_passcode_help_title,
                        R.string.fragment_passcode_ignore_passcode_help_message
                    )
                }
                Unit
            }
            13 -> {
                // The context is only type-checked, and the reload uses nothing from it.
                param as Context
                (target as ReloadableView).reload()
                Unit
            }
            else -> {
                // The activity is only type-checked, and only the picker's view model is told that
                // navigation was handled.
                param as FragmentActivity
                (target as VerticalPickerFragment).viewModel.onNavigationHandled()
                Unit
            }
        }
    }
}
