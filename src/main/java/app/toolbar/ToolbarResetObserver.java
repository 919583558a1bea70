/*
 * Handles a reset event by forgetting the tool set the panel last populated and then setting the
 * view model's state to its current value again.
 */
package app.toolbar;

import androidx.lifecycle.Observer;

import events.ObservableValue;

public final class ToolbarResetObserver implements Observer {
    public final ToolbarPresenter presenter;

    public ToolbarResetObserver(ToolbarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object newValue) {
        ToolViewModel.ResetEvent event = (ToolViewModel.ResetEvent) newValue;
        // With currentToolSet null, the equality check in ToolbarUpdateObserver cannot match, so
        // its next update repopulates the layouts.
        this.presenter.toolbarPanel.currentToolSet = null;
        // Re-emit the current state so the toolbar gets rebuilt
        ObservableValue<ToolViewModel.State> state = this.presenter.viewModel.state;
        state.setValue(state.getValue());
    }
}
