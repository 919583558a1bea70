/*
 * Supplies a stamper tool, registered under its own tool mode, that copies a raw image resource
 * into the app's files directory and places that copy as an image stamp. A failed copy is reported
 * to the analytics handler, and then no stamp is created.
 */
package com.elvotia.air.plan.soldebex

import android.net.Uri
import androidx.annotation.Keep
import com.elvotia.air.plan.R
import com.soldebex.pdf.PDFViewCtrl
import com.soldebex.pdf.tools.Stamper
import com.soldebex.pdf.tools.ToolManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import app.media.util.IoUtils
import com.soldebex.pdf.utils.AnalyticsHandlerAdapter

/**
 * Stamper tool that places the map marker image from the raw resources.
 */
@Keep
class CustomStamp(ctrl: PDFViewCtrl) : Stamper(ctrl) {

    override fun getToolMode(): ToolManager.ToolModeBase {
        return MODE
    }

    override fun addStamp() {
        val context = mPdfViewCtrl.context
        val image = R.raw.map_marker
        var file: File? = null
        var `in`: InputStream? = null
        var out: FileOutputStream? = null
        try {
            // The same file name is reused on every call, so each stamp overwrites the previous
            // copy.
            file = File(context.filesDir, "map_markerpng")
            `in` = context.resources.openRawResource(image)
            out = FileOutputStream(file)
            IoUtils.copyStream(`in`, out)
        } catch (e: Exception) {
            AnalyticsHandlerAdapter.getInstance().sendException(e)
            // Clearing the reference makes the check below return early, so a copy that failed
            // partway is never stamped.
            file = null
        } finally {
            IoUtils.closeQuietly(out)
            IoUtils.closeQuietly(`in`)
        }
        if (file == null) return
        createImageStamp(Uri.fromFile(file), 0, null)
    }

    companion object {
        /**
         * DocumentTabListener passes this same mode to createTool, so its menu action selects this
         * stamper.
         */
        var MODE: ToolManager.ToolModeBase = ToolManager.ToolMode.addNewMode(12)
    }
}
