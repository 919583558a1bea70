/*
 * Backs a list item whose data-binding fields are filled from a submission's derived info.
 * Subclasses provide the repository, the submission and showSubmission. bind keeps the binding,
 * and onBindViewBinding fills the fields at once from whatever derived info the submission already
 * has. onBound then starts a coroutine on the IO dispatcher that refreshes the derived info and
 * passes the result to showSubmission. It then refills the fields on the main thread, and
 * bindDerivedInfo reads the submission property rather than the refreshed copy.
 */
package app.submission.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.editor.databinding.BindableItem
import com.squareup.picasso.Picasso
import app.submission.derived.DerivedInfoBuilder
import app.ui.fromHtml
import app.ui.update
import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsSubmissionBindItem(context: Context) : BindableItem(context) {
  /**
   * Created on first access only. The app's Picasso (Koin): Picasso.get() would make the global instance that Koin's then fails to set.
   */
  val presenter by lazy {
    org.koin.java.KoinJavaComponent.get<Picasso>(Picasso::class.java)
  }

  /**
   * Assigned only in bind, so reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewBinding: ViewDataBinding

  abstract val submissionRepository: DerivedInfoBuilder

  abstract val submission: Submission

  @JvmField
  val backgroundColor = ObservableField<ColorDrawable>()
  @JvmField
  val statusColorInt = ObservableField<Int>()
  @JvmField
  val titleText = ObservableField<CharSequence>()
  @JvmField
  val representationText = ObservableField<CharSequence>()
  @JvmField
  val imageUri = ObservableField<Uri>()

  /**
   * Must be assigned by the owner before any code reads it, or the read throws.
   */
  lateinit var listener: SubmissionActionListener

  /**
   * The database id is reused as the stable list id, so two items holding the same submission
   * share one id.
   */
  override fun stableId() = submission.dbId

  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    // Set before delegating, so it is already available if the base bind calls back into this
    // class.
    this.viewBinding = viewBinding
    super.bind(viewBinding, position)
  }

  fun bindDerivedInfo() {
    // With no derived info, the method returns early and every field keeps its previous value.
    val derived = submission.derivedInfo ?: return
    titleText.update(derived.title?.fromHtml())
    representationText.update(derived.representation?.fromHtml())
    // Color.parseColor throws IllegalArgumentException for a string it cannot read, and a null
    // colour string sends null to both colour fields.
    backgroundColor.update(derived.functionalStatusColor?.let { ColorDrawable(Color.parseColor(it)) })
    statusColorInt.update(derived.functionalStatusColor?.let { Color.parseColor(it) })
    imageUri.update(derived.imageUri)
  }

  override fun onBound() {
    GlobalScope.launch(Dispatchers.IO) {
      val item = loadSubmission()
      showSubmission(item)
      withContext(Dispatchers.Main) {
        bindDerivedInfo()
      }
    }
  }

  /**
   * When the repository returns null, the submission already held is passed on unchanged.
   */
  private suspend fun loadSubmission() =
    submissionRepository.refreshDerivedInfo(submission.submissionId, false) ?: submission

  abstract fun showSubmission(submission: Submission)

  override fun onBindViewBinding(viewBinding: ViewDataBinding) {
    bindDerivedInfo()
  }

  /**
   * Each callback receives both the submission and the concrete item it came from.
   */
  interface SubmissionActionListener {
    fun onSubmissionLongClicked(submission: Submission, item: SubmissionItemBindItem)
    fun onSubmissionClicked(submission: Submission, item: SubmissionItemBindItem)
    fun onDeleteRequested(submission: Submission, item: SubmissionItemBindItem)
  }

  private companion object {
    const val DEFAULT_INDEX = 0
  }
}
