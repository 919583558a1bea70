package app.viewer.listeners;

import androidx.lifecycle.Observer;

import state.DocumentStateTracker;

/**
 * Observer of document state events; it takes no action on them.
 */
public final class StateChangeObserver implements Observer<DocumentStateTracker.DocumentStateEvent> {

    /**
     * Left empty: receiving an event here has no effect.
     */
    @Override
    public void onChanged(DocumentStateTracker.DocumentStateEvent tabEvent) {
    }
}
