/*
 * Each call to the function returns one value picked by the integer id given at construction, with
 * target cast to the type that case needs. The values include DAOs, a worker count taken from sync
 * settings, a Handler, a NavController and a map from button to digit. If target does not match
 * the type of its case, the cast throws ClassCastException. Any id not listed falls to the else
 * branch, which blocks the calling thread on PlanActivity.loadSubmission.
 */
package app.data.local

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.NavHostFragment
import app.auth2.SessionManager
import app.concurrent.HandlerThreadHolder
import app.dispatch.ActionHandler
import app.editor.location2.LocationFinder
import app.editor.relation.RelationFieldItem
import app.submission.local.RoomSubmissionSource
import app.submission.ui.GroupStatusItem
import app.submission.ui.SubmissionListingViewModel
import app.ui.getDrawableRes
import app.ui.setValue
import com.elvotia.air.api.remote.DAASubmissionsViewRemoteSource
import com.elvotia.air.login.LoginActivity
import com.elvotia.air.login.R
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.plan.PlanActivity
import com.elvotia.air.plan.loadSubmission
import editor.EditorFragment
import editor.fields.image.ImageField
import editor.submissions.table.SavedPositions
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class ProviderFactory(
    private val id: Int,
    private val target: Any?,
) : Function0<Any?> {

    /**
     * Nothing is cached here: each call evaluates its case again.
     */
    override fun invoke(): Any? = when (id) {
0 -> (target as ListRepository).database.listRootDao
1 -> (target as RoomStructureLocalSource).database.automatismDao
2 -> (target as RoomSubmissionSource).database.getRelationIndexDao()
// Kind 3 (the status icon) is GroupStatusItem's own lazy.
4 -> (target as SubmissionListingViewModel).getRelationConfig()?.allowSelection ?: false
// Kind 5 (a saved cell's right) is SavedPositions' own lazy.
6 -> (target as SessionManager).let { sessionManager ->
    try {
        // For example, an nbListWorkers of 10 gives 4, 0 gives 1 and 3 gives 3. With no session
        // user or no such setting, the result is 2.
        sessionManager.sessionUser
            ?.syncSettings?.get("nbListWorkers")
            ?.coerceIn(1L, 4L)?.toInt() ?: 2
    } catch (e: Exception) {
        // Any exception thrown while reading the setting is logged and gives the same default of 2
        // as a missing value.
        Timber.e(e)
        2
    }
}
// Kind 7 (the editor's tooltips item) is EditorFragment's own menu action.
8 -> DAASubmissionsViewRemoteSource.mainServicesOf(target as DAASubmissionsViewRemoteSource)
// Each call builds a new Handler on that thread's looper, so work posted to it runs on that
// thread.
9 -> Handler((target as HandlerThreadHolder).handlerThread.value.looper)
10 -> (target as LoginActivity).supportFragmentManager
    .findFragmentById(
        R.id.activity_login_host_fragment
    ).let {
        // Null when no fragment has that id or the fragment is not a NavHostFragment. The ?. then
        // skips navController.
        it as? NavHostFragment
    }?.navController
// Kind 11 (pick from the gallery) is ImageFieldItem's own placeholder action.
12 -> (target as LocationFinder).context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
// Each of the ten digit buttons in the fragment's binding is paired with the digit its name
// carries, for example button7 to 7.
13 -> mapOf(
    (target as PassCodePickerFragment).binding.button0 to 0,
    (target as PassCodePickerFragment).binding.button1 to 1,
    (target as PassCodePickerFragment).binding.button2 to 2,
    (target as PassCodePickerFragment).binding.button3 to 3,
    (target as PassCodePickerFragment).binding.button4 to 4,
    (target as PassCodePickerFragment).binding.button5 to 5,
    (target as PassCodePickerFragment).binding.button6 to 6,
    (target as PassCodePickerFragment).binding.button7 to 7,
    (target as PassCodePickerFragment).binding.button8 to 8,
    (target as PassCodePickerFragment).binding.button9 to 9,
)
14 -> (target as RelationFieldItem).openSubmissionsList(true)
else -> runBlocking { (target as PlanActivity).loadSubmission() }
    }
}
