package app.ui.fragments;

import android.content.Context;

import com.elvotia.air.core.entities.Submission;

import kotlin.jvm.functions.Function2;

/**
 * Builds the list item shown for one submission, with its click, selection and delete callbacks (implemented by
 * SubmissionViewFactory, which ScreenModuleFunction also binds under this type).
 */
public interface ViewHolderFactory {
    Object createViewHolder(Context context, Submission submission, Function2 onClicked, Function2 onSelectionClicked, Function2 onDelete);
}
