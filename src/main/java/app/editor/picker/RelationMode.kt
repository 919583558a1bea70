package app.editor.picker

/** Where the structure picker was opened from; each source has its own empty-state texts. */
enum class RelationMode {
    EDITOR,
    PREFILL,
    SEARCH,
    RELATION,
}
