/*
 * Reacts to a Boolean delivered through c and does nothing when it is false. Action 0 starts an
 * image capture. It gets a SubmissionFileProxy, creates a camera image URI, records it on the
 * activity as pendingUri and launches a chooser through captureLauncher. Any other action starts
 * CodeScannerActivity in relation mode, configured from the main view model's relation config, and
 * launches it through pickFileLauncher.
 */
package app.submission.ui;

import android.content.Intent;
import com.elvotia.air.editor.R;
import android.net.Uri;
import android.os.Parcelable;

import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.core.entities.SubmissionFilter;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.core.entities.SubmissionItemRelationValue;
import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity;
import com.elvotia.air.editor.submissions.SubmissionListingActivity;

import java.util.Collection;

import app.fields.file.SubmissionFileProxy;
import scanner.ScannerMode;

public final class SubmissionListingResultHandler implements h.b_2 {
    public final int action;
    public final SubmissionListingActivity activity;

    public SubmissionListingResultHandler(SubmissionListingActivity submissionListingActivity, int i) {
        this.action = i;
        this.activity = submissionListingActivity;
    }

    @Override
    public final void c(Object obj) {
        SubmissionListingActivity submissionListingActivity = this.activity;
        // The argument must be a non-null Boolean, because unboxing null throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.action) {
            case 0:
                int i = SubmissionListingActivity.NO_FLAGS;
                if (booleanValue) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    SubmissionFileProxy submissionFileProxy = (SubmissionFileProxy) y5.a_2.b(SubmissionFileProxy.class, null, null);
                    Uri uri = SubmissionFileProxy.createCameraImageUri(submissionFileProxy);
                    // The capture app receives the content URI form of the file, while pendingUri
                    // keeps the URI as created.
                    intent.putExtra("output", submissionFileProxy.fileProvider.toContentUri(uri));
                    // pendingUri is set before the launch, so it is already in place when the
                    // capture result comes back.
                    submissionListingActivity.pendingUri = uri;
                    Intent createChooser = Intent.createChooser(intent, submissionListingActivity.getResources().getString(R.string.image_preview_intent_chooser));
                    kotlin.jvm.internal.Intrinsics.checkNotNull(createChooser);
                    submissionListingActivity.captureLauncher.a(createChooser);
                    return;
                }
                return;
            default:
                int i2 = SubmissionListingActivity.NO_FLAGS;
                if (booleanValue) {
                    RelationConfig relationConfig = submissionListingActivity.getMainViewModel().getRelationConfig();
                    // With no relation config, selection is single, and both the preselection and
                    // the structure list fall back to kotlin.collections.CollectionsKt.emptyList().
                    boolean multiple = false;
                    if (relationConfig != null) {
                        multiple = relationConfig.isMultiple();
                    }
                    Collection list = kotlin.collections.CollectionsKt.emptyList();
                    SubmissionItemRelation submissionItem;
                    // The preselection is the config's submission item value, and a null item or
                    // value also gives the empty list.
                    Collection value = (relationConfig == null || (submissionItem = relationConfig.getSubmissionItem()) == null) ? null : submissionItem.getValue();
                    if (value == null) {
                        value = list;
                    }
                    if (relationConfig != null) {
                        SubmissionFilter filter = relationConfig.getFilter();
                        if (filter != null) {
                            Collection structureVisible = filter.getStructureVisible();
                            if (structureVisible != null) {
                                list = structureVisible;
                            }
                        }
                    }
                    // Example: a multiple config with two preselected values and visible
                    // structures [5, 9] sends true, a two-element array and the longs 5 and 9.
                    Intent intent2 = new Intent(submissionListingActivity, CodeScannerActivity.class);
                    intent2.putExtra("SCANNER_SELECTION_MODE_EXTRA", multiple);
                    intent2.putExtra("SCANNER_FROM_MODE_EXTRA", ScannerMode.RELATION);
                    // Each element must be a SubmissionItemRelationValue, or toArray throws
                    // ArrayStoreException. An empty collection gives an empty Parcelable array.
                    intent2.putExtra("PRE_SELECTED_RELATION", (Parcelable[]) value.toArray(new SubmissionItemRelationValue[0]));
                    // Structure IDs come from the filter's visible structures when there are any,
                    // otherwise from kotlin.collections.CollectionsKt.emptyList().
                    intent2.putExtra("LIST_STRUCTURE_ID_EXTRA", kotlin.collections.CollectionsKt.toLongArray(list));
                    submissionListingActivity.pickFileLauncher.a(intent2);
                    return;
                }
                return;
        }
    }
}
