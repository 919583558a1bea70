/*
 * Checks three things: an automatism-not-found error carries its message, code, parameter and
 * fatal severity with no cause; a denied trigger is only informational; and a code that already
 * carries its prefix is refused.
 */
package app.error

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The error catalogue: codes, messages, parameters and severities the automatisms and NFC report. */
class ErrorCatalogueTest {

    @Test
    fun errorCarriesItsContent() {
        val error = ElvotiaError(AutomatismNotFound("auto-7"))
        assertEquals("No automatism found", error.message)
        // The stored code lacks the prefix, and withPrefix adds it.
        assertEquals("DAERR-AUT1001", ErrorCode.withPrefix(error.content.code))
        assertEquals(listOf("auto-7"), error.content.getParams())
        assertEquals(EvaluateAllCoroutine.FATAL, error.content.severity)
        assertNull(error.cause)
    }

    @Test
    fun deniedTriggerIsOnlyInformation() {
        assertEquals(EvaluateAllCoroutine.INFO, AutomatismTriggerDenied.instance.severity)
    }

    @Test(expected = IllegalArgumentException::class)
    fun prefixedCodeIsRefused() {
        ErrorCode.checkNotPrefixed("DAERR-AUT1001")
    }
}
