package app.codec

import app.auth2.ModelRepository
import com.elvotia.air.core.entities.Model
import com.elvotia.air.database.room.BaseDao

/**
 * Base of the Room local sources: ModelRepository's reads and writes go to the source's DAO
 * (insertOrUpdate keeps one row per natural key).
 */
abstract class AbstractDecoder<T : Model>(kind: Int) : ModelRepository<T> {
    abstract val dao: BaseDao<T>

    override suspend fun fetchUser(): List<T> = dao.loadAll()

    override suspend fun save(model: T): T = dao.insertOrUpdate(model)

    override suspend fun saveAll(models: List<T>) = dao.insertOrUpdate(models)
}
