/*
 * Checks that normalizeForSearch trims, lower-cases and strips accents.
 */
package text

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTextTest {
    @Test
    fun aQueryIsComparedTrimmedInLowerCaseAndWithoutAccents() {
        assertEquals("etude cafe", "  Étude Café ".normalizeForSearch())
    }
}
