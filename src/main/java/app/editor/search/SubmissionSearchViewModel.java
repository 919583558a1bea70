package app.editor.search;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvotia.air.core.entities.SubmissionSearch;

import repository.SubmissionSearchRepositoryContract;

import search.MappedSearchFlow;
import search.SearchPair;

import androidx.lifecycle.ViewModelKt;
import com.elvotia.air.core.entities.CompleteSubmissionSearch;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.structure.StructureRepository;

import java.util.List;

public final class SubmissionSearchViewModel extends ViewModel {
    public final SubmissionSearchRepositoryContract configRepository;
    public final StructureRepository searchRepository;
    public final SearchPair searchSettings;
    public final MutableStateFlow state;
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
        this.state = StateFlowKt.MutableStateFlow(null);
    }

    /** The named searches of the structure last listed by getSearches, in list order. */
    public List<CompleteSubmissionSearch> searches = CollectionsKt.emptyList();

    /** The named searches of the structure with their criteria, again on every change. */
    public Flow<List<CompleteSubmissionSearch>> getSearches(long structureId) {
        return FlowKt.flowOn(FlowKt.<List<CompleteSubmissionSearch>>onEach((Flow) new MappedSearchFlow(searchSettings.searchRepository.loadByStructure(structureId), searchSettings), (List<CompleteSubmissionSearch> list, kotlin.coroutines.Continuation<? super Unit> continuation) -> {
            searches = list;
            return Unit.INSTANCE;
        }), Dispatchers.getIO());
    }

    /** Opens the chosen search (the activity observes submissionSearch). */
    public void selectSearch(CompleteSubmissionSearch search) {
        submissionSearch.setValue(search.getSearch());
    }

    /** Deletes the searches at these positions of the last listed searches. */
    public void removesSearch(List<Long> positions) {
        ArrayList<CompleteSubmissionSearch> selected = new ArrayList<>();
        for (Long position : positions) {
            if (position < searches.size()) selected.add(searches.get(position.intValue()));
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> DeleteSearchesCoroutineKt.deleteSearches(this, selected, continuation));
    }

    /** Opens the editor for this structure (InitObserversJob collects state). */
    public void selectStructure(long structureId) {
        state.setValue(structureId);
    }

    /** Publishes the launching structure, or for -1 (no structure) every stored structure (initStructures). */
    public void initializeStructures(long structureId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> InitStructuresCoroutineKt.initStructures(this, structureId, continuation));
    }

    /** With no editor open and one structure selected, the editor is opened for that structure. */
    public void findSubmissionSearchRequest(androidx.fragment.app.Fragment editor) {
        List<Long> ids = selectedStructureIds.getValue();
        if (editor == null && ids != null && ids.size() == 1) selectStructure(ids.get(0));
    }
}
