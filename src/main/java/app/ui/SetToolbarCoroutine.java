/*
 * Suspend lambda that setToolbar starts once the fragment is resumed. It installs and configures
 * the activity toolbar and then sets the activity title. It has no suspension points: invoke makes
 * a copy through create and runs invokeSuspend once. The toolbar is found by id in the activity,
 * made the support action bar and passed to the caller's options. The action bar then gets its up
 * button, title display and up icon, and the title is set last.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;

@DebugMetadata(c = "com.elvotia.air.base.common.extensions.FragmentKt$setToolbar$2", f = "Fragment.kt", l = {}, m = "invokeSuspend")
public final class SetToolbarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment $this_setToolbar;
    public final Integer $titleRes;
    public final String $title;
    public final int $toolbarId;
    public final boolean $userBack;
    public final boolean $userTitle;
    public final int $navigationIcon;
    public final Function1<Toolbar, Unit> $toolbarOptions;

    public SetToolbarCoroutine(Fragment fragment, Integer titleRes, String title, int toolbarId, boolean userBack, boolean userTitle, int navigationIcon, Function1<? super Toolbar, Unit> toolbarOptions, Continuation<? super SetToolbarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_setToolbar = fragment;
        this.$titleRes = titleRes;
        this.$title = title;
        this.$toolbarId = toolbarId;
        this.$userBack = userBack;
        this.$userTitle = userTitle;
        this.$navigationIcon = navigationIcon;
        this.$toolbarOptions = (Function1<Toolbar, Unit>) toolbarOptions;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetToolbarCoroutine(this.$this_setToolbar, this.$titleRes, this.$title, this.$toolbarId, this.$userBack, this.$userTitle, this.$navigationIcon, this.$toolbarOptions, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetToolbarCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Fragment fragment = this.$this_setToolbar;
        FragmentActivity hostActivity = fragment.getActivity();
        // Only an AppCompatActivity gets toolbar and action bar settings. Other activities
        // still receive the title below.
        AppCompatActivity appCompatHostActivity = hostActivity instanceof AppCompatActivity ? (AppCompatActivity) hostActivity : null;
        if (appCompatHostActivity != null) {
            // Searched in the whole activity view tree, not only in the fragment's view.
            Toolbar toolbar = (Toolbar) appCompatHostActivity.findViewById(this.$toolbarId);
            if (toolbar != null) {
                // Must come before the getSupportActionBar calls below, so the action-bar settings
                // apply to this toolbar. toolbarOptions runs only when the toolbar exists.
                appCompatHostActivity.setSupportActionBar(toolbar);
                this.$toolbarOptions.invoke(toolbar);
            }
            // Each setting fetches the action bar again and is skipped when there is none.
            ActionBar actionBar = appCompatHostActivity.getSupportActionBar();
            if (actionBar != null) {
                // When started by setToolbar, userBack is always true and userTitle always false.
                actionBar.setDisplayHomeAsUpEnabled(this.$userBack);
            }
            ActionBar actionBar2 = appCompatHostActivity.getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setDisplayShowTitleEnabled(this.$userTitle);
            }
            ActionBar actionBar3 = appCompatHostActivity.getSupportActionBar();
            if (actionBar3 != null) {
                // navigationIcon is a drawable resource id; it is the left arrow when setToolbar's
                // mask has bit 8 set.
                actionBar3.setHomeAsUpIndicator(this.$navigationIcon);
            }
        }
        Integer num = this.$titleRes;
        if (num != null) {
            FragmentKt.setTitle(fragment, num.intValue());
        }
        // Applied after titleRes, so when both are given the plain string is the title that stays
        // shown.
        String str = this.$title;
        if (str != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.setTitle(str);
            }
        }
        return Unit.INSTANCE;
    }
}
