/*
 * Builds the deep-link intents that open the app's screens. createViewIntent is the shared base: a
 * VIEW intent for a URL, tied to the app's own package. Each other method starts from it with a
 * route and adds the extras its screen expects. Editor routes come from EditorAction appended to
 * the editor base link, the submissions listing gets a SubmissionListingParams query, and login
 * gets a SessionQuery and replaces the current task.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import app.base.BaseApplication;

import com.elvotia.air.core.entities.AppTarget;
import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.core.entities.SubmissionsView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationIntentsKt {
    public static final Intent createRelationIntent(RelationConfig relationConfig) {
        Intrinsics.checkNotNullParameter(relationConfig, "relationConfig");
        Intent createViewIntent = createViewIntent("exampleapp://editor/" + EditorAction.CREATE_RELATION.getRoute());
        // The allowed structure ids are converted to a long[], because Intent extras take
        // primitive arrays rather than collections.
        createViewIntent.putExtra("LIST_STRUCTURE_ID_EXTRA", CollectionsKt.toLongArray(relationConfig.getAllowedStructuresId()));
        // The cast picks the Parcelable overload of putExtra; the same config is also sent as its
        // list of allowed ids.
        createViewIntent.putExtra("PARENT_SUBMISSION_INFO", (Parcelable) relationConfig);
        return createViewIntent;
    }

    // Bits 2 and 4 of the mask select the default (false) for readOnly and validateWithNfc.
    public static Intent createEditIntent$default(int mask, String submissionId, boolean readOnly, boolean validateWithNfc) {
        // Example: mask 2 forces readOnly to false whatever was passed, mask 6 forces both flags
        // to false, and mask 0 keeps both arguments.
        if ((mask & 2) != 0) {
            readOnly = false;
        }
        if ((mask & 4) != 0) {
            validateWithNfc = false;
        }
        // The null check comes after the defaults, so a null submissionId throws whatever the
        // mask.
        Intrinsics.checkNotNullParameter(submissionId, "submissionId");
        Intent createViewIntent = createViewIntent("exampleapp://editor/" + EditorAction.EDIT.getRoute());
        createViewIntent.putExtra("SUBMISSION_ID_EXTRA", submissionId);
        createViewIntent.putExtra("SUBMISSION_READ_ONLY_EXTRA", readOnly);
        createViewIntent.putExtra("SUBMISSION_NFC_VALIDATE_EXTRA", validateWithNfc);
        return createViewIntent;
    }

    /** The form most callers use (mask first, as the $default form takes it). */
    public static Intent createEditIntent(int mask, String submissionId, boolean readOnly, boolean validateWithNfc) {
        return createEditIntent$default(mask, submissionId, readOnly, validateWithNfc);
    }

    public static final Intent createLoginIntent(SessionQuery sessionQuery) {
        Intrinsics.checkNotNullParameter(sessionQuery, "loginQuery");
        Intent createViewIntent = createViewIntent("exampleapp://login");
        createViewIntent.putExtra("LOGIN_QUERY_EXTRA", sessionQuery);
        // NEW_TASK together with CLEAR_TASK starts login in a fresh task and finishes the
        // activities already in it, so Back cannot return to them; NO_ANIMATION skips the
        // transition.
        createViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return createViewIntent;
    }

    public static final Intent createViewIntent(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // DEFAULT and BROWSABLE are added so the intent matches intent filters declared for deep
        // links.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.DEFAULT").addCategory("android.intent.category.BROWSABLE");
        Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
        // Limiting the intent to this package makes it resolve only to the app's own activities,
        // even if another app handles the same scheme.
        intent.setPackage(BaseApplication.Companion.getMainApplication().getPackageName());
        return intent;
    }

    public static final Intent createNewIntent(String title, Long structureId) {
        Intent createViewIntent = createViewIntent("exampleapp://editor/" + EditorAction.CREATE.getRoute());
        // A null structureId leaves the extra out entirely, so the receiver finds no key rather
        // than a default.
        if (structureId != null) {
            createViewIntent.putExtra("STRUCTURE_ID_EXTRA", structureId.longValue());
        }
        createViewIntent.putExtra("SCREEN_TITLE", title);
        // New submissions always open writable.
        createViewIntent.putExtra("SUBMISSION_READ_ONLY_EXTRA", false);
        return createViewIntent;
    }

    public static final Intent createSubmissionsIntent(AppTarget appTarget, String query, SubmissionsView submissionsView) {
        Intrinsics.checkNotNullParameter(appTarget, "appTarget");
        Intent createViewIntent = createViewIntent("exampleapp://submissions");
        // When submissionsView is non-null, the query string is dropped and WithSubmissionsView is
        // sent; otherwise appTarget and query go into WithAppTarget.
        createViewIntent.putExtra("SUBMISSION_QUERY_EXTRA", submissionsView != null ? new SubmissionListingParams.WithSubmissionsView(appTarget, submissionsView) : new SubmissionListingParams.WithAppTarget(appTarget, query));
        return createViewIntent;
    }
}
