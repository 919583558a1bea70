package app.background

/**
 * Coroutine body launched by the third case of handleEvent.
 */
internal suspend fun ElvotiaNotificationManager.handleEventStepThree(eventData: Map<String, String>) {
    // Exceptions from requestSync reach the coroutine launched by handleEvent.
    requestSync(eventData)
}
