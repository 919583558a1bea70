/*
 * Holds the picker's state: allStructures, the unfiltered list, which stays null until something
 * assigns it, and two LiveData values. StructureFilterProvider writes its filtered result through
 * mutableFilteredStructures and raises an uninitialized-property error if allStructures is still
 * null at that point. The repository is passed in through the constructor and kept for the life of
 * the view model.
 */
package app.editor.picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.structure.StructureRepository;

import com.elvotia.air.core.entities.MinimalStructure;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class TelbeNexViewModel extends ViewModel implements KoinComponent {
    public List<MinimalStructure> allStructures;
    public final MutableLiveData<List<MinimalStructure>> filteredStructures;
    public final MutableLiveData<List<MinimalStructure>> mutableFilteredStructures;
    public final MutableLiveData<List<MinimalStructure>> mutableStructures;
    public final StructureRepository repository;
    public final MutableLiveData<List<MinimalStructure>> structures;

    public TelbeNexViewModel(StructureRepository structureRepository) {
        this.repository = structureRepository;
        // structures and filteredStructures refer to the same objects as their mutable fields.
        MutableLiveData<List<MinimalStructure>> liveData = new MutableLiveData<>();
        this.mutableStructures = liveData;
        this.structures = liveData;
        MutableLiveData<List<MinimalStructure>> filteredLiveData = new MutableLiveData<>();
        this.mutableFilteredStructures = filteredLiveData;
        this.filteredStructures = filteredLiveData;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
