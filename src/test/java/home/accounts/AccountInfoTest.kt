/*
 * Checks how AccountInfo derives a display name, initials and account name from a SessionUser and
 * an optional label. user builds a session user with database id 7 and a fixed login in its
 * credentials; only the names and the platform URL vary.
 */
package home.accounts

import app.moment.ZonedMoment
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserCredentials
import com.elvotia.air.core.entities.Token
import org.junit.Assert.assertEquals
import org.junit.Test

/** The drawer's account rows: name, initials and the vertical that names the account. */
class AccountInfoTest {
    private fun user(first: String?, last: String?, url: String) = SessionUser(
        dbId = 7, uuid = "device-1", platformUrl = url, firstName = first, lastName = last,
        credentials = SessionUserCredentials("ann@acme.example"), token = Token("a", "r", 60, ZonedMoment.now()),
    )

    @Test
    fun fullNameWithThePlatformAndTheVerticalAsAccountName() {
        // The second argument becomes accountName; when it is null, the login is used instead (see
        // the last test).
        val account = AccountInfo(user("Ann", "Lee", "https://api.platform.example"), "Sites")
        assertEquals("Ann Lee", account.displayName)
        assertEquals("AL", account.initials)
        assertEquals("Sites", account.accountName)
        assertEquals(7L, account.dbId)
    }

    @Test
    fun aRegionalPlatformIsShownAfterTheName() {
        // A host of the form "api-eu1" adds "(eu1)" after the name, and a trailing slash in the
        // URL does not change that.
        assertEquals("Ann Lee (eu1)", AccountInfo(user("Ann", "Lee", "https://api-eu1.platform.example/"), null).displayName)
    }

    @Test
    fun withoutANameTheLoginNamesTheAccount() {
        // With no last name the login replaces the display name, and the initials come from the
        // first name alone, giving "A".
        val account = AccountInfo(user("Ann", null, "https://api.platform.example"), null)
        assertEquals("ann@acme.example", account.displayName)
        assertEquals("A", account.initials)
        assertEquals("ann@acme.example", account.accountName)
    }
}
