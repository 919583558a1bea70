package serialization;

/**
 * Why an authentication failed, carried by {@link ApiException.AuthException}.
 */
public enum AuthError {
    INVALID_GRANT,
    REFRESH_FAILED,
    NO_CODE,
    NO_USER_CONNECTED
}
