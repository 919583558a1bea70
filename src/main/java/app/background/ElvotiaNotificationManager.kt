package app.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.auth.SessionUserStateUseCase
import app.auth2.SessionManager
import app.data.repository.AppUserRepository
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import app.submission2.SubmissionProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Receives the data of push messages. A message is acted on only when it is meant for the connected
 * user ([isMessageForConnectedUser]).
 */
class ElvotiaNotificationManager(
    val sessionUserStateUseCase: SessionUserStateUseCase,
    val sessionManager: SessionManager,
    appUserRepository: () -> AppUserRepository,
) : KoinComponent, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    /** Resolved at its first use, by a message for a connected user (the users' database is the connected user's). */
    val appUserRepository by lazy(appUserRepository)

    /**
     * A message's step runs in its own coroutine (the HandleEventStep frames): a notification ("action_notification_mobile")
     * is shown, a changed submission ("submission_id") is fetched, any other message syncs.
     */
    fun handleEvent(eventData: Map<String, String>) = launch {
        if (!isMessageForConnectedUser(eventData)) return@launch
        when {
            eventData["event"] == "action_notification_mobile" -> handleEventStepOne(eventData)
            eventData["submission_id"] != null -> handleEventStepTwo(eventData)
            else -> handleEventStepThree(eventData)
        }
    }

    /** The notification; a tap opens home with the message's data, which opens its submission. */
    internal fun showNotification(eventData: Map<String, String>) {
        val context: Context = get()
        context.getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel("push", context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT))
        val open = NavigationIntentsKt.createViewIntent("example-app://app/home").apply { eventData.forEach { (k, v) -> putExtra(k, v) } }
        val notification = NotificationCompat.Builder(context, "push").setSmallIcon(com.elvotia.air.v2.base.R.drawable.app_notification)
            .setContentTitle(eventData["title"] ?: context.applicationInfo.loadLabel(context.packageManager)).setContentText(eventData["body"])
            .setAutoCancel(true).setContentIntent(PendingIntent.getActivity(context, eventData.hashCode(), open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        NotificationManagerCompat.from(context).notify(eventData.hashCode(), notification.build())
    }

    /** The submission changed on the server: its new state is fetched and stored. */
    internal suspend fun refreshSubmission(eventData: Map<String, String>) {
        get<CachingSubmissionRepository>().getCompleteSubmission(eventData.getValue("submission_id"))
            ?.let { get<SubmissionProcessor>().processSubmissions(listOf(it)) }
    }

    /** Anything else changed for the user: a sync (its stage is set on the main thread). */
    internal suspend fun requestSync(eventData: Map<String, String>) = withContext(Dispatchers.Main) {
        get<BackgroundManager>().scheduleSync()
    }
}
