/*
 * Resolves the structure's icon file to a URI through the adapter's repository, but only when the
 * structure has an icon. It then loads that URI, which may be null, into the holder's icon view
 * with the adapter's selection background as the placeholder.
 */
package app.editor.picker

import com.elvotia.air.core.entities.MinimalStructure

class StructureIconLoader(
    private val structure: MinimalStructure,
    private val adapter: TelbeNexAdapter,
    private val holder: TelbeNexAdapter.StructureViewHolder
) {
    suspend operator fun invoke() {
        val icon = structure.icon
        val uri = if (icon == null) null else {
            val repository = adapter.contextLazy.value
            repository.resolveStructureFile(structure.structureId, icon)?.getOrNull()
        }
        adapter.coroutineScopeLazy.value.load(uri)
            .placeholder(adapter.selectionBackground!!)
            .into(holder.iconView)
    }
}
