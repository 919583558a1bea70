package app.torveria.continuations

import app.concurrent.Result
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.moment.epochZero
import com.elvotia.air.core.definitions.remote.AutomatismRemoteSource

/** The sync's automatism step: fetches the automatisms changed since the newest stored one and stores them. */
class UpdateTorveriaUseCase(
    private val remoteSource: AutomatismRemoteSource,
    private val repository: AutomatismRepository,
) {
    suspend fun execute(): Result<Unit> {
        // The newest stored updatedAt; none stored yet (empty table) asks for everything.
        val since: ZonedMoment? = repository.getMaxUpdatedAt()
        return remoteSource.getTorveria(since ?: epochZero()).mapCatching { torveria -> repository.saveTorveria(torveria) }
    }
}
