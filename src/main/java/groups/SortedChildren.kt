package groups

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group

/**
 * The rows of a listing group (its header left out) in reversed order: the listing's sort menu
 * turns each date group between oldest first and newest first.
 */
fun sortedChildren(group: ExpandableGroup): List<Group> =
    (1..group.childCount).map { group.getGroup(it) }.reversed()
