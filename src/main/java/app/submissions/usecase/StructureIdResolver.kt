package app.submissions.usecase

import com.elvotia.air.core.entities.SubmissionFilter
import app.data.repository.StructureRepository
import app.structure.CachingSubmissionRepository

/**
 * Resolves the single structure ID a submission filter points to.
 */
class StructureIdResolver(
    private val structureRepository: StructureRepository,
    private val submissionRepository: CachingSubmissionRepository
) {
    /**
     * When the filter has a single structure visible, returns it.
     * When the filter has no visible structure, looks for the only
     * enabled structure that has submissions.
     *
     * Returns null when the structure can't be determined automatically.
     */
    suspend fun resolveSingleStructureId(filter: SubmissionFilter): Long? {
        // 1. Filter has single structure — no lookup needed
        if (filter.structureVisible.size == 1) return filter.structureVisible.first()
        // Several visible structures can't be narrowed down to one
        if (filter.structureVisible.isNotEmpty()) return null

        // 2. Structures that have submissions, then the enabled structures.
        val structureIdsWithData = submissionRepository.getSubmissionCounts()
            .filter { it.submissionCount != 0 }
            .map { it.structureId }
            .toSet()
        // Structure list is read with forceRefresh set, so the enabled check is made on a freshly
        // requested list.
        val dbStructures = structureRepository.getAllStructures(true)
        val enabledIds = dbStructures.filter { it.enabled }.map { it.structureId }.toSet()

        // 3. Use structures that both have data AND are enabled
        val resolved = structureIdsWithData.intersect(enabledIds)
        // Zero or several candidates both give null. Example: data in {3, 7}, enabled {7, 9} gives
        // 7; data in {3, 7}, enabled {3, 7} gives null.
        return if (resolved.size == 1) resolved.first() else null
    }
}
