package tracing

import kotlinx.serialization.Serializable

/** Kinds of detailed traces the server can switch on for a user (settings "exhaustiveLogs"). */
@Serializable
enum class ExhaustiveLog {
    FORMULA,
    SYNC,
}
