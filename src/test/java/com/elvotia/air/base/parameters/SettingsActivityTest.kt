package com.elvotia.air.base.parameters

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.auth2.AuthPreferences
import app.background.BackgroundManager
import app.concurrent.ResultViewModel
import backup.BackupManager
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.base.R
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Settings: "export" asks for a document, zips the databases folder into it and offers to share it. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SettingsActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    init {
        // As BaseApplication does at start (the settings activity inflates through Iconics).
        com.mikepenz.iconics.Iconics.init(app)
        startKoin {
            modules(module {
                single<AuthPreferences> {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthPreferences::class.java)) { _, m, _ ->
                        if (m.name == "getToken") "en" else null } as AuthPreferences
                }
                single { ResultViewModel() }
                single { BackgroundManager(app) }
                single { BackupManager(app) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun exportWritesTheDatabasesIntoTheChosenDocument() {
        app.getDatabasePath("values.db").apply { parentFile!!.mkdirs(); writeText("rows") }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_fragment_placeholder) as SettingsFragment
        fragment.findPreference<Preference>("export_dump_key")!!.performClick()

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals(1, request.requestCode)

        val document = Uri.parse("content://documents/backup.zip")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(document, written)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if (ShadowDialog.getLatestDialog() != null) break
            Thread.sleep(20)
        }

        val entry = ZipInputStream(written.toByteArray().inputStream()).nextEntry
        assertEquals("values.db", entry!!.name)
        assertNotNull(ShadowDialog.getLatestDialog() as? AlertDialog)
    }
}
