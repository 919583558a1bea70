/*
 * One callback class serves two HomeActivity observers, and the type given at construction picks
 * which. Type 0 reacts to sync stage changes: once sync is no longer in progress and the loading
 * screen is showing, it moves to the custom app screen. It then recreates the activity if a reload
 * was flagged and, on Android 13 or later, asks for notification permission. Any other type reacts
 * to a list of work elements. If the first element is not running, it starts observing the view
 * model's content; otherwise it shows the loading screen while sync is still in progress.
 */
package app.base;

import android.os.Build;

import androidx.lifecycle.E_2;

import app.auth2.AuthPreferences;

import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.v2.base.R;

import sync.SyncProgress;

import app.editor.search.UiCallback;

import functions.Function1;

import java.util.List;

import jvm.KClassFactory;
import jvm.Reflection;

import lang.Unit;

import navgraph.NavController;
import navgraph.NavDestination;

import scope.KoinScope;

import serialization.EnumSerializerFactory;

import app.sync.SyncStage;

import app.work.Element;

public final class HomeActivityCallback implements Function1 {
    public final int type;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                // The stage passed in is not read; the decision uses the latest value held in
                // SyncProgress.progressLiveData instead.
                SyncStage syncStage = (SyncStage) obj;
                boolean launched = HomeActivity.launched;
                E_2 stateLiveData = SyncProgress.progressLiveData;
                // Returns early while the stage held by SyncProgress.progressLiveData is null or in
                // progress, so leaving the loading screen waits for the sync to finish.
                SyncStage syncStage2 = (SyncStage) stateLiveData.d();
                if (syncStage2 == null || syncStage2.isInProgress()) {
                    return unit;
                }
                NavController navController = homeActivity.navController;
                if (navController != null) {
                    NavDestination destination = navController.g();
                    // Navigation happens only from the loading destination, so a sync update that
                    // arrives while another screen is showing changes nothing.
                    if (destination != null && destination.id == R.id.loadingFragment) {
                        NavController navController2 = homeActivity.navController;
                        if (navController2 != null) {
                            navController2.navigate(R.id.action_loadingFragment_to_customAppFragment, null, null);
                        }
                        // AuthPreferences is resolved from the activity's Koin scope twice: once
                        // for the check and again for the reset.
                        KoinScope koinScope = EnumSerializerFactory.getKoinScope(homeActivity);
                        KClassFactory kClassFactory = Reflection.factory;
                        if (((AuthPreferences) koinScope.get(kClassFactory.getOrCreateKotlinClass(AuthPreferences.class), null, null)).isAppReloadNeeded()) {
                            // When an app reload is needed the activity is recreated and the reload
                            // flag is turned off.
                            homeActivity.recreate();
                            ((AuthPreferences) EnumSerializerFactory.getKoinScope(homeActivity).get(kClassFactory.getOrCreateKotlinClass(AuthPreferences.class), null, null)).setAppReloadNeeded(false);
                        }
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // versions skip the request.
                        if (Build.VERSION.SDK_INT >= 33) {
                            homeActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
                return unit;
            default:
                List list = (List) obj;
                boolean launchedState = HomeActivity.launched;
                // Only the first element is checked. An empty list, or a first element that is not
                // RUNNING, leads to observing the view model's content with a UiCallback.
                if (list.isEmpty() || ((Element) list.get(0)).state != Element.State.RUNNING) {
                    homeActivity.getViewModel().contentLiveData.e(homeActivity, new HomeActivity.ObserverAdapter(new UiCallback(5, homeActivity)));
                    return unit;
                }
                Element element = (Element) list.get(0);
                Element.State state = element.state;
                Element.State running = Element.State.RUNNING;
                // The repeated RUNNING test always holds here, because the early return above
                // already handled every other state.
                if (state == running && element.state == running) {
                    SyncStage syncStage3 = (SyncStage) SyncProgress.progressLiveData.d();
                    // The loading screen is shown only while sync is in progress; a null stage
                    // leaves navigation unchanged.
                    if (syncStage3 != null && syncStage3.isInProgress()) {
                        NavController navController3 = homeActivity.navController;
                        if (navController3 != null) {
                            navController3.navigate(R.id.loadingFragment, null, null);
                        }
                    }
                    return unit;
                }
                return unit;
        }
    }
}
