package editor;

import I5.T8_2;

import Mc.x_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.SessionUserStateUseCase;

import com.elvotia.air.core.entities.Structure;

import java.util.List;

import ob.z_2;

import structure.StructureRepository;

/**
 * Editor view model that is its own Koin component, so it can look up services lazily.
 */
public final class EditorViewModel extends ViewModel implements Pd.a_2 {
    public final String intentParameterPrefix;
    public final Object lazyService;

    public final SavedStateHandle savedStateHandle;
    public final Mc.w_2 state;
    public List<Structure> structures;

    public final SessionUserStateUseCase repository;
    public final Mc.w_2 mutableState;

    public EditorViewModel(SessionUserStateUseCase repository, SavedStateHandle savedStateHandle) {
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;
        // Resolves the StructureRepository from Koin on first access.
        this.lazyService = T8_2.K(ab.i_2.SYNCHRONIZED, new nb.a_2() {
            @Override
            public final Object b() {
                EditorViewModel viewModel = EditorViewModel.this;
                // A view model that also implements Pd.b_2 supplies its own scope; otherwise the
                // global Koin instance is used.
                return ((Object) viewModel instanceof Pd.b_2 ? ((Pd.b_2) (Object) viewModel).a() : Pd.a_2.a_3.a().a.b)
                        .a(z_2.a.b(StructureRepository.class), null, null);
            }
        });
        this.mutableState = x_2.a(null);
        // state and mutableState are the same object, and it starts out null.
        this.state = this.mutableState;

        this.intentParameterPrefix = "INTENT_PARAMETER_PREFIX_";
    }

    @Override
    public final Od.a_2 getKoin() {
        return Pd.a_2.a_3.a();
    }
}
