/*
 * Checks MustacheTemplateRenderer.lookup in four cases. Dotted names resolve through nested maps.
 * Each newline, in a value or in the template, becomes <br/>. A missing key renders as empty text.
 * A section left unclosed gives null instead of output.
 */
package app.session

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MustacheTemplateRendererTest {

    private val renderer = MustacheTemplateRenderer()

    @Test
    fun fillsTheTitleFromTheValuesAndBreaksLines() {
        val values = mapOf("values" to mapOf("name" to "Pump 4", "site" to "North\nyard"))
        assertEquals("Pump 4 - North<br/>yard<br/>", renderer.lookup("{{values.name}} - {{values.site}}\n", values))
    }

    @Test
    fun aMissingValueRendersEmptyAndAnUnclosedSectionIsRefused() {
        assertEquals("[]", renderer.lookup("[{{values.absent}}]", mapOf("values" to emptyMap())))
        assertNull(renderer.lookup("{{#values}}{{name}}", mapOf("values" to mapOf("name" to "x"))))
    }
}
