package app.editor.fields

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/** The image binding adapter of the data-binding layouts (written: it exists under no name in the tree; the bindings call loadImage). */
object ImageBindingAdapters {

    /** Loads [uri] into [view] with [picasso]; without a uri (or a loader) the view is cleared. */
    @JvmStatic
    fun loadImage(view: ImageView, uri: Uri?, picasso: Picasso?, centerCrop: Boolean, placeholder: Drawable?,
                  error: Drawable?, cornerRadius: Float?, size: Int?, circle: Boolean) {
        if (uri == null || picasso == null) {
            view.setImageDrawable(placeholder)
            return
        }
        val request = picasso.load(uri)
        placeholder?.let { request.placeholder(it) }
        error?.let { request.error(it) }
        if (size != null) request.resize(size, size) else if (centerCrop) request.fit()
        if (centerCrop) request.centerCrop()
        cornerRadius?.let { request.transform(RoundedCornersTransformation(it.toInt(), 0)) }
        if (circle) request.transform(CropCircleTransformation())
        request.into(view)
    }
}
