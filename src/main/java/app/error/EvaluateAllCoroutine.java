package app.error;

/** Severity of an error of the catalogue: INFO is reported to the user, FATAL stops the action. */
public enum EvaluateAllCoroutine {
    INFO,
    FATAL
}
