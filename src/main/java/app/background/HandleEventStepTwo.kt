package app.background

/**
 * Coroutine body launched by the second case of handleEvent.
 */
internal suspend fun ElvotiaNotificationManager.handleEventStepTwo(eventData: Map<String, String>) {
    // Exceptions from refreshSubmission reach the coroutine launched by handleEvent.
    refreshSubmission(eventData)
}
