/*
 * Click listener that emits ON_ADD_CERTIFICATE on the given event channel on every click; the
 * clicked view is never read.
 */
package app.signature;

import android.view.View;

import events.EventChannel;

public final class AddCertificateClickListener implements View.OnClickListener {
    public final EventChannel events;

    public AddCertificateClickListener(EventChannel channel) {
        this.events = channel;
    }

    @Override
    public final void onClick(View v) {
        SignatureInputViews.Event event = SignatureInputViews.Event.ON_ADD_CERTIFICATE;
        this.events.emit((SignatureInputViews.Event) event);
    }
}
