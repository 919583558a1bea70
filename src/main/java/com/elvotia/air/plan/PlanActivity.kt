package com.elvotia.air.plan

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import adapters.ListBindingAdapter
import android.widget.LinearLayout
import app.navigation.EditorContract
import app.navigation.NavigationIntentsKt
import app.plan.coroutines.selectAnnotation
import app.plan.coroutines.ClickedSubmissionHandler
import app.plan.coroutines.DeletedSubmissionHandler
import app.plan.coroutines.FileResolverHolder
import app.plan.coroutines.InitPlanDataCoroutine
import app.plan.soldebex.PlanEvent
import app.plan.soldebex.PlanInitCoroutine
import app.plan.soldebex.PlanViewer
import app.plan.soldebex.SoldeBexViewModel
import app.plans.PlansViewModel
import app.structure.CachingSubmissionRepository
import app.ui.fragments.ViewHolderFactory
import com.xwray.groupie.Group
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.PlanData
import com.elvotia.air.core.entities.PlanFileData
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.plan.databinding.ActivityPlanBinding
import com.elvotia.air.plan.myplans.PlansFragment
import com.elvotia.air.plan.soldebex.DocumentTabListener
import com.elvotia.air.plan.soldebex.PlanToolbarConfig
import com.soldebex.pdf.config.ViewerBuilder2
import com.soldebex.pdf.config.ViewerConfig
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The plan (a PDF) of a relation field of one submission. Extras: PLAN_ACTIVITY_TITLE,
 * PLAN_ACTIVITY_SUBMISSION_ID and PLAN_ACTIVITY_RELATION_FIELD_ID. Without a plan yet, the user
 * picks a PDF, which becomes the plan. Markers link annotations to child submissions.
 */
class PlanActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    lateinit var binding: ActivityPlanBinding

    val viewModel: SoldeBexViewModel by viewModel()
    // Shared with PlansFragment: a plan picked or reused there is opened here.
    private val plansViewModel: PlansViewModel by viewModel()

    val submissionRepository: CachingSubmissionRepository by inject()

    // Builds the cards of a marker's linked submissions (SubmissionViewFactory, view_submission_item_plan).
    private val viewHolderFactory: ViewHolderFactory by inject()

    private var annotationMenu: AlertDialog? = null

    val fileResolverHolder: Lazy<FileResolverHolder> = inject()

    val soldeBexTools: PlanViewer by lazy { PlanViewer(viewModel) }

    lateinit var submissionId: String

    var fieldName: String? = null

    val completeSubmission = MutableLiveData<CompleteSubmission>()

    val submissionItem = MutableLiveData<SubmissionItemRelation>()

    private val pickPlan = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { loadPlan(it) }
    }

    // Picks or creates the submission linked to the pending marker; back here, the relation is
    // reloaded and the marker's menu shown again.
    private val linkSubmission = registerForActivityResult(EditorContract(0)) {
        lifecycleScope.launch { selectAnnotation() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("PLAN_ACTIVITY_TITLE")
        val id = intent.getStringExtra("PLAN_ACTIVITY_SUBMISSION_ID")
        fieldName = intent.getStringExtra("PLAN_ACTIVITY_RELATION_FIELD_ID")
        // A relation field with no value yet has no submission to attach a plan to.
        if (id == null || fieldName == null) {
            finish()
            return
        }
        submissionId = id
        binding.noPlanView.setOnClickListener { pickPlan.launch(arrayOf("application/pdf")) }
        viewModel.planEvent.observe(this) { handleEvent(it) }
        plansViewModel.uriLiveData.observe(this) { loadPlan(it) }

        lifecycleScope.launch {
            val submission = loadSubmission()
            completeSubmission.value = submission
            val relation = submission.submissionItems.firstOrNull { it.item.fieldName == fieldName }?.item as? SubmissionItemRelation
                ?: throw IllegalStateException("Item cannot be null")
            submissionItem.value = relation
            viewModel.item = relation
            viewModel.currentPlan = relation.plans?.firstOrNull()
                ?: PlanData(PlanFileData(UUID.randomUUID().toString()), PlanFileData(UUID.randomUUID().toString()), "", 0)
            PlanInitCoroutine(submission, viewModel, relation).run()
            // The screen starts on the no-plan state, the no-plan view and the plans list; a stored plan replaces it.
            supportFragmentManager.beginTransaction().replace(R.id.plan_view, PlansFragment()).commitNow()
            initData()
            binding.loadingIndicator.visibility = View.GONE
            binding.planContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the stored plan; without one (a null or empty plan list) the screen keeps its no-plan
     * start state (the body is InitPlanDataCoroutine).
     */
    fun initData() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = InitPlanDataCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows the PDF (or picture) at this Uri in the viewer, with the plan toolbar. */
    fun loadPlan(uri: Uri) {
        val file = if (uri.scheme == "content") {
            // The viewer opens files: a picked document is copied into the cache first, under its own name.
            val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
            File(cacheDir, File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: UUID.randomUUID().toString()).also { copy ->
                contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            }
        } else {
            File(uri.path!!)
        }
        binding.noPlanView.visibility = View.GONE
        binding.planView.visibility = View.VISIBLE
        val config = PlanToolbarConfig(this)
        val viewerConfig = ViewerConfig.Builder().pdfViewCtrlConfig(config.settings).addToolbarBuilder(config.toolbar).build()
        val fragment = ViewerBuilder2.withUri(Uri.fromFile(file)).usingConfig(viewerConfig).build(this)
        soldeBexTools.currentFragment = fragment
        fragment.addHostListener(DocumentTabListener(soldeBexTools))
        supportFragmentManager.beginTransaction().replace(R.id.plan_view, fragment).commitNow()
    }

    /** A marker was selected: it becomes the pending annotation and its menu is shown. */
    fun handleEvent(event: PlanEvent) {
        viewModel.mutableRemovedAnnotation.value = event
        createAnnotationMenu(event)
    }

    /**
     * The marker's menu: a card per submission linked to the annotation (a tap opens its editor, its delete button
     * removes it from the marker), then one entry that links a submission and one that deletes the marker.
     */
    fun createAnnotationMenu(event: PlanEvent) {
        val linked = viewModel.item.value.filter { it.annotationIds?.contains(event.annotationId) == true }
        val entries = listOf(getString(R.string.plan_annotation_menu_link), getString(R.string.plan_annotation_menu_delete))
        val cards = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        annotationMenu?.dismiss()
        annotationMenu = AlertDialog.Builder(this)
            .setTitle(R.string.plan_annotation_menu_title)
            .setView(cards)
            .setItems(entries.toTypedArray()) { _, which ->
                if (which == 0) {
                    // As OptionClickListener's plan branch (type 4), which waits out of the build on its other branches' screens.
                    viewModel.selectedAnnotation = event
                    val relationField = viewModel.structureField.typedField as? StructureFieldType.RelationField
                        ?: throw IllegalStateException("Field with name ${viewModel.item.fieldName} should be a relation field.")
                    linkSubmission.launch(RelationConfig.create(viewModel.structureField, relationField, viewModel.item)
                        .copy(editable = false, fromPlan = true, conditionValues = event.annotationId))
                } else {
                    val doc = soldeBexTools.pdfViewCtrl.doc
                    doc.getAnnotation(event.annotationId)?.let { soldeBexTools.toolManager.deleteAnnot(it) }
                }
            }
            .show()
        lifecycleScope.launch {
            val submissions = linked.mapNotNull { submissionRepository.delegate.getSubmission(it.submissionId) }
            ListBindingAdapter.bind(cards, submissions.map {
                viewHolderFactory.createViewHolder(this@PlanActivity, it, ClickedSubmissionHandler(this@PlanActivity), { _: Any?, _: Any? -> },
                    DeletedSubmissionHandler(this@PlanActivity)) as Group
            })
        }
    }
}
