package editor.fields.image

import editor.fields.image.ImageItemFactory
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.editor.fields.ComplexFieldItem
import app.editor.fields.SeeMoreImageButtonItem
import app.fields.file.SubmissionFileProxy
import app.fields.file.SubmissionFileState
import app.submissions.usecase2.DeleteImageFileDataUseCase
import app.ui.MessageType
import app.ui.showSnackbarWithDefaults
import android.Manifest
import android.os.Build
import android.content.Intent
import app.dispatch.ImageStateSaver
import com.elvotia.air.editor.EditorActivity
import editor.EditorFragment
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.image.ImageFieldParams
import app.editor.databinding.BindableItem
import com.elvotia.air.core.entities.SubmissionItem
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference

class ImageFieldItem(
    context: Context,
    field: StructureField,
    isEdit: Boolean,
    readOnly: Boolean
) : ComplexFieldItem<SubmissionItemFile>(context, field, isEdit, readOnly), KoinComponent {
    // The use case deleting the files of the imageField
    internal val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DeleteImageFileDataUseCase>() }

    // The file proxy of the imageField (Obtain an itemFile)
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SubmissionFileProxy>() }
    val repository: SubmissionFileProxy get() = repositoryLazy.value

    // Helper giving access to the host activity
    @JvmField val imageHelperLazy = lazy { ImageItemFactory(field, this, context).invoke() as ImageFieldParams }

    // The layoutRes id
    override fun getLayoutRes(): Int = R.layout.view_field_image

    // Image loader state
    private val imageLoaderLazy = lazy { get<Picasso>() }

    // The ImageFieldObject
    @JvmField val imageField = field.typedField as StructureFieldType.ImageField

    // The visible items count
    override val visibleCount: Int = if (readOnly) Int.MAX_VALUE else 4

    // Max item to input
    override val maxCount: Int = imageField.max

    // The more item view
    override fun createMoreItem(): BindableItem = placeholderLazy.value

    // Lazy placeholder view
    private val placeholderLazy: Lazy<ImageAddElementView> =
        lazy { ImageAddElementView(editable, imageField.allowedSources?.contains("camera") ?: true, {
            val params = imageHelperLazy.value
            val activity = params.context as? EditorActivity
            val editorFragment = activity?.supportFragmentManager?.fragments?.firstOrNull() as? EditorFragment
            // Nothing happens unless the context is an EditorActivity that has an editor fragment.
            if (editorFragment != null) {
                val fileProxy = params.fileProxy
                // Converts the new camera image location into a shared URI.
                val imageUri = fileProxy.fileStore.resolveUri(fileProxy.createCameraImageUri)
                val fName = params.structureFieldName
                val stateSaver = editorFragment.stateSaver
                // The camera permission is requested through the hosting editor screen
                val hostActivity = stateSaver.host.requireActivity() as? EditorActivity
                @Suppress("UNCHECKED_CAST")
                hostActivity?.registerPaths(arrayOf(Manifest.permission.CAMERA), ImageStateSaver(stateSaver, fName, imageUri) as (Context) -> Unit)
            }
            Unit
        }, imageField.allowedSources?.contains("gallery") ?: true, {
            imageHelperLazy.value.let { imageHelper ->
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
                @Suppress("UNCHECKED_CAST")
                imageHelper.imageRepository?.requestPermissions(arrayOf(permission)) {
                    // Opens a chooser for several openable images; 325 and this item are passed to
                    // startForResult as they are.
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    intent.setType("image/*")
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                    val createChooser = Intent.createChooser(intent, imageHelper.context.resources.getString(R.string.image_preview_intent_chooser))
                    imageHelper.imageRepository.startForResult(createChooser, 325, null, this)
                }
                // Unit is returned even when imageRepository is null and no request is made.
                Unit
            }
        }, context) }

    // Reference to the last ItemFile uuid to load
    private var overflowFileUuid: String? = null

    // If we can have prepending
    override fun isPrepending() = true

    // Callback bound to the field
    @JvmField val uploadListener = ImageUploadCallback(this, field)

    override suspend fun loadItems(item: SubmissionItem): List<BindableItem> {
        val repository = repositoryLazy.value
        val ids = repository.loadFileData(item as SubmissionItemFile).map { it.fileUuid }

        // Keep a link to the overflow (Last visible) element
        if (ids.size > 4) {
            // Index 4 is the first id past the four visible in edit mode. This is written only
            // when there are more than four ids.
            overflowFileUuid = ids.getOrNull(4)
        }

        // Ids whose image uri cannot be resolved are dropped, so the list can be shorter than
        // visibleCount.
        return ids.take(visibleCount).mapNotNull { fileUuid ->
            repository.loadImageUri(fileUuid).getOrNull()?.let { contentUri ->
                ImageElementView(
                    fileUuid,
                    contentUri,
                    imageLoaderLazy.value,
                    editable.get(),
                    ImageLoadFunction(this),
                    { uuid -> lifecycleScope.launch { DeleteFileCoroutine(this@ImageFieldItem, uuid).run() } },
                    context
                )
            }
        }

    }

    override fun createItems(index: Int, isLast: Boolean): BindableItem {
        val overflowFileUuid = overflowFileUuid
        // Without an overflow uuid, the overflow view is built with no image uri.
        val uri = if (overflowFileUuid != null) repositoryLazy.value.loadImageUri(overflowFileUuid).getOrNull() else null
        return SeeMoreImageButtonItem(index, this.overflowFileUuid, uri, imageLoaderLazy.value, context) { openDedicatedScreen() }
    }

    override fun onNoItems() {
        val sources = imageField.allowedSources
        // A null source list allows both camera and gallery. A non-null list allows only the
        // sources it names.
        val canCapture = sources?.contains("camera") ?: true
        val canClipboard = sources?.contains("gallery") ?: true
        val helper = actionHandler ?: return
        val dialog = ImagePickerDialogFragment(canCapture, canClipboard)
        val fragment = helper.activity() ?: return
        // The key 203 must match the target code given to the dialog so its result reaches the
        // editor fragment.
        dialog.setTargetFragment(fragment, 203)
        val manager = fragment.parentFragmentManager
        // Without a fragment manager the dialog is not shown.
        if (manager != null) {
            dialog.show(manager, "DialogFragment")
        }
    }

    fun saveImages(imageUris: List<Uri>) {
        val context = context
        val repository = repositoryLazy.value
        // item should not be null as we force to have one on loading
        val itemFile = item ?: return
        val loadedImages = mutableListOf<SubmissionFileState.FileDataState>()

        // Count of images over the max count
        val tooMany = itemFile.currentItemCount + imageUris.size - maxCount
        // The first tooMany uris are dropped and the last ones kept. For example, 3 stored, 4
        // picked and a max of 5 give tooMany 2, so only the last 2 are uploaded.
        val toUpload = if (tooMany > 0) imageUris.drop(tooMany) else imageUris
        // Uploads run one by one on the caller's thread. A failed upload shows its error and is
        // skipped without stopping the rest.
        toUpload.forEach { imageUri ->
            when (val loadedImage = repository.uploadFile(imageUri, itemFile, imageField.format, true)) {
                is SubmissionFileState.FileDataState -> loadedImages.add(loadedImage)
                is SubmissionFileState.ErrorState -> loadedImage.errorType?.showError(context)
            }
        }

        // Only successful uploads are saved, and in a separate coroutine, so the warning below can
        // appear before saving ends.
        lifecycleScope.launch {
            // Save all states into db
            // Each save returns the file holding the uuids so far: the next picture is added to it.
            loadedImages.fold(itemFile) { file, image -> repository.saveFile(image, file) }
        }

        // Here we need to warn that there are too many images
        if (tooMany > 0) {
            // If no helper, fragment or activity is available, the warning is skipped, but the
            // uploads above still happen.
            val helper = actionHandler ?: return
            val fragment = helper.activity() ?: return
            // We first have to get the host activity window
            val window = fragment.activity ?: return
            // Show snackbar
            showSnackbarWithDefaults(
                window as AppCompatActivity,
                context.resources.getString(R.string.filefield_warning_too_much_file, tooMany),
                MessageType.WARNING
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only successful results with request code 325 are handled; all others are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Makes sure the image helper exists
            imageHelperLazy.value
            // Image should be here
            if (requestCode == 325) {
                // Load an intent with an image data
                val imageUri = data?.getParcelable<Uri>("data")?.let { listOf(it) }
                // A single image in data and a clip selection are both processed when present,
                // each in its own saveImages call and checked against maxCount on its own.
                if (imageUri != null) {
                    when (requestCode) {
                        673 -> item?.let { updateItem(it, true); setItem(it, true) }
                    }
                    saveImages(imageUri)
                }

                // Images could be also into a system selector
                val clipData = data?.getParcelable<ClipData>("clipData")

                if (clipData != null) {
                    // Each clip entry contributes its uri, in clip order.
                    val imageUris = (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }

                    when (requestCode) {
                        673 -> item?.let { updateItem(it, true); setItem(it, true) }
                    }
                    saveImages(imageUris)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
