/*
 * Checks that server icon names of the form "fa-…" resolve to FontAwesome glyphs and to tags in
 * braces, and that unknown names give null. It runs as a plain JUnit test with no Android runtime.
 */
package app.ui.icons

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Menu icons named by the server ("fa-…") resolve to FontAwesome glyphs. */
class IconFactoryTest {

    @Test
    fun serverNameResolvesToTheFontAwesomeGlyph() {
        assertEquals(FontAwesome.Icon.faw_times_circle, IconFactory.iconFromName("fa-times-circle"))
        // The upper-case name still gives the lower-case tag, so the lookup ignores case.
        assertEquals("{faw_times_circle}", IconFactory.iconTag("FA-TIMES-CIRCLE"))
    }

    @Test
    fun unknownNameHasNoIcon() {
        // Both lookups return null instead of throwing for a name with no glyph.
        assertNull(IconFactory.iconFromName("fa-no-such-icon"))
        assertNull(IconFactory.iconTag("fa-no-such-icon"))
    }
}
