package com.elvotia.air.plan.soldebex

import android.view.Menu
import android.view.MenuItem
import app.plan.soldebex.AnnotationModificationListener
import app.plan.soldebex.AnnotationsSelectionListener
import app.plan.soldebex.ResolveFileContinuation
import com.elvotia.air.core.entities.PlanData
import com.soldebex.fdf.FDFDoc
import com.soldebex.pdf.PDFDoc
import com.soldebex.pdf.controls.g0_2
import com.soldebex.pdf.model.g_2
import java.io.File
import java.nio.charset.StandardCharsets
import timber.log.Timber

/**
 * Reacts to tab-host events. Only document load and the custom menu item do work; every other
 * callback only logs.
 */
class DocumentTabListener(val presenter: ResolveFileContinuation) : g0_2.o_2 {

    override fun c() {
        Timber.a.g("canRecreateActivity")
    }

    /**
     * On document load, this hands the viewer to the presenter and view model. It makes sure a
     * plan exists, imports the stored annotations, and then attaches the listeners.
     */
    override fun a(s: String?) {
        Timber.a.g("onTabDocumentLoaded: $s")

        val fragment = presenter.currentFragment
        val pdfViewCtrl = fragment.S1().c1
        presenter.pdfViewCtrl = pdfViewCtrl
        val viewModel = presenter.viewModel
        viewModel.pdfViewCtrl = presenter.pdfViewCtrl

        val plans: List<PlanData>? = viewModel.item.plans
        val fileStore = viewModel.fileRepository

        // if no plan exists, first create one attached to the current document
        if (plans.isNullOrEmpty()) {
            // With a null path, no plan data is created for the document.
            val path = PDFDoc.GetFileName(pdfViewCtrl.doc.i)
            path?.let {
                val documentFile = File(it)
                viewModel.currentPlan = viewModel.currentPlan.copy(name = documentFile.name)
                // Keeps the plan's existing blueprint uuid and generates one only when none is
                // set.
                val uuid = viewModel.currentPlan.blueprintFile.fileUuid
                    ?: fileStore.fileService.generateUuid()
                val file = fileStore.fileResolver.resolve(uuid)
                try {
                    // With overwrite false, an existing target file is kept. The exception that
                    // results is only logged.
                    documentFile.copyTo(file, false)
                } catch (e: FileAlreadyExistsException) {
                    Timber.a.b("File $file already exist, no need to copy")
                }
                viewModel.updateItemWithCurrentPlan()
            }
        }

        // load annotations file
        viewModel.item.plans?.firstOrNull()?.let { plan ->
            val path = plan.annotationsFile.fileUuid
            val file = fileStore.fileResolver.resolve(path)
            // If no annotations file exists, nothing is imported and the document keeps its own
            // annotations.
            val xfdf = if (file.exists()) {
                file.readText(StandardCharsets.UTF_8)
            } else {
                null
            }
            xfdf?.let {
                // import the annotations into the document
                val fdfDoc = FDFDoc(FDFDoc.CreateFromXFDF(it))
                // Merges the stored XFDF annotations into the loaded document.
                PDFDoc.FDFUpdate(pdfViewCtrl.doc.i, fdfDoc.i)
                pdfViewCtrl.b2(true)
            }
        }
        viewModel.mutableBusy.value = true

        viewModel.saveAnnotationsIfChanged()

        // Taken after the import, so the listeners attach once the stored annotations are already
        // in the document.
        presenter.toolManager = presenter.currentFragment.S1().j2()
        presenter.toolManager.addAnnotationsSelectionListener(AnnotationsSelectionListener(presenter))
        presenter.toolManager.addAnnotationModificationListener(AnnotationModificationListener(presenter))
    }

    override fun m() {
        Timber.a.g("onStartSearchMode")
    }

    override fun p() {
        Timber.a.g("onOpenDocError")
    }

    override fun g() {
        Timber.a.g("onShowFileInFolder")
    }

    override fun f() {
        Timber.a.g("onJumpToSdCardFolder")
    }

    override fun k() {
        Timber.a.g("onTabHostShown")
    }

    override fun b() {
        Timber.a.g("onTabHostHidden")
    }

    override fun i() {
        Timber.a.g("onNavButtonPressed")
    }

    override fun l() {
        Timber.a.g("onTabChanged")
    }

    override fun h() {
        Timber.a.g("onLastTabClosed")
    }

    override fun r() {
        Timber.a.g("onExitSearchMode")
    }

    override fun d() {
        Timber.a.g("onToolbarCreateOptionsMenu")
    }

    override fun e(menu: Menu?) {
        Timber.a.g("onToolbarPrepareOptionsMenu: $menu")

    }

    override fun n(item: MenuItem?) { // our custom menu items
        val itemId = item?.itemId
        Timber.a.g("onToolbarOptionsItemSelected: $itemId")
        when (itemId) {
            // Makes CustomStamp the active tool, passing the current tool along. Other item ids
            // are ignored.
            4242 -> {
                val tool = presenter.toolManager.createTool(CustomStamp.MODE, presenter.toolManager.tool)
                presenter.toolManager.tool = tool
            }
        }
    }

    override fun o(tab: g_2?) {
        Timber.a.g("onTabPaused = $tab")
    }

    override fun j() {
        Timber.a.g("canShowFileInFolder")
    }

    override fun q() {
        Timber.a.g("canShowFileCloseSnackbar")
    }
}
