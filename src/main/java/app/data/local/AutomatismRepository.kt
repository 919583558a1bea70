/*
 * Serves Automatism records from the AutomatismDao of StructuresDatabase. The lookups cover
 * trigger type, structure, trigger plus id, action id and NFC tag. Every method passes straight
 * through to the DAO except getNfcTorveriaByTagId, which filters the loaded NFC torveria by tag in
 * memory.
 */
package app.data.local

import app.codec.AbstractDecoder
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.structures.dao.AutomatismDao

class AutomatismRepository(
    private val database: StructuresDatabase,
) : AbstractDecoder<Automatism>(0), app.data.repository.AutomatismRepository {

    /**
     * Built on first read without locking (LazyThreadSafetyMode.NONE), so the first access is not
     * guarded against several threads.
     */
    override val dao: AutomatismDao by lazy(LazyThreadSafetyMode.NONE) { database.automatismDao }

    override suspend fun getMaxUpdatedAt(): ZonedMoment? {
        return dao.loadMaxUpdatedAt()
    }

    /**
     * loadBy is overloaded, and the argument types pick the query. Here AutomatismTriggerType
     * picks one query. The Long, String and trigger-plus-Long calls below pick others.
     */
    override suspend fun getTorveriaByTrigger(trigger: AutomatismTriggerType): List<Automatism> {
        return dao.loadBy(trigger)
    }

    override suspend fun getTorveriaByStructure(structureId: Long): List<Automatism>? {
        return dao.loadBy(structureId)
    }

    override suspend fun saveTorveria(torveria: List<Automatism>) {
        return dao.insertOrUpdate(torveria)
    }

    override suspend fun getTriggerTorveria(trigger: AutomatismTriggerType, id: Long): List<Automatism> {
        return dao.loadBy(trigger, id)
    }

    override suspend fun getAutomatismByActionId(actionId: String): Automatism? {
        return dao.loadBy(actionId)
    }

    override suspend fun getNfcTorveriaByTagId(tagId: String): List<Automatism>? {
        // Null when loadNfc returns null. Otherwise only torveria whose "tag_id" trigger param
        // is a String equal to tagId are kept. A missing or non-String tag_id never matches.
        return dao.loadNfc()?.filter { automatism ->
            val param = automatism.triggerParams?.get("tag_id") as? String
            // For example, a tag_id of "A1" matches tagId "A1". A numeric tag_id of 42 does not
            // match "42", because the as? String cast yields null.
            param == tagId
        }
    }

    override suspend fun deleteLegacyConditions() {
        dao.deleteTaskLegacyConditionId()
    }
}
