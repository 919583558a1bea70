package login.customapp

import android.graphics.Color
import app.concurrent.LabelFormatter
import app.concurrent.Result
import app.customapp.CustomAppFileResolver
import app.ui.letter.LetterAvatarDrawable
import com.elvotia.air.core.entities.CustomApp
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shows a custom app's row icon: its logo file (fetched once, then read from the file storage), or
 * the app's initials when it has no logo or the file cannot be had.
 */
class BindCustomAppCoroutine(
    private val customApp: CustomApp,
    private val adapter: CustomAppAdapter,
    private val holder: CustomAppAdapter.CustomAppViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logo = customApp.logo
        val uri = if (logo.isNullOrEmpty()) null else {
            val resolver = (adapter.`fileResolver$delegate` as Lazy<*>).value as CustomAppFileResolver
            (resolver.loadCustomAppFile(customApp.serverId, logo) as? Result.Success)?.data
        }
        withContext(Dispatchers.Main) {
            if (uri != null) {
                ((adapter.`imageLoader$delegate` as Lazy<*>).value as Picasso).load(uri).into(holder.iconImage)
            } else {
                val letters = (adapter.`letterDrawableFactory$delegate` as Lazy<*>).value as LetterAvatarDrawable.LetterDrawableFactory
                holder.iconImage.setImageDrawable(letters.createDrawable(Color.GRAY, LabelFormatter.initials(customApp.name)))
            }
        }
    }
}
