package utils

/**
 * A directed graph of dependencies between nodes, with a depth-first cycle check.
 */
class DependencyGraph<T> {

    /** Each node with the nodes it depends on. */
    val edges: MutableMap<T, MutableList<T>> = LinkedHashMap()

    fun addEdge(from: T, to: T) {
        edges.getOrPut(from) { mutableListOf() }.add(to)
    }

    /**
     * True when a cycle can be reached from [node]. [visited] and [recStack] carry the search
     * state between calls; a node missing from them counts as not seen.
     */
    fun hasCycle(node: T, visited: MutableMap<T, Boolean>, recStack: MutableMap<T, Boolean>): Boolean {
        if (recStack[node] == true) return true
        if (visited[node] == true) return false
        visited[node] = true
        recStack[node] = true
        val cyclic = edges[node].orEmpty().any { hasCycle(it, visited, recStack) }
        recStack[node] = false
        return cyclic
    }
}
