/*
 * Adapts two kinds of launch to the activity-result API, picked once by the constructor's variant.
 * Variant 0 turns a RelationConfig into a submissions-listing deep link that carries a
 * WithRelation query, and reduces the result to a Boolean. Any other variant wraps an
 * IntentSenderRequest and hands back the raw ActivityResult. Input and output are typed Object, so
 * callers must pass and expect the type that matches the variant.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elvotia.air.core.entities.RelationConfig;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class EditorContract extends ActivityResultContract<Object, Object> {
    // 0: pick submissions for a relation; otherwise: intent sender request.
    public final int variant;

    public EditorContract(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // variant never changes after construction, so createIntent and parseResult of one
        // instance always take matching branches; a new variant needs a case in both.
        switch (this.variant) {
            case 0:
                // The cast runs before the null checks, so input of the wrong type fails with
                // ClassCastException rather than the Kotlin check.
                RelationConfig relationConfig = (RelationConfig) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(relationConfig, "input");
                Intent createViewIntent = NavigationIntentsKt.createViewIntent("exampleapp://submissions");
                createViewIntent.putExtra("SUBMISSION_QUERY_EXTRA", new SubmissionListingParams.WithRelation(relationConfig, null));
                return createViewIntent;
            default:
                IntentSenderRequest request = (IntentSenderRequest) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(request, "input");
                // These action and extra keys are the ones androidx's own intent-sender contract
                // uses, which lets the activity result registry recognise the request and launch
                // the IntentSender.
                Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
                return putExtra;
        }
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (this.variant) {
            case 0:
                // Cancel or any other code yields false, and the
                // returned intent is ignored.
                return Boolean.valueOf(i == Activity.RESULT_OK);
            default:
                // Code and data are passed through unchanged, for the caller to interpret.
                return new ActivityResult(i, intent);
        }
    }
}
