package binding

import adapters.IconBindingAdapters
import adapters.ListBindingAdapter
import android.view.ViewGroup
import android.widget.ImageView
import com.xwray.groupie.Group

// Kotlin forms of the app's binding adapters, as the dedicated field screen calls them (written: they exist under no other
// name in the tree).

/** Shows [items] (field rows) inside this container, each inflating and binding its own layout. */
fun ViewGroup.setFieldItems(items: List<Group>) = ListBindingAdapter.bind(this, items)

/** Shows the FontAwesome icon [iconName] in [color]. */
fun ImageView.setFontawesomeIcon(iconName: String, color: Int) = IconBindingAdapters.setIcon(this, iconName, color)
