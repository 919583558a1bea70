/*
 * Private extension that finds an automatism by its action id through the repository.
 */
package app.editor.relation

import com.elvotia.air.core.entities.Automatism

private suspend fun RelationFieldItem.validateAutomatism(automatismId: String): Automatism? {
    return relationRepository.automatismSource.getAutomatismByActionId(automatismId)
}
