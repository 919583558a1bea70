/*
 * Checks CredentialStore, built on the real application context and a NetworkStateMonitor, in two
 * ways. First, UpdateFirebaseKeyUseCase sends nothing until the store holds a device id, and then
 * sends one body built from the store's values. Second, the store's isActive flag follows the
 * monitor's network callbacks.
 */
package app.session

import android.app.Application
import app.auth.UpdateFirebaseKeyUseCase
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.DAAFirebaseKeyBody
import com.elvotia.air.core.definitions.remote.SessionUserInfoRemoteSource
import com.elvotia.air.core.entities.SessionUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialStoreTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own store over
     * the same application.
     */
    private val store = CredentialStore(RuntimeEnvironment.getApplication(), NetworkStateMonitor())

    @Test
    fun pushKeyIsRegisteredOnlyOnceATokenIsStored() = runBlocking {
        val sent = mutableListOf<DAAFirebaseKeyBody>()
        val remote = object : SessionUserInfoRemoteSource {
            // Throws so that any call to sessionUserInfos would fail the test; only
            // updateFirebaseKey is expected to be reached.
            override suspend fun sessionUserInfos(): Result<SessionUserInfo> = throw UnsupportedOperationException()
            override suspend fun updateFirebaseKey(keyBody: DAAFirebaseKeyBody): Result<Unit> {
                sent += keyBody
                return Result.Success(Unit)
            }
        }
        val useCase = UpdateFirebaseKeyUseCase(remote, store)
        // With no device id stored, the use case returns null and records no body, as the later
        // size check of one confirms.
        assertNull(useCase())
        store.deviceId = "push-token-1"
        useCase()
        assertEquals(1, sent.size)
        // The assertions match name=value text in the body's toString(), so a change to how that
        // body prints would break them.
        val body = sent[0].toString()
        assertTrue(body, body.contains("key=push-token-1"))
        // The expected app version is "A2-" followed by the store's versionName, then expiresAt in
        // parentheses.
        assertTrue(body, body.contains("appVersion=A2-${store.versionName} (${store.expiresAt})"))
    }

    @Test
    fun isActiveFollowsTheNetworkCallbacks() {
        // The callbacks are called directly on NetworkStateMonitor.Callback, not through a monitor
        // instance, and isActive is read back from the store after each call.
        NetworkStateMonitor.Callback.onUnavailable()
        assertFalse(store.isActive)
        NetworkStateMonitor.Callback.onAvailable(ShadowNetwork.newInstance(1))
        assertTrue(store.isActive)
    }
}
