/*
 * Unbinds all related items, deletes the draft item, finishes the editor and only then dismisses
 * the dialog.
 */
package editor

import android.content.DialogInterface

suspend fun DeleteDraftCoroutine(fragment: EditorFragment, dialog: DialogInterface) {
    fragment.relatedItems.values.flatten().forEach { it.onUnbind() }
    fragment.submissionViewModel.apply {
        itemRepository.deleteItem(editorConfiguration)
    }
    fragment.finishEditor(false)
    dialog.dismiss()
}
