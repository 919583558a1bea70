/*
 * Wraps a SubmissionRepository, forwarding every call not declared here to the delegate, and adds
 * resource file caching and local submission creation. Resource files are fetched through
 * remoteSource, written into a FileStorage cache and returned as provider Uris. New submissions
 * all go through addSubmission, which saves the header, then the items, then reloads the complete
 * record. Prefill and search submissions use fixed keys, so each structure or prefix reuses one
 * stored record. Initial items are built from prefillable or searchable fields read from
 * localStore's data source.
 */
package app.structure

import android.net.Uri

import androidx.lifecycle.LiveData

import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem

import java.io.IOException

import serialization.ApiException
import repository.SubmissionRepository
import app.concurrent.Result
import app.auth2.FileStorage
import app.moment.ZonedMoment

import timber.log.Timber
import com.elvotia.air.core.entities.SubmissionFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CachingSubmissionRepository(
    val remoteSource: SubmissionRemoteSource,
    val delegate: SubmissionRepository,
    val localStore: StructureRepository,
    val primaryResourceCache: FileStorage,
    val secondaryResourceCache: FileStorage,
    val tempResourceCache: FileStorage,
) : SubmissionRepository by delegate {
    /**
     * Read only by shouldFetch; the set keeps insertion order and holds no duplicates.
     */
    val pendingSubmissionIds = LinkedHashSet<String>()

    /**
     * Looks only in primaryResourceCache, so a PLANS resource saved to tempResourceCache is
     * reported as not found here.
     */
    fun getResourceUri(uuid: String): Result<Uri> {
        val uri = primaryResourceCache.getProviderUri(uuid)
        return if (uri == null) {
            Result.Error(Exception("Resource $uuid not found"))
        } else {
            Result.Success(uri)
        }
    }

    /**
     * Unless replace is set, an existing cached copy is returned without any network call.
     * FILES go to primaryResourceCache and PLANS to tempResourceCache (the plans storage).
     */
    suspend fun downloadResource(submissionId: String, resourceName: String, resource: FileCategory, replace: Boolean): Result<Uri> {
        // The resource name is used unchanged as both the cache key and the remote file id.
        val resourceId = resourceName
        val cache = when (resource) {
            FileCategory.FILES -> primaryResourceCache
            FileCategory.PLANS -> tempResourceCache
        }

        val existing = cache.getProviderUri(resourceId)
        // A cached copy with replace false returns at once; replace true always goes to the
        // network, even when a copy exists.
        if (existing != null && !replace) {
            Timber.d("Not downloading $resourceId as we have it already and it does not need to be updated")
            return Result.Success(existing)
        }
        Timber.d("Downloading resource $resourceId...")

        return when (val result = remoteSource.getSubmissionFile(submissionId, resourceId)) {
            is Result.Success -> {
                // Any exception while reading the downloaded data or saving it becomes a
                // Result.Error instead of propagating.
                try {
                    val uri = cache.saveStream(result.data.inputStream(), resourceId)
                    Result.Success(uri)
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }

            is Result.Error -> {
                val exception = result.exception
                // Only ApiException gets extra logging; every error is passed on unchanged.
                if (exception is ApiException) {
                    exception.logError()
                }
                Result.Error(result.exception)
            }
        }
    }

    suspend fun getCompleteSubmission(submissionId: String): CompleteSubmission? {
        // A remote error yields null, so callers cannot tell a failure from a missing submission.
        return when (val result = remoteSource.getSubmission(submissionId)) {
            is Result.Success -> result.data

            is Result.Error -> null
        }
    }

    suspend fun addSubmission(submissionId: String, structure: Structure, fields: List<SubmissionItem>): CompleteSubmission {
        // Each timestamp comes from a separate now() call.
        val toSave = Submission(
            updatedAt = ZonedMoment.now(),
            createdAt = ZonedMoment.now(),
            submissionId = submissionId,
            structureId = structure.structureId,
            structureVersion = structure.version,
            userId = 0L
        )
        // The header is saved before its items, and the complete record is reloaded afterwards; a
        // null reload throws IOException. userId is always 0.
        delegate.saveSubmission(toSave)
        delegate.saveItems(fields)
        return delegate.loadCompleteSubmission(submissionId) ?: throw IOException("A submission with id $submissionId should exists at this point")
    }

    suspend fun prefillSubmission(
        structure: Structure
    ): CompleteSubmission {
        // For structureId 7 the key is "PREFILL_7"; fields without a default item are dropped by
        // mapNotNull.
        val prefillKey = "PREFILL_" + structure.structureId
        val prefillableFields = localStore.dataSource.getPrefillableFields(structure.structureId, structure.version)
        val initialItems = prefillableFields.mapNotNull { it.createDefaultItem(prefillKey) }
        // The default items are built on every call, but they are saved only when no submission
        // exists under the prefill key.
        return delegate.loadCompleteSubmission(prefillKey) ?: addSubmission(prefillKey, structure, initialItems)
    }

    suspend fun getOrCreateSubmission(
        prefix: String,
        structure: Structure,
        key: String?
    ): Submission {
        // With a null key and prefix "x", the key is "SEARCH_x"; a non-null key is used as given.
        val submissionKey = key ?: "SEARCH_$prefix"
        // Do we already have a submission for this key?
        val existing = delegate.getSubmission(submissionKey)
        if (existing == null) { // No, we create one
            val searchableFields = localStore.dataSource.getSearchableFields(structure.structureId, structure.version)
            val initialItems = searchableFields.mapNotNull { it.createDefaultItem(submissionKey) }
            val complete = addSubmission(submissionKey, structure, initialItems)
            return complete.submission
        }
        return existing
    }

    suspend fun getAutomatedItem(key: String, field: StructureField): LiveData<out SubmissionItem?> {
        // Is there already a value?
        val existing = delegate.findItem(key, field.name, field.storageFieldType)
        // A stored value is never reset to the default. A field with no default item is left
        // unsaved, yet its live data is still returned.
        if (existing == null) {
            // No? We store the field's default item, if it has one
            val toSave = field.createDefaultItem(key)
            if (toSave != null) {
                delegate.saveSubmissionItem(toSave)
                Timber.d("-- Created item: $toSave")
            }
        }
        return getItemLiveData(key, field.name, field.storageFieldType)
    }

    // The submissions whose key matches the given pattern
    override suspend fun findCompleteSubmissionsLike(keyPattern: String): List<CompleteSubmission> =
        delegate.findCompleteSubmissionsLike(keyPattern)

    /** A new file in the temp cache (a picture about to be taken). */
    fun createUri(fileName: String): Uri = tempResourceCache.createUri(null, fileName)

    /** The submissions of the structure's version that the filter's statuses let through, observed. */
    fun buildRelationTable(filter: SubmissionFilter?, structure: Structure): Flow<List<Submission>> =
        observeStructureSubmissions(structure.structureId, structure.version)
            .map { submissions -> submissions.filter { filter == null || it.status in filter.statusVisible } }

    suspend fun shouldFetch(submissionId: String): Boolean {
        // Ids not in the pending set always return true; a pending id returns true only when no
        // local submission exists for it.
        if (pendingSubmissionIds.isEmpty() || !pendingSubmissionIds.contains(submissionId)) return true

        return delegate.getSubmission(submissionId) == null
    }
}
