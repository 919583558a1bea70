/*
 * Packs four untyped arguments and a kind selector into one Runnable, so either of two deferred
 * actions can be queued. Kind 0 casts them to a type string, a value string, a ZonedMoment and a
 * RoomEventLogger and hands them to RoomEventLogger.logEvent. Any other kind treats them as a
 * Window, a Window.Callback, a Runnable and a BuildInfoProvider.
 */
package com.elvotia.air.database.room.events;

import app.moment.ZonedMoment;

import android.view.View;
import android.view.Window;

import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;

public final /* synthetic */ class DeferredTask implements Runnable {
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ int kind;

    public /* synthetic */ DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts in each case must match the constructor's argument order for that kind, or run
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                String type = (String) this.first;
                String value = (String) this.second;
                ZonedMoment zonedMoment = (ZonedMoment) this.third;
                RoomEventLogger roomEventLogger = (RoomEventLogger) this.fourth;
                RoomEventLogger.logEvent(type, value, zonedMoment, roomEventLogger);
                return;
            default:
                Window window = (Window) this.first;
                View view = window.peekDecorView();
                // If the window has no decor view yet, the task does nothing. Otherwise it
                // installs the callback and registers the runnable for the decor view's next draw.
                if (view != null) {
                    window.setCallback((Window.Callback) this.second);
                    Runnable gestureWrapper = (Runnable) this.third;
                    BuildInfoProvider buildInfoProvider = (BuildInfoProvider) this.fourth;
                    FirstDrawDoneListener.registerForNextDraw(view, gestureWrapper, buildInfoProvider);
                    return;
                }
                return;
        }
    }
}
