/*
 * Resolves the CachingSubmissionRepository through Koin on every call and validates parentId's
 * relations for relationStructureId.
 */
package app.editor

import app.structure.CachingSubmissionRepository
import di.KoinInjector

class ValidateRelations(
    private val parentId: String,
    private val relationStructureId: String
) {
    suspend fun execute() = KoinInjector.get(CachingSubmissionRepository::class.java, null, null).delegate.validateRelations(
        parentId, relationStructureId
    )
}
