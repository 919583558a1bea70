package app.editor.search;

import Mc.w_2;
import Mc.x_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvotia.air.core.entities.SubmissionSearch;

import repository.SubmissionSearchRepositoryContract;

import search.SearchPair;

import structures.StructureRepository;

import java.util.List;

public final class SubmissionSearchViewModel extends ViewModel {
    public final SubmissionSearchRepositoryContract configRepository;
    public final StructureRepository searchRepository;
    public final SearchPair searchSettings;
    public final w_2 state;
    public final MutableLiveData<List<Long>> selectedStructureIds = new MutableLiveData<>();
    public final MutableLiveData<SubmissionSearch> submissionSearch = new MutableLiveData<>();
    /**
     * This is the same object as submissionSearch, not a copy. A value set through either field is
     * seen through both.
     */
    public final MutableLiveData submissionSearchLive = submissionSearch;

    public SubmissionSearchViewModel(StructureRepository searchRepository, SubmissionSearchRepositoryContract configRepository, SearchPair searchSettings) {
        this.searchRepository = searchRepository;
        this.configRepository = configRepository;
        this.searchSettings = searchSettings;
        // state starts from null until a value is set.
        this.state = x_2.a(null);
    }
}
