package app.customapp

import app.concurrent.SyncReport
import com.elvotia.air.core.entities.CustomApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import repository.CustomAppRepository

class CustomAppResourceLoader(
    private val customAppRepository: CustomAppRepository,
    val urlResolver: CustomAppFileResolver
) {

    /**
     * Nothing is resolved here: each returned task runs only when the caller starts or awaits it.
     * An unknown id or a null URL list gives an empty list.
     */
    suspend fun loadResources(
        id: Long,
        syncReport: SyncReport
    ): List<Deferred<Unit>> {
        // Get the custom app with given id
        val customApp: CustomApp? = customAppRepository.fetchById(id)
        val resourceUrlList: List<String> = customApp?.resourcesUrls ?: return emptyList()

        // Map each URL into a lazily started task that resolves the resource
        return resourceUrlList.map { url ->
            GlobalScope.async(start = CoroutineStart.LAZY) { UpdateCustomAppResourcesLambda(this@CustomAppResourceLoader, url, syncReport)(this); Unit }
        }
    }
}
