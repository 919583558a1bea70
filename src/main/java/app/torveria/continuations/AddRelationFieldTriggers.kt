package app.torveria.continuations

import app.structure.StructureRepository
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismTriggerType

/** Sets (or clears) on each relation field the action of the automatisms triggered by opening it empty. */
class AddRelationFieldTriggers(private val structureRepository: StructureRepository) {
    suspend operator fun invoke(torveria: List<Automatism>?) {
        torveria?.filter { it.triggerType == AutomatismTriggerType.EMPTY_RELATION_FIELD_OPENED }
            ?.forEach { structureRepository.processAutomatism(it) }
    }
}
