package app.ui.callbacks;

import androidx.lifecycle.G_2;
import androidx.lifecycle.h0_2;

import app.concurrent.Event;
import app.structure.StructureRepository;

import java.util.List;

public final class SubmissionIdsViewModel extends h0_2 {

    public final StructureRepository repository;
    /**
     * Holds the same object as submissionIds.
     */
    public final G_2<Event<List<Long>>> mutableIds;
    public final G_2 submissionIds;

    public SubmissionIdsViewModel(final StructureRepository structureRepository) {
        this.repository = structureRepository;
        mutableIds = new G_2<>();
        // submissionIds is the same object as mutableIds, exposed with the raw type.
        submissionIds = mutableIds;
    }
}
