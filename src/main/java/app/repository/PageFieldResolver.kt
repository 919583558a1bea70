package app.repository

import app.structure.StructureRepository

class PageFieldResolver(
    private val source: StructureRepository
) {
    /**
     * Null if the structure, layout or fields are missing or no field matches; the first match wins.
     */
    suspend fun findDefaultViewId(id: Long, fieldName: String): String? {
        return source.getLastVersionStructure(id)
            ?.layout
            ?.fields
            ?.find { it.name == fieldName }
            ?.defaultViewId
    }
}
