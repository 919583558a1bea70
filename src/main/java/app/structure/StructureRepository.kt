/*
 * Serves structures, structure files and relation-field links, checking local storage before
 * falling back to the remote source. Calls to the local repository interface that this class does
 * not override go straight to dataSource. getStructure and resolveStructureFile persist whatever
 * they fetch remotely, so later calls are answered locally. processAutomatism keeps a relation
 * field's actionId in step with an automatism, clearing the link on a previously used field
 * through refreshRelationField.
 */
package app.structure

import android.net.Uri
import app.auth2.FileStorage
import app.concurrent.Result
import app.data.repository.AutomatismRepository
import app.decode.SampleDecoder
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureFieldType
import serialization.ApiException

class StructureRepository(
    private val remoteSource: StructureRemoteSource,
    val dataSource: app.data.repository.StructureRepository,
    private val fileCache: FileStorage,
    private val actionRepository: AutomatismRepository,
) : app.data.repository.StructureRepository by dataSource, SampleDecoder {

    // Looks up the structure locally first, then fetches it remotely and stores it locally.
    override suspend fun decodeSample(structureId: Long, version: Int): Structure? = getStructure(structureId, version)

    suspend fun getStructure(structureId: Long, version: Int): Structure? {
        // A local hit returns at once, with no remote call.
        dataSource.findStructure(structureId, version)?.let { return it }
        val result = remoteSource.getStructure(structureId, version)
            .onSuccess { dataSource.saveCompleteStructure(it) }
        return when (result) {
            is Result.Success -> result.data.structure
            is Result.Error -> throw result.exception
        }
    }

    /**
     * A cached file returns its provider Uri without any remote request.
     */
    suspend fun resolveStructureFile(structureId: Long, fileName: String): Result<Uri> =
        fileCache.getProviderUri(fileName)?.let { Result.Success(it) }
            ?: when (val result = remoteSource.getStructureFile(structureId, fileName)) {
                is Result.Success -> try {
                    // A failure while writing the stream is returned as Result.Error rather than
                    // thrown.
                    Result.Success(fileCache.saveStream(result.data.inputStream(), fileName))
                } catch (e: Exception) {
                    Result.Error(e)
                }
                is Result.Error -> {
                    (result.exception as? ApiException)?.logError()
                    // Only ApiException is logged; every error is still passed on unchanged.
                    Result.Error(result.exception)
                }
            }

    suspend fun refreshRelationField(automatism: Automatism, structure: Structure, fieldName: String) {
        // An automatism without a structureId makes this a no-op.
        val structureId = automatism.structureId ?: return
        val field = structure.version.let { findFieldByName(structureId, it, fieldName) }
        val relationField = field?.typedField as? StructureFieldType.RelationField
        if (field == null || relationField == null) {
            throw IllegalStateException("StructureField not found or not a StructureFieldType.RelationField")
        }
        // Setting actionId to null unlinks the field while keeping its other attributes.
        dataSource.saveStructureField(field.copy(typedField = relationField.copy(actionId = null)))
    }

    suspend fun processAutomatism(automatism: Automatism) {
        // The stored automatism is only looked up here, to be compared below.
        val previousAutomatism = actionRepository.getAutomatismByActionId(automatism.actionId)

        // This early return comes after the lookup above, so that lookup still runs even when
        // nothing is changed.
        val structureId = automatism.structureId ?: return
        val structure = dataSource.getLastVersionStructure(structureId) ?: return

        val group = automatism.triggerParams?.get("field_name")?.toString() ?: return
        val group2 = previousAutomatism?.triggerParams?.get("field_name")?.toString()
        // If the field name changed, the old field is unlinked first; for example, previous
        // "owner" and new "manager" clear owner's actionId, then set manager's.
        if (group != group2 && group2 != null) {
            refreshRelationField(automatism, structure, group2)
        }
        val currentField = structure.version.let { findFieldByName(structureId, it, group) }
        // A disabled automatism stores null, which unlinks the field.
        val actionId = if (automatism.enabled) automatism.actionId else null
        val relationField = currentField?.typedField as? StructureFieldType.RelationField
        // Unlike the missing-data cases above, a missing or non-relation field throws instead of
        // returning.
        if (currentField == null || relationField == null) {
            throw IllegalStateException("StructureField not found or not a StructureFieldType.RelationField")
        }
        dataSource.saveStructureField(currentField.copy(typedField = relationField.copy(actionId = actionId)))
    }
}
