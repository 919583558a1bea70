package com.elvotia.air.v2;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that also installs the merged manifest's content providers (androidx.startup, WorkManager) and
 * the Android Keystore stand-in.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        // Robolectric has no Android Keystore (a device service): its stand-in from stubs/ serves KeyStoreCipher.
        sandbox.getRobolectricClassLoader().loadClass("standin.keystore.AndroidKeyStoreProvider").getMethod("install").invoke(null);
        // Work an earlier test left posted to the main looper (a fragment of its screen) runs now, while that test's Koin
        // is still up, not inside this test's start.
        try {
            sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null);
        } catch (java.lang.reflect.InvocationTargetException leftover) {
            // That work belongs to the earlier test.
        }
        // The manifest's Application starts Koin in its onCreate and a test may leave it started in this shared sandbox:
        // each test begins with none (the Application, or the test itself, starts it again).
        Class<?> koin = sandbox.getRobolectricClassLoader().loadClass("org.koin.core.context.GlobalContext");
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null));
        // The app keeps each session user's databases in process-wide maps (HomeActivity.restart clears them): a new
        // process, as each test is, begins with none (else a test reads the earlier test's database, its files deleted).
        for (String cache : new String[] {"sessionsById", "usersById"}) {
            ((java.util.Map<?, ?>) sandbox.getRobolectricClassLoader().loadClass("app.session2.SessionStore").getField(cache).get(null)).clear();
        }
        // A test may leave WorkManager's test delegate (work-testing) set: each test begins with the app's own WorkManager.
        Class<?> work = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
        work.getMethod("setDelegate", work).invoke(null, (Object) null);
        // A throttle key whose release an earlier test left posted (on that test's clock) would drop this test's first
        // calls of the same site (relation updates, account taps): each test begins with none.
        ((java.util.Set<?>) sandbox.getRobolectricClassLoader().loadClass("app.ui.ThrottleKt").getField("throttledKeys").get(null)).clear();
        // Material's SnackbarManager lives for the process: an earlier test's snackbar stays its current one (OpenScreens
        // ends the screens but leaves their windows, so that bar never hides) and this test's first snackbar queues behind it,
        // held only weakly there: a GC before the old bar's hide animation ends drops it unshown. Each test begins with none.
        java.lang.reflect.Field snackbars = sandbox.getRobolectricClassLoader().loadClass("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // A sync an earlier test scheduled and never ran leaves its stage in progress in this process-wide LiveData (home
        // would keep its loading screen): each test begins with no stage.
        Object stage = sandbox.getRobolectricClassLoader().loadClass("sync.SyncProgress").getField("progressLiveData").get(null);
        if (stage.getClass().getMethod("getValue").invoke(stage) != null) stage.getClass().getMethod("setValue", Object.class).invoke(stage, (Object) null);
        sandbox.getRobolectricClassLoader().loadClass("com.elvotia.air.v2.OpenScreens").getMethod("track").invoke(null);
    }

    /** The test method's screens that are still open end when it returns, before its @After (which may stop Koin) runs. */
    @Override
    protected HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) throws InitializationError {
        return new HelperTestRunner(bootstrappedTestClass) {
            @Override
            protected Statement methodInvoker(FrameworkMethod method, Object test) {
                Statement invoker = super.methodInvoker(method, test);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        try {
                            invoker.evaluate();
                        } finally {
                            test.getClass().getClassLoader().loadClass("com.elvotia.air.v2.OpenScreens").getMethod("endAll").invoke(null);
                            // Koin's start hands the app's Picasso to Picasso.setSingletonInstance, which takes one per process:
                            // the next test's Koin sets its own.
                            java.lang.reflect.Field picasso = test.getClass().getClassLoader().loadClass("com.squareup.picasso.Picasso").getDeclaredField("singleton");
                            picasso.setAccessible(true);
                            picasso.set(null, null);
                        }
                    }
                };
            }
        };
    }
}
