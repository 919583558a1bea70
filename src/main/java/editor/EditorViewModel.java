/*
 * View model for the editor that holds the session use case, the saved state handle, a lazily
 * resolved StructureRepository, an error state flow and the startup config state. The repository
 * is looked up from Koin only on the first access to lazyService and is then reused. getKoin
 * returns the same default Koin context that serves that lookup. structures has no initial value,
 * so it stays null until it is assigned.
 */
package editor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.SessionUserStateUseCase;

import com.elvotia.air.core.entities.Structure;

import java.util.List;

import app.error.ErrorState;
import app.structure.StructureRepository;

import config.EditorConfigState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.mp.KoinPlatformTools;

public final class EditorViewModel extends ViewModel implements KoinComponent {
    public final String intentParameterPrefix;
    public final Lazy<StructureRepository> lazyService;

    public final SavedStateHandle savedStateHandle;
    public final MutableStateFlow<ErrorState> state;
    public List<Structure> structures;

    public final SessionUserStateUseCase sessionUserStateUseCase;
    public final MutableStateFlow<ErrorState> mutableState;
    /** What EditorActivity shows while it starts. */
    public final MutableLiveData<EditorConfigState> configState = new MutableLiveData<>(EditorConfigState.Init.INSTANCE);

    public EditorViewModel(SessionUserStateUseCase sessionUserStateUseCase, SavedStateHandle savedStateHandle) {
        this.sessionUserStateUseCase = sessionUserStateUseCase;
        this.savedStateHandle = savedStateHandle;
        // Resolves the StructureRepository from Koin on first access.
        this.lazyService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<StructureRepository>() {
            @Override
            public final StructureRepository invoke() {
                EditorViewModel viewModel = EditorViewModel.this;
                // A view model that also implements KoinScopeComponent supplies its own scope; otherwise the
                // global Koin instance is used.
                return ((Object) viewModel instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) viewModel).getScope() : KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
            }
        });
        // Starts as null. state is the same flow object, not a copy, so any value written through
        // mutableState reaches collectors of state.
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.state = this.mutableState;

        this.intentParameterPrefix = "INTENT_PARAMETER_PREFIX_";
    }

    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
