package config

/**
 * What EditorActivity shows while it starts: nothing yet, the structure picker over the given
 * structures, or the editor of one structure.
 */
sealed class EditorConfigState {
    object Init : EditorConfigState()

    data class ChooseStructure(val structureIds: List<Long>) : EditorConfigState()

    data class Success(val structure: Long) : EditorConfigState()
}
