/*
 * Runs the scanner activity under Robolectric with a Koin graph for the screen. Camera frames are
 * fed through the system property named by CodeScanner.FRAMES_PROPERTY, which points at a PNG file
 * drawn here from a QR code. Three cases are covered. A decoded frame finishes the activity with
 * the code in a string list extra. Back with no frame finishes with an empty list. In list mode
 * the scanned name is looked up through a ListItemRepository on a thread other than the main one.
 * The property is cleared and Koin stopped after each test.
 */
package com.elvotia.air.editor.fields.base.scanner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.budiyev.android.codescanner.CodeScanner
import com.elvotia.air.v2.AppTestRunner
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.koin.core.context.stopKoin
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import app.data.repository.ListItemRepository
import app.viewmodel2.LoginViewModel
import com.elvotia.air.core.entities.ListItem
import scanner.ScannerMode
import testsupport.unused
import testsupport.startScreenHostKoin
import com.elvotia.air.v2.TestScreens.waitFor

/** The code scanner of text fields: the first code read closes it with that code; backing out returns what was read (here nothing). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CodeScannerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() = startScreenHostKoin(app)

    @After
    fun clear() {
        // Without clearing, a later test in the same JVM would still see the frame path;
        // backReturnsWhatWasScanned relies on no frame being set.
        System.clearProperty(CodeScanner.FRAMES_PROPERTY)
        stopKoin()
    }

    /** A camera frame showing [text] as a QR code. */
    private fun frame(text: String): File {
        // The matrix is encoded at 240 by 240, the same size as the bitmap, so each matrix cell
        // maps to exactly one pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Set cells become black and the rest white, which gives the decoder a high-contrast
        // image. All 57,600 pixels are written one at a time.
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // Each call overwrites the same cache file, frame.png. PNG is lossless, so the quality
        // argument of 100 does not change the pixels.
        return File(app.cacheDir, "frame.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * No extras are put on this intent, so the activity starts without a mode or root id.
     */
    private fun start() =
        Robolectric.buildActivity(CodeScannerActivity::class.java, Intent(app, CodeScannerActivity::class.java)).setup().get()

    @Test
    fun firstCodeReadIsTheResult() {
        System.setProperty(CodeScanner.FRAMES_PROPERTY, frame("ITEM-42").path)
        val activity = start()
        // The decoder reads the frames on its own thread and hands the code to the main thread.
        waitFor("the code read") { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result is a list even for a single read, so one code gives a one-element list.
        assertEquals(arrayListOf("ITEM-42"), shadowOf(activity).resultIntent.getStringArrayListExtra(CodeScannerActivity.CODE_SCANNER_EXTRA))
    }

    @Test
    fun backReturnsWhatWasScanned() {
        val activity = start()
        // Back goes through the dispatcher, so any callback the activity registered runs instead
        // of the default finish.
        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
        // Backing out still reports RESULT_OK rather than cancelled. The empty list in the extra
        // is what tells the caller nothing was read.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(arrayListOf<String>(), shadowOf(activity).resultIntent.getStringArrayListExtra(CodeScannerActivity.CODE_SCANNER_EXTRA))
    }

    @Test
    fun aListCodeIsLookedUpOffTheMainThread() {
        var lookupThread: Thread? = null
        // The login view model is rebound in Koin with a repository that records the lookup's
        // thread. Every other ListItemRepository member is delegated to unused(), so only
        // getListItemsByName is overridden.
        loadKoinModules(module { single { LoginViewModel(object : ListItemRepository by unused() {
            override suspend fun getListItemsByName(name: String, rootId: Long): ListItem? {
                lookupThread = Thread.currentThread()
                // The returned item takes the scanned name and root id as given, so the lookup
                // finds a match for any name.
                return ListItem(dbId = 11, listId = 11, name = name, rootId = rootId, parentId = rootId, level = 1, hasImage = false, position = 0)
            }
        }, null) } })
        System.setProperty(CodeScanner.FRAMES_PROPERTY, frame("ITEM-42").path)
        // LIST mode with root 10 makes the read code go through the lookup before the activity
        // finishes; that lookup is what sets lookupThread.
        val intent = Intent(app, CodeScannerActivity::class.java).putExtra(CodeScannerActivity.SCANNER_FROM_MODE_EXTRA_KEY, ScannerMode.LIST)
            .putExtra(CodeScannerActivity.ROOT_ID, 10L)
        val activity = Robolectric.buildActivity(CodeScannerActivity::class.java, intent).setup().get()
        waitFor("the code looked up") { activity.isFinishing }

        assertEquals(arrayListOf("ITEM-42"), shadowOf(activity).resultIntent.getStringArrayListExtra(CodeScannerActivity.CODE_SCANNER_EXTRA))
        // The lookup ran on a thread other than the main looper's, so the suspend call did not run
        // on the UI thread.
        assertNotEquals(Looper.getMainLooper().thread, lookupThread)
    }
}
