/*
 * Dialog click handler that branches on the action type given at construction. Type 0 casts the
 * target to EditorFragment, clears its deleteDialogShown flag and starts DeleteDraftCoroutine in
 * the fragment's lifecycle scope, handing it the dialog. Any other type only dismisses the dialog.
 */
package editor;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.DialogInterface;


public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object target;

    public DialogActionClickListener(int actionType, Object obj) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.actionType) {
            case 0:
                // A type 0 listener built with a target that is not an EditorFragment fails here
                // with ClassCastException.
                EditorFragment editorFragment = (EditorFragment) this.target;
                editorFragment.deleteDialogShown = false;
                // The work is tied to the fragment's lifecycle scope and is cancelled when that
                // lifecycle is destroyed. This branch does not dismiss the dialog; it passes the
                // dialog to the coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editorFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> DeleteDraftCoroutineKt.DeleteDraftCoroutine(editorFragment, dialog, continuation));
                break;
            default:
                // The drawing screen's confirm arm lives in ImageDrawingActivity now; nothing else
                // builds this listener with another type.
                dialog.dismiss();
                break;
        }
    }
}
