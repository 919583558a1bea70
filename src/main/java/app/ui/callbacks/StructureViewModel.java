/*
 * Holds the repositories a structure screen works with, plus LiveData for its field list and
 * title. Each LiveData pair shares one MutableLiveData: mutableFieldItems and fieldItems are the
 * same object, as are mutableTitle and title. A value set through one is therefore seen through
 * the other, and the getters hand it out typed only as LiveData.
 */
package app.ui.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.editor.fields.StructureFieldDesc;
import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;
import app.submission.filter.SubmissionItemFetcher;

import com.elvotia.air.core.entities.FieldType;
import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Submission;

import java.util.List;

public final class StructureViewModel extends ViewModel {

    public final StructureRepository repository;
    public final CachingSubmissionRepository fieldLoader;
    public final SubmissionItemFetcher settings;
    public final MutableLiveData<List<StructureFieldDesc>> mutableFieldItems;
    public final MutableLiveData fieldItems;
    /**
     * structure, submission and fields start as null, so code reading them must handle the
     * unassigned case.
     */
    public Structure structure;
    public final MutableLiveData<String> mutableTitle;
    public final MutableLiveData title;
    public Submission submission;
    public List<StructureField> fields;
    /**
     * Holds the toString() forms of ten FieldType values, so any comparison against it must use
     * strings in that same form, not FieldType values.
     */
    public static final List<String> ignoredFieldTypes;

    static {
        ignoredFieldTypes = kotlin.collections.CollectionsKt.listOf(new String[]{FieldType.label.toString(),
                FieldType.statictext.toString(), FieldType.logo.toString(),
                FieldType.separator.toString(), FieldType.formula.toString(),
                FieldType.listItem.toString(), FieldType.relationItem.toString(),
                FieldType.relation.toString(), FieldType.image.toString(),
                FieldType.file.toString()});
    }

    public StructureViewModel(final StructureRepository structureRepository, final CachingSubmissionRepository cachingSubmissionRepository, final SubmissionItemFetcher submissionItemFetcher) {
        this.repository = structureRepository;
        this.fieldLoader = cachingSubmissionRepository;
        this.settings = submissionItemFetcher;
        this.mutableFieldItems = new MutableLiveData<>();
        this.fieldItems = this.mutableFieldItems;
        this.mutableTitle = new MutableLiveData<>();
        this.title = this.mutableTitle;
    }

    public LiveData<String> getTitle() {
        return mutableTitle;
    }

    public LiveData<List<StructureFieldDesc>> getFieldItems() {
        return mutableFieldItems;
    }

}
