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
                // Type 0 expects an Integer error code.
                int intValue = (Integer) obj;
                Activity activity = this.fragment.requireActivity();
                Intent intent = new Intent();
                intent.putExtra("SUBMISSION_ERROR_EXTRA", intValue);
                // Finishes with result code 0 (RESULT_CANCELED) and puts the error in
                // SUBMISSION_ERROR_EXTRA.
                activity.setResult(0, intent);
                activity.finish();
                return Unit.INSTANCE;
            default:
                FieldIncludeHeaderBinding fieldIncludeHeaderBinding = this.fragment.binding;
                View viewFragmentEditorPreviousButton = fieldIncludeHeaderBinding.titleText;
                // Null or false makes the button INVISIBLE (4), which keeps its space. True makes
                // it VISIBLE (0).
                viewFragmentEditorPreviousButton.setVisibility((obj == null || !((Boolean) obj).booleanValue()) ? 4 : 0);
                return Unit.INSTANCE;
        }
    }
}
