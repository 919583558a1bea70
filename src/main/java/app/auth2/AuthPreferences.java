/*
 * Declares read and write access to stored sign-in preferences: last sync time, last user id,
 * locale, custom app id, biometric and passcode flags, registration and reload state, plus clear
 * and clearCache.
 */
package app.auth2;

import app.moment.ZonedMoment;

public interface AuthPreferences {
    ZonedMoment getLastSyncTime();

    Long getLastUserId();

    String getLocale();

    Long getCustomAppId();

    boolean isBiometricEnabled();

    boolean isPasscodeEnabled();

    boolean isRegistered();

    boolean isAppReloadNeeded();

    void setAppReloadNeeded(boolean needed);

    void setBiometricEnabled(boolean enabled);

    void setLastUserId(Long userId);

    void setPasscodeEnabled(boolean enabled);

    void setRememberMe(boolean rememberMe);

    void setLocale(String locale);

    void setCustomAppId(Long customAppId);

    void clear();

    void clearCache();
}
