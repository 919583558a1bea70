/*
 * Keeps a StructureRepository and one MutableLiveData of Event-wrapped id lists. submissionIds is
 * the same object as mutableIds under a raw type, so both fields observe and set the same value.
 */
package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.concurrent.Event;
import app.structure.StructureRepository;

import java.util.List;

public final class SubmissionIdsViewModel extends ViewModel {

    public final StructureRepository repository;
    public final MutableLiveData<Event<List<Long>>> mutableIds;
    public final MutableLiveData submissionIds;

    public SubmissionIdsViewModel(final StructureRepository structureRepository) {
        this.repository = structureRepository;
        mutableIds = new MutableLiveData<>();
        submissionIds = mutableIds;
    }
}
