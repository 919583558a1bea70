/*
 * Holds the state of one plan screen: the relation item, its structure field, the PDF viewer and
 * the current plan. Annotation edits travel from the viewer as XFDF into the plan's annotations
 * file, then into the item's plans list, which the repository saves. The lateinit properties must
 * be set before any method reads them.
 */
package app.plan.soldebex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrent.IdGenerator
import app.data.repository.StructureRepository
import repository.SubmissionRepository
import app.plan.coroutines.FileResolverHolder
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.PlanData
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.soldebex.pdf.PDFViewCtrl
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class SoldeBexViewModel(
    private val repository: SubmissionRepository,
    val structureRepository: StructureRepository,
    val fileResolverHolder: FileResolverHolder,
    private val idGenerator: IdGenerator
) : ViewModel(), KoinComponent {

    lateinit var item: SubmissionItemRelation

    lateinit var structureField: StructureField

    lateinit var pdfViewCtrl: PDFViewCtrl

    lateinit var currentPlan: PlanData

    var selectedAnnotation: PlanEvent? = null


    /**
     * Last XFDF text written to the annotations file, kept so that unchanged annotations are not
     * written again.
     */
    private var lastSavedXfdf: String = ""

    /**
     * Written directly by AnnotationRemovedCoroutine, which sets it to null, while observers read
     * removedAnnotation.
     */
    val mutableRemovedAnnotation = MutableLiveData<PlanEvent?>()
    val removedAnnotation: LiveData<PlanEvent?> = mutableRemovedAnnotation

    val mutableBusy = MutableLiveData(false)

    /** The marker the user last selected on the plan. */
    val planEvent = MutableLiveData<PlanEvent>()


    fun saveAnnotationsIfChanged() {
        val fdfDoc = pdfViewCtrl.doc.fdfExtract(1)
        val xfdf = fdfDoc.saveAsXFDF()
        if (lastSavedXfdf != xfdf) {
            lastSavedXfdf = xfdf
            currentPlan.run {
                // The item is updated only when the resolver returns a non-null path for the
                // written file.
                if (fileResolverHolder.fileResolver.resolve(annotationsFile.fileUuid, xfdf).path != null) {
                    updateItemWithCurrentPlan()
                }
            }
        }
    }

    suspend fun loadRelation() {
        // Builds the query from the current item and structureField, so both must be set already,
        // and any non-relation result raises an error.
        item =
            repository.findItem(item.submissionId, structureField.name, FieldType.relation) as? SubmissionItemRelation
                ?: error("Field must ba a relation field")
    }

    suspend fun removeAnnotationFromItem(submissionId: String?, annotationId: String) {
        item = item.run {
            // A null submissionId matches values of every submission, which is how
            // AnnotationRemovedCoroutine calls this.
            copy(value = value.mapNotNull { item ->
                val shouldRemove = (submissionId == null || item.submissionId == submissionId)
                        && item.annotationIds?.contains(annotationId)
                        ?: false
                if (shouldRemove) {
                    // A value holding only this annotation is dropped entirely
                    if (item.annotationIds?.size == 1) {
                        null
                    } else {
                        item.copy(annotationIds = item.annotationIds?.filter { it != annotationId })
                    }
                } else {
                    item
                }
            })
        }
        repository.saveSubmissionItem(item)
    }

    fun updateItemWithCurrentPlan() {
        item = item.run {
            copy(plans = listOf(currentPlan))
        }
        // The save runs in viewModelScope without waiting, so it may finish after this method
        // returns and is cancelled if the view model is cleared first.
        viewModelScope.launch {
            repository.saveSubmissionItem(item)
        }
    }

}
