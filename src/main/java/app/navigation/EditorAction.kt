package app.navigation

import java.util.Locale

/**
 * The editor's deep-link actions: the first path segment of `exampleapp://editor/<route>` (or
 * `fieldapp://editor/<identifier>`) names one, and EditorActivity reads it back with
 * valueOf(segment.uppercase()).
 */
enum class EditorAction {
    CREATE,
    RELATION_CREATE,
    EDIT,
    EDIT_RELATION,
    /** The intents' name for [RELATION_CREATE]: the same route, so EditorActivity reads it back as RELATION_CREATE. */
    CREATE_RELATION;

    val route: String get() = (if (this == CREATE_RELATION) RELATION_CREATE else this).name.lowercase(Locale.ROOT)

    val identifier: String get() = route
}
