package testsupport

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * WorkManager for a test, set up as work-testing's WorkManagerTestInitHelper does (work-testing is not served): a
 * synchronous executor, an in-memory work database, and this process named the default one, so that the scheduler
 * runs the work the app enqueues (the app's own requests, constraints and workers). Call before the app enqueues.
 * The device's network is made validated: WorkManager's CONNECTED constraint needs it from API 26, and Robolectric's
 * default network lacks it.
 */
fun initializeTestWorkManager(context: Context): WorkManager {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    val executor = SynchronousExecutor()
    val configuration = Configuration.Builder()
        .setDefaultProcessName(Application.getProcessName() ?: context.packageName)
        .setExecutor(executor).setTaskExecutor(executor).build()
    val workManager = WorkManagerImpl(context.applicationContext, configuration, WorkManagerTaskExecutor(executor), true)
    WorkManagerImpl.setDelegate(workManager)
    return workManager
}
