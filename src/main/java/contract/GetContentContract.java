package contract;

import ab.B_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ob.k;

import timber.log.Timber;

/**
 * Asks for any openable file. The input is checked for null but otherwise unused.
 */
public final class GetContentContract extends i.a_2<B_2, Uri> {
    @Override
    public final Intent a(Context context, B_2 input) {
        k.f(context, "context");
        k.f(input, "input");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        return intent;
    }

    @Override
    public final Uri c(Intent intent, int resultCode) {
        Uri uri = null;
        // -1 is Activity.RESULT_OK. The result is null when the user cancels or no data comes
        // back.
        if (resultCode == -1) {
            if (intent != null) {
                uri = intent.getData();
            }
        } else {
            Timber.Forest.d("Cannot parse result from document tree, result is : " + resultCode + ", intent data is : " + (intent != null ? intent.getExtras() : null) + " ", new Object[0]);
        }
        return uri;
    }
}
