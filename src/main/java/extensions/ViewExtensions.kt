package extensions

import android.view.View

/**
 * Colours an add placeholder from whether its field can take more items: full colour and clickable while expanded, dimmed
 * and not clickable otherwise (written: the dedicated field screen calls it, and it exists under no other name in the tree).
 */
fun View.setExpandedColors(expanded: Boolean) {
    isEnabled = expanded
    alpha = if (expanded) 1f else 0.4f
}
