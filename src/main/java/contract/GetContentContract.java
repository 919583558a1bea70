package contract;

import androidx.activity.result.contract.ActivityResultContract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class GetContentContract extends ActivityResultContract<Unit, Uri> {
    @Override
    public final Intent createIntent(Context context, Unit input) {
        // Both parameters must be non-null; a null throws before any intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        return intent;
    }

    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        Uri uri = null;
        // The result is null when the user cancels or no data comes
        // back.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                uri = intent.getData();
            }
        } else {
            Timber.Forest.d("Cannot parse result from document tree, result is : " + resultCode + ", intent data is : " + (intent != null ? intent.getExtras() : null) + " ", new Object[0]);
        }
        return uri;
    }
}
