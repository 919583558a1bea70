package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.elvotia.air.core.entities.RelationConfig;

import h.j_2;

import ob.Intrinsics;

/**
 * A single contract class serving two unrelated launches, chosen by variant in both a and c.
 */
public final class EditorContract extends i.a_2 {
    // 0: pick submissions for a relation; otherwise: intent sender request.
    public final int variant;

    public EditorContract(int variant) {
        this.variant = variant;
        super();
    }

    @Override
    public final Intent a(Context context, Object obj) {
        // Variant 0 opens the submissions screen filtered by the given relation. The second
        // WithRelation argument is left null.
        switch (this.variant) {
            case 0:
                RelationConfig relationConfig = (RelationConfig) obj;
                Intrinsics.f(context, "context");
                Intrinsics.f(relationConfig, "input");
                Intent createViewIntent = NavigationIntentsKt.createViewIntent("exampleapp://submissions");
                createViewIntent.putExtra("SUBMISSION_QUERY_EXTRA", new SubmissionQuery.WithRelation(relationConfig, null));
                return createViewIntent;
            default:
                j_2 request = (j_2) obj;
                Intrinsics.f(context, "context");
                Intrinsics.f(request, "input");
                // These exact androidx action and extra strings are what the androidx result
                // machinery recognises as an intent-sender request. Changing them stops the
                // request from being launched.
                Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                Intrinsics.e(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
                return putExtra;
        }
    }

    @Override
    public final Object c(Intent intent, int i) {
        switch (this.variant) {
            case 0:
                // -1 is Activity.RESULT_OK. Cancel or any other code yields false, and the
                // returned intent is ignored.
                return Boolean.valueOf(i == -1);
            default:
                // The result intent and code are passed through unchanged.
                return new h.a_2(intent, i);
        }
    }
}
