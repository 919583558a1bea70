/*
 * A suspending function object that resolves one custom app resource through the loader's URL
 * resolver. It logs any Result.Error and, when a SyncReport is given, adds the error to it as a
 * CUSTOM_APP_RESOURCES entry. The Result is returned as it is.
 */
package app.customapp

import app.concurrent.SyncReport
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class UpdateCustomAppResourcesLambda(
        private val loader: CustomAppResourceLoader,
        private val customAppId: String,
        private val errors: SyncReport?
) : suspend (CoroutineScope) -> Any? {
    /**
     * Only Result.Error reaches the callback; the IllegalStateException raised when no custom app
     * is selected escapes invoke uncaught.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        loader.urlResolver.fetchCustomAppUri(customAppId).onError {
            Timber.e(it)
            if (errors != null) {
                errors.errors.add(SyncReport.SyncError("CUSTOM_APP_RESOURCES", it))
            }
        }

}
