package callback;

import android.view.View;

/**
 * The click callback the data binding compiler writes for a binding expression: it hands the click to
 * its binding with the source id the binding gave it.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(view, sourceId);
    }

    public interface ClickHandler {
        void handleClick(View view, int sourceId);
    }
}
