/*
 * Exposes session state and credentials: active and verified flags, display name, id, refresh and
 * access tokens with type, scope and expiry, plus device id, remembered flag, username, locale,
 * version name and a Uri resolver.
 */
package serialization;

import android.net.Uri;

public interface SessionStore {
    boolean isActive();

    boolean isVerified();

    String getDisplayName();

    String getIdToken();

    long getExpiresAt();

    String getRefreshToken();

    String getAccessToken();

    String getTokenType();

    String getScope();

    void setAccessToken(String value);

    String getDeviceId();

    void setDeviceId(String deviceId);

    void setRemembered(boolean remembered);

    String getUsername();

    void setUsername(String value);

    String getLocale();
    String getVersionName();
    Uri resolveUri(Uri uri);
}
