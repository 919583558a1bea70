/*
 * Returns, from one function object, a value picked by an integer kind from the source it was
 * built with: Room DAOs, an adapter, views, a download manager, a started handler thread, a
 * location client, or the result of an action. Each invoke casts the stored source to the type its
 * kind expects, so kind and source must be paired correctly or the cast throws ClassCastException.
 * Any kind not listed, including the gaps, reaches the else branch, which expects a PlanActivity.
 * Nothing is cached here, so each invoke does its work again.
 */
package app.data.local

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.HandlerThread
import android.widget.TextView
import app.background.BackgroundManager
import app.submission.local.RoomSubmissionSource
import app.dialcode.DialCodeViewModel
import app.dispatch.ImageStateSaver
import app.editor.databinding.BindableItem
import app.editor.location2.LocationFinder
import app.editor.relation.RelationFieldItem
import app.fields.file.SubmissionFileProxy
import app.plan.soldebex.PlanViewer
import app.search.fields.ScreenCallback
import app.session.DownloadRegistrar
import app.session.ReceiverCompat
import app.telbenex.StructureAdapter
import app.telbenex.StructureSelectorFragment
import app.submission.ui.GroupStatusItem
import app.ui.getStringRes
import com.elvotia.air.api.remote.DAASubmissionRemoteSource
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenFragment
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity
import com.elvotia.air.plan.PlanActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.hbb20.CountryCodePicker
import editor.EditorFragment
import editor.fields.image.ImageField
import editor.submissions.table.SavedPositions
import java.util.Locale
import work.scheduling.G_2

internal class LazyProvider(private val kind: Int, private val source: Any?) : () -> Any? {
    /**
     * The result is typed Any?, so callers cast it back; action kinds return true or Unit instead
     * of a value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (source as RoomStructureLocalSource).database.channelDao
        1 -> (source as RoomSubmissionSource).database.submissionItemListDao
        // Kind 2 (the status label) is GroupStatusItem's own lazy.
        3 -> (source as StructureSelectorFragment).run { StructureAdapter(requireContext(), this) }
        // Kind 4 (a saved cell's left) is SavedPositions' own lazy.
        // The result is computed again on every invoke.
        5 -> G_2.f(source as HomeActivity)
        6 -> {
            val registrar = source as DownloadRegistrar
            // Besides returning the DownloadManager, this branch registers the registrar's
            // receiver for download-complete broadcasts, so completions are heard once the manager
            // is first obtained.
            val downloadManager = registrar.application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Above API 33 (TIRAMISU) registration goes through ReceiverCompat; on 33 and below
            // the plain Context call is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.registerReceiver(registrar.application, registrar.receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            } else {
                registrar.application.registerReceiver(registrar.receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }
            downloadManager
        }
        // Kind 7 (the editor's home item) is EditorFragment's own menu action.
        8 -> DAASubmissionRemoteSource.getServiceFrom(source as DAASubmissionRemoteSource)
        9 -> (source as BindableItem).createBinding()
        10 -> (source as BackgroundManager).syncRepository.value.syncStatus
        // The thread is named by the source string and started before it is returned, so its
        // looper is ready for a Handler; as a daemon it does not keep the process alive.
        11 -> HandlerThread(source as String).apply {
            isDaemon = true
            start()
        }
        12 -> (source as FieldDedicatedScreenFragment).run {
            // Sets requestCode as the activity's result code, then finishes it; when the fragment
            // has no activity both calls are skipped and true is still returned.
            activity?.setResult(requestCode)
            activity?.finish()
            true
        }
        13 -> (source as TextRecognitionActivity).findViewById<TextView>(R.id.activity_text_recognition_bottom_bar_found_text)
        // Kind 14 (take a photo) is ImageFieldItem's own placeholder action.
        // Kind 15 (the preview's corner radius) is ImagePreviewActivity's own lazy.
        16 -> {
            val finder = source as LocationFinder
            // 0 is ConnectionResult.SUCCESS, so the client is built only when Play services are
            // usable; otherwise callers get null.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(finder.context) == 0) LocationServices.getFusedLocationProviderClient(finder.context) else null
        }
        // Kind 17 (the dial code countries) is DialCodeViewModel's own loader: loadDialCodeCountries.
        18 -> {
            val item = source as RelationFieldItem
            // Same ScreenCallback as ServiceProvider kind 15 uses for positioning; nothing happens
            // when actionHandler is null.
            item.actionHandler?.useActivityContext(ScreenCallback(21, item))
            Unit
        }
        else -> PlanViewer((source as PlanActivity).viewModel)
    }
}
