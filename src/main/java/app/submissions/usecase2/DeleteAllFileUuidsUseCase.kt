/*
 * Sends an unsubscribe request for each id stored in the RecentSearches cache, casting each entry
 * to String.
 */
package app.submissions.usecase2

import app.auth2.RecentSearches

class DeleteAllFileUuidsUseCase(
    private val cache: RecentSearches,
    private val remoteDeleter: DeleteSubmissionRemoteUseCase,
) {

    suspend fun deleteAll() {
        cache.getSearches().forEach { fuid ->
            remoteDeleter.unsubscribe(fuid as String)
        }
    }
}
