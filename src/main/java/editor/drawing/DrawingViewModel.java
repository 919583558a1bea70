/*
 * Keeps drawing state for observers: the current DrawingOptions, starting at the defaults, and a
 * boolean derived from an integer. options is the same object as mutableOptions, so a value set
 * through either reaches observers of both.
 */
package editor.drawing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;


public final class DrawingViewModel extends ViewModel {
    public final MutableLiveData<DrawingOptions> mutableOptions;

    public final MutableLiveData<DrawingOptions> options;

    public final MutableLiveData<Integer> mutableSelection;

    public final LiveData<Boolean> selection;

    public DrawingViewModel() {
        this.mutableOptions = new MutableLiveData<>(new DrawingOptions(0));

        this.options = this.mutableOptions;
        // Starts without a value, so selection delivers nothing until an integer is posted.
        this.mutableSelection = new MutableLiveData<>();
        // Derived from mutableSelection. Like any mapped LiveData, it follows its source only
        // while it has an active observer.
        this.selection = Transformations.map(
                this.mutableSelection,
                obj -> {
                Integer num = (Integer) obj;
                // Null and non-positive values give false, so null, 0 or -1 give false and 3 gives
                // true.
                return Boolean.valueOf((num != null ? num.intValue() : 0) > 0);
                });
    }

}
