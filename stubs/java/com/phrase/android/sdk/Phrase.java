// Stand-in for the Phrase over-the-air translation SDK (com.phrase.android:ota-sdk, served only by Phrase's own
// repository, refused here): the members the app calls. It works offline: setup keeps the distribution and the
// locale, updateTranslations looks for a downloaded bundle of that locale in the app's files (none is ever
// downloaded, there is no network source), and wrap returns the context unchanged, so the app keeps its own strings.
package com.phrase.android.sdk;

import android.content.Context;
import android.util.Log;
import java.io.File;

public final class Phrase {
    private static final String TAG = "Phrase";
    private static Context appContext;
    private static String distributionId;
    private static String environmentSecret;
    private static String localeCode;
    private static File currentBundle;

    private Phrase() {}

    public static void setup(Context context, String distributionId, String environmentSecret) {
        if (distributionId.isEmpty() || environmentSecret.isEmpty()) {
            Log.w(TAG, "Distribution and environment cannot be empty");
        }
        if (appContext != null) {
            Log.w(TAG, "Phrase has been already initialized");
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Phrase.distributionId = distributionId;
        Phrase.environmentSecret = environmentSecret;
    }

    public static void setLocaleCode(String code) {
        localeCode = code;
    }

    public static void updateTranslations() {
        if (appContext == null) {
            Log.w(TAG, "Phrase has not been initialized");
            return;
        }
        String locale = localeCode != null ? localeCode : appContext.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        File bundle = new File(new File(appContext.getFilesDir(), "phrase/" + distributionId), locale + ".json");
        currentBundle = bundle.isFile() ? bundle : null;
    }

    public static Context wrap(Context context) {
        return context;
    }
}
