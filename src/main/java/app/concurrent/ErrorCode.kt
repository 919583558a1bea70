package app.concurrent

/**
 * The single sign-on error codes the server sends back as "DAERR-<name>" (LoginErrorMapper maps
 * them by ordinal to their messages; 1006 has no message of its own).
 */
enum class ErrorCode {
    SSO1000, SSO1001, SSO1002, SSO1003, SSO1004, SSO1005, SSO1007, SSO1008, SSO1009,
}
