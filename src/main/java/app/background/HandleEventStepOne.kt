package app.background

/**
 * Coroutine body launched by the first case of handleEvent.
 */
internal suspend fun ElvotiaNotificationManager.handleEventStepOne(eventData: Map<String, String>) {
    // Exceptions from showNotification reach the coroutine launched by handleEvent.
    showNotification(eventData)
}
