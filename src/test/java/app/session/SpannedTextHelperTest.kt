/*
 * Renders markdown with SpannedTextHelper. It checks that a heading loses its "# " marker and
 * carries exactly one ForegroundColorSpan in the app's title colour. The body line that follows
 * must have no colour span at all.
 */
package app.session

import android.app.Application
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Markdown texts (hints, static texts) rendered with the app's markdown colours. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SpannedTextHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun headingsTakeTheTitleColour() {
        val spanned = SpannedTextHelper(app).toSpanned("# Visit\nbody")

        assertTrue(spanned.toString().startsWith("Visit"))
        // Offsets 0 to 5 cover "Visit", the newline sits at 5, and "body" starts at 6. The two
        // span queries therefore split the heading from the body.
        val colours = spanned.getSpans(0, 5, ForegroundColorSpan::class.java).map { it.foregroundColor }
        assertEquals(listOf(ContextCompat.getColor(app, R.color.color_markwon_title)), colours)
        assertTrue(spanned.getSpans(6, spanned.length, ForegroundColorSpan::class.java).isEmpty())
    }
}
