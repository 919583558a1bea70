/*
 * Ties a dependent list field to its parent field. sync makes the first chosen parent id the
 * owner's parentId. It clears the owner's choice when that choice is not under the new parent. It
 * then marks the owner as synced.
 */
package app.editor.listitem

import com.elvotia.air.core.entities.SubmissionItemList

class ListFieldParentSync(
    private val list: SubmissionItemList?,
    private val owner: ListFieldBase
) {

    suspend fun sync() {
        val newParentId = list?.value?.firstOrNull()
        owner.parentId = newParentId

        // This is false when the owner has no choice or the parent has none.
        val parentAndChildSynced = owner.itemList?.value?.firstOrNull()?.let { selectedId ->
            if (newParentId != null) owner.proxy.isAncestor(selectedId, newParentId) else false
        } ?: false

        // When parentUnset is true, the choice is kept even if it is unmatched.
        if (!parentAndChildSynced && !owner.parentUnset) {
            val updatedList = owner.itemList?.copy(value = emptyList())
            updatedList?.let {
                owner.applyList(it, forceUpdate = true)
                owner.updateCache(it)
            }
        }

        owner.parentSynced = true
    }
}
