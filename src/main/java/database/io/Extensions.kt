package database.io

// Runs the action on chunks of at most 999 items and flattens the results
suspend fun <D, R> List<D>.mapChunks(
    action: suspend (List<D>) -> List<R>
): List<R> = chunked(999).map { action(it) }.flatten()

/**
 * Same behaviour as mapChunks: chunks of at most 999, results joined in input order.
 */
suspend fun <D, R> List<D>.mapChunksCopy(
    action: suspend (List<D>) -> List<R>
): List<R> = chunked(999).map { action(it) }.flatten()

/**
 * Chunks run one after another. An empty list never calls action, and 2000 items give calls of
 * 999, 999 and 2.
 */
suspend fun <D> List<D>.batchUpdate(action: suspend (List<D>) -> Unit) {
    chunked(999).forEach { action(it) }
}

suspend fun <D> List<D>.batchDelete(action: suspend (List<D>) -> Unit) {
    chunked(999).forEach { action(it) }
}
