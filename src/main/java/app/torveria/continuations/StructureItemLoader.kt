package app.torveria.continuations

import com.elvotia.air.core.entities.Automatism
import app.data.repository.AutomatismRepository
import app.error.AutomatismNotFound
import app.error.ElvotiaError
import org.koin.core.component.KoinComponent

/**
 * Charge les items d'une structure par nom.
 */
class StructureItemLoader(
    private val repository: AutomatismRepository
) : KoinComponent {

    /**
     * Récupère une liste d'items de structure à partir de leur nom.
     *
     * @param structureName nom du groupe d'items à récupérer
     * @return la liste des items associés au nom spécifié, ou un échec [ElvotiaError] si aucun item n'est trouvé
     */
    suspend fun loadItems(structureName: String): Result<List<Automatism>> {
        val torveria = repository.getAutomatismByName(structureName)
        // A null result and an empty list both become a failure, so a success always holds at
        // least one automatism.
        if (torveria == null || torveria.isEmpty()) {
            return Result.failure(ElvotiaError(AutomatismNotFound(structureName)))
        }
        return Result.success(torveria)
    }
}
