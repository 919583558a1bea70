package editor.drawing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.bindings.ScreenActions;

/**
 * Holds the drawing options and the selection shared by the drawing screen.
 */
public final class DrawingViewModel extends ViewModel {
    public final MutableLiveData<DrawingOptions> mutableOptions;

    public final MutableLiveData<DrawingOptions> options;

    public final MutableLiveData<Integer> mutableSelection;

    public final LiveData<Boolean> selection;

    public DrawingViewModel() {
        // Starts with default options, so options has a value before any update.
        this.mutableOptions = new MutableLiveData<>(new DrawingOptions(0));

        // The same object as mutableOptions, exposed without its type argument.
        this.options = this.mutableOptions;
        this.mutableSelection = new MutableLiveData<>();
        // Derived from mutableSelection through ScreenActions. Like any mapped LiveData, it
        // follows its source only while it has an active observer.
        this.selection = Transformations.map(
                this.mutableSelection,
                new ScreenActions(4));
    }

}
