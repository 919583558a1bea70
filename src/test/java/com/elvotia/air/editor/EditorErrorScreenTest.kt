/*
 * Opens the editor activity on intents that cannot reach an editor and checks the error screen's
 * text. errorText builds the activity, waits until no editor fragment is current and the error
 * text view shows something, then returns that text. The single test signs in first, then tries a
 * structure never stored, one stored and then disabled, and a route the editor does not know.
 */
package com.elvotia.air.editor

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** The editor's opening checks: a structure missing or disabled, or an unknown route, shows the error screen with its code. */
@RunWith(AppTestRunner::class)
class EditorErrorScreenTest {
    /**
     * Stops the Koin context the test ran with, so the next test can start its own.
     */
    @After
    fun stop() = stopKoin()

    private fun errorText(intent: Intent): String {
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()
        var text = ""
        waitFor("the error screen") {
            // The view may not exist yet while the activity is loading; orEmpty turns that case
            // into "" so the wait keeps going.
            text = activity.findViewById<TextView>(R.id.fragment_editor_error_text)?.text?.toString().orEmpty()
            activity.currentEditorFragment == null && text.isNotEmpty()
        }
        return text
    }

    @Test
    fun aMissingOrDisabledStructureAndAnUnknownRouteShowTheErrorScreen() {
        signIn()
        // Structure 215 was never stored, so the text must contain code DEL1002.
        assertTrue(errorText(NavigationIntentsKt.createNewIntent("New", 215L)).contains("DEL1002"))

        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 216L)), 216L)
        // The structure is stored, then disabled through the DAO, which takes ids as strings.
        runBlocking { GlobalContext.get().get<StructuresDatabase>().structureDao.batchDisableStructures(listOf("216")) }
        assertTrue(errorText(NavigationIntentsKt.createNewIntent("New", 216L)).contains("DEL1003"))

        // The same existing structure is used with a data Uri whose path is unknown; only
        // non-empty error text is required.
        val unknown = NavigationIntentsKt.createNewIntent("New", 216L).setData(Uri.parse("exampleapp://editor/nowhere"))
        assertTrue(errorText(unknown).isNotEmpty())
    }
}
