/*
 * One callback class whose branch is chosen by the type given at construction. Type 0 treats its
 * argument as an integer error code and ends the fragment's activity with that code. Every other
 * type treats its argument as a Boolean flag that shows or hides the titleText view of the
 * fragment's binding. Both branches return Unit.INSTANCE.
 */
package editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.editor.databinding.FieldIncludeHeaderBinding;

public final class ActivityResultListener implements Function1<Object, Unit> {
    public final EditorFragment fragment;
    public final int type;

    public ActivityResultListener(EditorFragment editorFragment, int type) {
        this.type = type;
        this.fragment = editorFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The cast and unboxing throw ClassCastException or NullPointerException unless
                // the argument is a non-null Integer.
                int intValue = (Integer) obj;
                Activity activity = this.fragment.requireActivity();
                Intent intent = new Intent();
                intent.putExtra("SUBMISSION_ERROR_EXTRA", intValue);
                // Finishes with RESULT_CANCELED and puts the error in
                // SUBMISSION_ERROR_EXTRA.
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
                return Unit.INSTANCE;
            default:
                FieldIncludeHeaderBinding fieldIncludeHeaderBinding = this.fragment.binding;
                // The view changed here is the binding's titleText, whatever the local variable is
                // called.
                View viewFragmentEditorPreviousButton = fieldIncludeHeaderBinding.titleText;
                // Null or false makes the button INVISIBLE, which keeps its space. True makes
                // it VISIBLE.
                viewFragmentEditorPreviousButton.setVisibility((obj == null || !((Boolean) obj).booleanValue()) ? View.INVISIBLE : View.VISIBLE);
                return Unit.INSTANCE;
        }
    }
}
