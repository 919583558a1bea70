package editor

/** Returns the IDs of all structures. */
internal suspend fun GetStructuresIdCoroutine(viewModel: EditorViewModel): List<Long> {
    // No dispatcher switch happens here, so this runs on the caller's context.
    return viewModel.lazyService.value.getStructureIds(withCounters = true)
}
