/*
 * Shows a logo image for a logo-type structure field, optionally as a banner. Construction reads
 * the field's settings. When an image is set, it resolves the image to a uri through the injected
 * file proxy in a lifecycle-bound coroutine and publishes the uri in an observable value for the
 * layout to bind. The logo never depends on the submission item.
 */
package app.editor.fields2

import android.content.Context
import android.net.Uri
import app.concurrent.Result
import app.editor.fields.SubmissionFieldEditor
import app.fields.file.SubmissionFileProxy
import androidx.lifecycle.lifecycleScope
import androidx.databinding.ObservableField as ObservableValue
import ui.setValue
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.editor.R
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import serialization.ApiException

class LogoFieldItem(structureField: StructureField, editable: Boolean, context: Context) : SubmissionFieldEditor<SubmissionItem>(structureField, editable, context), KoinComponent {
    override fun getLayoutRes(): Int = R.layout.view_field_logo

    private val imageLoader: SubmissionFileProxy by inject()
    /**
     * This is held as a Koin Lazy, so Picasso is resolved only when its value is first read.
     */
    val lazyHolder = inject<Picasso>()
    /**
     * This stays empty until the uri has loaded, and stays empty if there is no image or loading
     * fails.
     */
    val logoUri = ObservableValue<Uri>()
    val banner: Boolean

    init {
        // The cast throws if this editor is built for any other field type.
        val field = structureField.typedField as StructureFieldType.LogoField
        banner = field.banner

        val image = field.image
        if (image != null) {
            // Resolve the image and publish its uri on the main thread
            lifecycleScope.launchWhenCreated {
                when (val result = imageLoader.loadImageUri(image)) {
                    is Result.Success -> try {
                        val uri = result.data
                        withContext(Dispatchers.Main) { logoUri.setValue(uri) }
                        Result.Success(Unit)
                    } catch (e: Exception) {
                        Result.Error<Unit>(e)
                    }
                    is Result.Error -> {
                        // Only ApiException errors are logged; other errors are just wrapped.
                        val error = result.exception
                        (error as? ApiException)?.logError()
                        Result.Error<Unit>(error)
                    }
                }
            }
        }
    }

    override fun onItemChanged(item: SubmissionItem) {
        // no data
    }
}
