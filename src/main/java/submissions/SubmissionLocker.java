package submissions;

/** Registered as a single by di.AppModule, which builds it with no arguments; nothing in the app reads it yet. */
public final class SubmissionLocker {
}
