package app.error

/** An app failure named by its error code (printed as DAERR-<code>), with the failure that caused it. */
class AppException(val errorCode: ErrorCode, cause: Throwable? = null) : Exception(errorCode.toString(), cause)
