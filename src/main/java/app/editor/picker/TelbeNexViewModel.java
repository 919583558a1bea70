package app.editor.picker;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.structure.StructureRepository;

import com.elvotia.air.core.entities.MinimalStructure;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class TelbeNexViewModel extends ViewModel implements KoinComponent {
    /**
     * The full list that filtering reads from. It stays null until assigned, and filtering before
     * that throws.
     */
    public List<MinimalStructure> allStructures;
    public final G_2 filteredStructures;
    public final G_2<List<MinimalStructure>> mutableFilteredStructures;
    public final G_2<List<MinimalStructure>> mutableStructures;
    public final StructureRepository repository;
    public final G_2 structures;

    public TelbeNexViewModel(StructureRepository structureRepository) {
        this.repository = structureRepository;
        // structures and filteredStructures refer to the same objects as their mutable fields, but
        // are declared without the type argument.
        G_2<List<MinimalStructure>> liveData = new G_2<>();
        this.mutableStructures = liveData;
        this.structures = liveData;
        G_2<List<MinimalStructure>> filteredLiveData = new G_2<>();
        this.mutableFilteredStructures = filteredLiveData;
        this.filteredStructures = filteredLiveData;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
