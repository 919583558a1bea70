package app.torveria.continuations

import com.elvotia.air.core.entities.Automatism
import app.data.repository.AutomatismRepository
import app.error.AutomatismNotFound
import app.error.ElvotiaError
import org.koin.core.component.KoinComponent

/**
 * Charge les automatismes d'un tag NFC par son id.
 */
class GetAutomatismByTagIdUseCase(
    private val repository: AutomatismRepository
) : KoinComponent {

    /**
     * Récupère la liste des automatismes d'un tag NFC à partir de son id.
     *
     * @param tagId id du tag dont on récupère les automatismes
     * @return la liste des automatismes du tag, ou un échec [ElvotiaError] si aucun n'est trouvé
     */
    suspend fun invoke(tagId: String): Result<List<Automatism>> {
        val torveria = repository.getNfcTorveriaByTagId(tagId)
        // A null result and an empty list both become a failure, so a success always holds at
        // least one automatism.
        if (torveria == null || torveria.isEmpty()) {
            return Result.failure(ElvotiaError(AutomatismNotFound(tagId)))
        }
        return Result.success(torveria)
    }
}
