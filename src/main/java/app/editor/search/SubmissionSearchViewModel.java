package app.editor.search;

import Mc.w_2;
import Mc.x_2;

import androidx.lifecycle.G_2;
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
    public final G_2<List<Long>> selectedStructureIds = new G_2<>();
    public final G_2<SubmissionSearch> submissionSearch = new G_2<>();
    /**
     * This is the same object as submissionSearch, not a copy. A value set through either field is
     * seen through both.
     */
    public final G_2 submissionSearchLive = submissionSearch;

    public SubmissionSearchViewModel(StructureRepository searchRepository, SubmissionSearchRepositoryContract configRepository, SearchPair searchSettings) {
        this.searchRepository = searchRepository;
        this.configRepository = configRepository;
        this.searchSettings = searchSettings;
        // state starts from null until a value is set.
        this.state = x_2.a(null);
    }
}
