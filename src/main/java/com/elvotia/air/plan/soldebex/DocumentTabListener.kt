/*
 * Responds to tab host events of the PDF viewer on behalf of a PlanViewer. When a document
 * finishes loading, it hands the view control to the presenter and view model. If the item has no
 * plan, it creates one from the document. It then imports the first plan's saved XFDF annotations
 * and registers the custom stamp tool and the annotation listeners on the tab's tool manager. A
 * toolbar item switches to that stamp tool, which needs onTabDocumentLoaded to have set
 * presenter.toolManager first; the other callbacks only log.
 */
package com.elvotia.air.plan.soldebex

import android.view.Menu
import android.view.MenuItem
import app.plan.soldebex.AnnotationModificationListener
import app.plan.soldebex.AnnotationsSelectionListener
import app.plan.soldebex.PlanViewer
import app.plan.soldebex.resolve
import com.elvotia.air.core.entities.PlanData
import com.soldebex.fdf.FDFDoc
import com.soldebex.pdf.PDFDoc
import com.soldebex.pdf.controls.PdfViewCtrlTabHostFragment2
import com.soldebex.pdf.model.FileInfo
import java.io.File
import java.nio.charset.StandardCharsets
import timber.log.Timber

class DocumentTabListener(val presenter: PlanViewer) : PdfViewCtrlTabHostFragment2.TabHostListener {

    override fun canRecreateActivity() {
        Timber.d("canRecreateActivity")
    }

    override fun onTabDocumentLoaded(s: String?) {
        Timber.d("onTabDocumentLoaded: $s")

        val fragment = presenter.currentFragment
        val pdfViewCtrl = fragment.currentPdfViewCtrlFragment.pdfViewCtrl
        presenter.pdfViewCtrl = pdfViewCtrl
        val viewModel = presenter.viewModel
        viewModel.pdfViewCtrl = presenter.pdfViewCtrl

        val plans: List<PlanData>? = viewModel.item.plans
        val fileStore = viewModel.fileResolverHolder

        // if no plan exists, first create one attached to the current document
        if (plans.isNullOrEmpty()) {
            val path = pdfViewCtrl.doc.fileName
            path?.let {
                val documentFile = File(it)
                // The plan takes the loaded file's name only, for example site.pdf for a document
                // at /data/site.pdf.
                viewModel.currentPlan = viewModel.currentPlan.copy(fileName = documentFile.name)
                // Reuses the blueprint's existing id when there is one, otherwise generates a new
                // id, which is then resolved to the stored copy's location.
                val uuid = viewModel.currentPlan.blueprintFile.fileUuid
                    ?: fileStore.idGenerator.generateId()
                val file = fileStore.fileResolver.resolve(uuid)
                try {
                    // With overwrite false, copyTo throws FileAlreadyExistsException when the
                    // target exists, and that case is treated as already stored; other IO errors
                    // are not caught here.
                    documentFile.copyTo(file, false)
                } catch (e: FileAlreadyExistsException) {
                    Timber.d("File $file already exist, no need to copy")
                }
                viewModel.updateItemWithCurrentPlan()
            }
        }

        // load annotations file
        viewModel.item.plans?.firstOrNull()?.let { plan ->
            val path = plan.annotationsFile.fileUuid
            val file = fileStore.fileResolver.resolve(path)
            // A missing annotations file means there is nothing to import.
            val xfdf = if (file.exists()) {
                file.readText(StandardCharsets.UTF_8)
            } else {
                null
            }
            xfdf?.let {
                // import the annotations into the document
                val fdfDoc = FDFDoc.createFromXFDF(it)
                // Merges the XFDF annotations into the open document, then redraws the view so
                // they appear.
                pdfViewCtrl.doc.fdfUpdate(fdfDoc)
                pdfViewCtrl.update(true)
            }
        }
        viewModel.mutableBusy.value = true

        viewModel.saveAnnotationsIfChanged()

        // Takes the tool manager from the tab's current fragment; the toolbar handler below relies
        // on it having been set here.
        presenter.toolManager = presenter.currentFragment.currentPdfViewCtrlFragment.toolManager
        presenter.toolManager.addCustomizedTool(CustomStamp(pdfViewCtrl))
        presenter.toolManager.addAnnotationsSelectionListener(AnnotationsSelectionListener(presenter))
        presenter.toolManager.addAnnotationModificationListener(AnnotationModificationListener(presenter))
    }

    override fun onStartSearchMode() {
        Timber.d("onStartSearchMode")
    }

    override fun onOpenDocError() {
        Timber.d("onOpenDocError")
    }

    override fun onShowFileInFolder() {
        Timber.d("onShowFileInFolder")
    }

    override fun onJumpToSdCardFolder() {
        Timber.d("onJumpToSdCardFolder")
    }

    override fun onTabHostShown() {
        Timber.d("onTabHostShown")
    }

    override fun onTabHostHidden() {
        Timber.d("onTabHostHidden")
    }

    override fun onNavButtonPressed() {
        Timber.d("onNavButtonPressed")
    }

    override fun onTabChanged() {
        Timber.d("onTabChanged")
    }

    override fun onLastTabClosed() {
        Timber.d("onLastTabClosed")
    }

    override fun onExitSearchMode() {
        Timber.d("onExitSearchMode")
    }

    override fun onToolbarCreateOptionsMenu() {
        Timber.d("onToolbarCreateOptionsMenu")
    }

    override fun onToolbarPrepareOptionsMenu(menu: Menu?) {
        Timber.d("onToolbarPrepareOptionsMenu: $menu")

    }

    override fun onToolbarOptionsItemSelected(item: MenuItem?) { // our custom menu items
        val itemId = item?.itemId
        Timber.d("onToolbarOptionsItemSelected: $itemId")
        when (itemId) {
            // Only item id 4242 is handled: it builds a tool in CustomStamp.MODE, passing the
            // current tool along, and makes it the active tool.
            4242 -> {
                val tool = presenter.toolManager.createTool(CustomStamp.MODE, presenter.toolManager.tool)
                presenter.toolManager.tool = tool
            }
        }
    }

    override fun onTabPaused(tab: FileInfo?) {
        Timber.d("onTabPaused = $tab")
    }

    override fun canShowFileInFolder() {
        Timber.d("canShowFileInFolder")
    }

    override fun canShowFileCloseSnackbar() {
        Timber.d("canShowFileCloseSnackbar")
    }
}
