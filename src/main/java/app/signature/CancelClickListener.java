/*
 * Click listener that emits ON_CANCEL on the given event channel on every click; the clicked view
 * is never read.
 */
package app.signature;

import android.view.View;

import events.EventChannel;

public final class CancelClickListener implements View.OnClickListener {
    public final EventChannel events;

    public CancelClickListener(EventChannel channel) {
        this.events = channel;
    }

    @Override
    public final void onClick(View v) {
        SignatureInputViews.Event event = SignatureInputViews.Event.ON_CANCEL;
        this.events.emit((SignatureInputViews.Event) event);
    }
}
