package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import java.io.File;

import serialization.ApiException;
import serialization.CredentialsProvider;
import serialization.SessionStore;

/**
 * The device and app facts the API headers, Sentry and the push-key registration read (DataModuleDefinitions 5,
 * registered as CredentialStore and bound to SessionStore): the app version from the package info, the device
 * from Build, the push token, user agent, user name and demo flag kept in SharedPreferences, and the network
 * state from the connectivity monitor.
 */
public final class CredentialStore implements SessionStore {
    private final Context context;
    private final CredentialsProvider networkState;
    private final SharedPreferences preferences;

    public CredentialStore(Context context, CredentialsProvider networkState) {
        this.context = context;
        this.networkState = networkState;
        this.preferences = context.getSharedPreferences("credential_store", Context.MODE_PRIVATE);
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True while the device has a validated network. */
    @Override
    public boolean isActive() {
        return networkState.getCredentials() == ApiException.StateException.State.CONNECTED;
    }

    /** True for the demo account's session. */
    @Override
    public boolean isVerified() {
        return preferences.getBoolean("demo", false);
    }

    /** The OS version, e.g. "Android 15". */
    @Override
    public String getDisplayName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** The push token registered with the server; null until one was received. */
    @Override
    public String getIdToken() {
        return getDeviceId();
    }

    /** The app's version code. */
    @Override
    public long getExpiresAt() {
        return PackageInfoCompat.getLongVersionCode(packageInfo());
    }

    @Override
    public String getRefreshToken() {
        return preferences.getString("refresh_token", null);
    }

    /** The User-Agent the API client sends. */
    @Override
    public String getAccessToken() {
        String stored = preferences.getString("user_agent", null);
        return stored != null ? stored : context.getPackageName() + "/" + getVersionName() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /** The application id. */
    @Override
    public String getTokenType() {
        return context.getPackageName();
    }

    /** The device name. */
    @Override
    public String getScope() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public void setAccessToken(String value) {
        preferences.edit().putString("user_agent", value).apply();
    }

    @Override
    public String getDeviceId() {
        return preferences.getString("device_id", null);
    }

    @Override
    public void setDeviceId(String deviceId) {
        preferences.edit().putString("device_id", deviceId).apply();
    }

    /** Sets the demo flag isVerified reads (ConnectedSessionManager.demoMode). */
    @Override
    public void setRemembered(boolean remembered) {
        preferences.edit().putBoolean("demo", remembered).apply();
    }

    @Override
    public String getUsername() {
        return preferences.getString("username", null);
    }

    @Override
    public void setUsername(String value) {
        preferences.edit().putString("username", value).apply();
    }

    /** The language the app's screens show (BaseActivity makes the session's language the default locale). */
    @Override
    public String getLocale() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** The app's version name. */
    @Override
    public String getVersionName() {
        return packageInfo().versionName;
    }

    /**
     * A file URI of the app's stores as the content URI that its FileProvider (authority &lt;package&gt;.provider,
     * res/xml/provider_paths) hands to other apps, such as the camera; any other URI is returned as it is.
     */
    @Override
    public Uri resolveUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(uri.getPath()));
        }
        return uri;
    }
}
