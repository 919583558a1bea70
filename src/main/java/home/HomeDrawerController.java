/*
 * Sets up an e instance for a HomeActivity and keeps it as drawerConfig, together with a
 * KoinViewModelFactory built with argument 4. The constructor presets the e fields, then gives the
 * instance the activity's content root, the activity and a new LinearLayoutManager, and calls b()
 * last.
 */
package home;

import camera.flash.quirks.TaskCompleter;

import app.util.KoinViewModelFactory;

import I8.e;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.i_2;

import com.elvotia.air.base.HomeActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDrawerController {
    public final HomeActivity activity;

    public final KoinViewModelFactory helper;

    public final e drawerConfig;

    public HomeDrawerController(HomeActivity activity) {
        this.activity = activity;
        e drawerState = new e();
        drawerState.b = -1;
        new TaskCompleter(2);
        drawerState.f = true;
        drawerState.j = -1;
        drawerState.k_2 = -1;
        drawerState.l = -1;
        drawerState.m = 8388611;
        drawerState.p = true;
        drawerState.s = true;
        drawerState.t = true;
        drawerState.v = true;
        drawerState.y = true;
        drawerState.C = new x8.a_2<>();
        drawerState.D = new x8.a_2<>();
        drawerState.E = new x8.a_2<>();
        drawerState.H = new i_2();
        drawerState.I = new ArrayList<>();
        drawerState.J = true;
        drawerState.K = 50;
        // findViewById can return null, and checkNotNullExpressionValue throws a
        // NullPointerException in that case before the cast to ViewGroup.
        View viewFindViewById = activity.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "activity.findViewById<Vi…up>(android.R.id.content)");
        drawerState.e = (ViewGroup) viewFindViewById;
        drawerState.c = activity;
        drawerState.d = new LinearLayoutManager();
        // b() runs only after e, c and d are assigned, so it sees the content view, the activity
        // and the layout manager.
        drawerState.b();
        this.drawerConfig = drawerState;
        KoinViewModelFactory koinViewModelFactory = new KoinViewModelFactory(4);
        this.helper = koinViewModelFactory;
    }
}
