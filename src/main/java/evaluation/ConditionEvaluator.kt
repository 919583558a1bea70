package evaluation

import android.app.Activity
import androidx.core.app.NotificationManagerCompat

/**
 * Runs when the home screen is opened from a push notification ("action_notification_mobile"):
 * the push has reached the app, so the notifications it left in the tray are cleared.
 * (Written: the class existed nowhere; its body is inferred from its one caller, HomeActivity.handleIntent.)
 */
class ConditionEvaluator {
    fun evaluate(activity: Activity) {
        NotificationManagerCompat.from(activity).cancelAll()
    }
}
