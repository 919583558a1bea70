/*
 * Observer that toggles the binder's two panels from a Boolean: true shows the message panel and
 * false shows the input panel.
 */
package app.signature;

import androidx.lifecycle.Observer;

public final class VisibilityObserver implements Observer {
    public final SignatureInputBinder host;

    public VisibilityObserver(SignatureInputBinder host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean show = (Boolean)value;
        // A null value changes nothing, so the panels keep their last state.
        if (show != null) {
            boolean it = show.booleanValue();
            SignatureInputBinder binder = this.host;
            if (it) {
                SignatureInputViews shownViews = binder.views;
                // 8 is View.GONE and 0 is View.VISIBLE, so exactly one panel is shown at a time.
                shownViews.inputPanel.setVisibility(8);
                shownViews.messagePanel.setVisibility(0);
            } else {
                SignatureInputViews hiddenViews = binder.views;
                hiddenViews.inputPanel.setVisibility(0);
                hiddenViews.messagePanel.setVisibility(8);
            }
        }

    }
}
