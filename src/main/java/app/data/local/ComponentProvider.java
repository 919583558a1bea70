/*
 * A single Function0 type whose invoke does one of many unrelated jobs on the stored receiver,
 * chosen by the id given at construction. Several ids return a DAO, remote service or view taken
 * from the receiver. Others perform a UI action and return Unit or Boolean.TRUE. The receiver must
 * have the type its case casts to, or invoke fails with ClassCastException; the id and receiver
 * are fixed once the object is built.
 */
package app.data.local;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import editor.EditorFragment;
import app.fields.file.FieldFileItem;
import editor.fields.image.ImageField;
import app.userpicker.UserFieldItem;
import app.info.SessionStore;
import app.editor.search.ActionHandler;
import app.search.SearchPickerViewModel;
import app.search.SearchSelectionTask;
import app.selection.SelectedKeys;
import app.selection.SelectionController;
import storage.FileCache;
import app.search.fields.CallbackDispatcher;
import app.search.fields.ScreenCallback;
import app.submission3.SubmissionInformationFragment;
import app.submission.local.SubmissionFilterStore;
import repository.SubmissionRepository;
import app.submission.ui.SubmissionItemBindItem;

import com.elvotia.air.api.remote.DAACustomAppRemoteSource;
import com.elvotia.air.api.remote.DAAVerticalRemoteSource;
import com.elvotia.air.editor.R$id;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.elvotia.air.editor.search.SubmissionSearchPickerFragment;

import app.editor.databinding.FieldIncludeHeaderBinding;
import editor.submissions.table.TableEditState;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ComponentProvider implements Function0 {
    /**
     * Selects the case in invoke; any id without a case of its own runs the default branch.
     */
    public final int classId;
    public final Object receiver;

    public ComponentProvider(int i, Object obj) {
        classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.classId) {
            case 0:
                // Cases 0 to 2 return a DAO taken from the receiver's database.
                obj = ((AppUserRepository) this.receiver).database.getUserDao();
                break;
            case 1:
                obj = ((RoomStructureLocalSource) this.receiver).database.getStructureFieldDao();
                break;
            case 2:
                obj = ((SubmissionFilterStore) this.receiver).database.getSubmissionFilterDao();
                break;
            case 3: {
                // Hands the selected searches to the view model and then clears the selection; it
                // returns TRUE whether or not a selection existed.
                SubmissionSearchPickerFragment fragment = (SubmissionSearchPickerFragment) this.receiver;
                SelectionController selectionController = fragment.selectionController;
                if (selectionController != null) {
                    SelectedKeys selection = selectionController.selection;
                    if (selection != null) {
                        ArrayList<Object> selectedSearches = new ArrayList<>();
                        int index = 0;
                        // Positions in fragment.searches are the selection keys. Example: searches
                        // [a, b, c] with keys {0, 2} selects [a, c].
                        for (Object search : fragment.searches) {
                            int nextIndex = index + 1;
                            // index only turns negative after wrapping past Integer.MAX_VALUE, and
                            // that case throws instead of matching the wrong keys.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Selection keys are longs, so the int position is widened before the
                            // lookup.
                            if (selection.contains((long) index)) {
                                selectedSearches.add(search);
                            }
                            index = nextIndex;
                        }
                        SearchPickerViewModel viewModel = fragment.getViewModel();
                        V0.a_2 scope = androidx.lifecycle.i0_2.a(viewModel);
                        Qc.c_2 defaultScheduler = Jc.N_2.a;
                        // The task receives its own list of the chosen searches, built above, so
                        // clearing the selection next does not change that list.
                        Jc.f_2.b(scope, Qc.b_2.o, new SearchSelectionTask(viewModel, selectedSearches, null), 2);
                        SelectionController currentController = fragment.selectionController;
                        if (currentController != null) {
                            currentController.clearSelection();
                        }
                        // Resets the displayed count to match the cleared selection.
                        fragment.setSelectedCount(0);
                    }
                }
                obj = Boolean.TRUE;
                break;
            }
            // Case 4 (the item's progress LiveData) is SubmissionItemBindItem's own lazy.
            // Puts the table into editing by unlocking it and setting the editing flag; no value
            // is returned but Unit.
            case 5: {
                TableEditState tableEditState = (TableEditState) this.receiver;
                tableEditState.locked = false;
                tableEditState.editing = true;
                obj = Unit.INSTANCE;
                break;
            }
            case 6: {
                SessionStore sessionStore = (SessionStore) this.receiver;
                try {
                    // Looks up the app's own package with flags 0; NameNotFoundException is a
                    // checked exception, so it is rethrown unchanged through sneakyThrow.
                    obj = sessionStore.context.getPackageManager().getPackageInfo(sessionStore.context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw sneakyThrow(e);
                }
                break;
            }
            case 7:
                final EditorFragment editorFragment = (EditorFragment) this.receiver;
                FieldIncludeHeaderBinding fieldIncludeHeaderBinding = editorFragment.binding;
                // Both reads require the binding to exist; if the binding has been cleared, a
                // NullPointerException is thrown instead of touching the list.
                Intrinsics.checkNotNull(fieldIncludeHeaderBinding);
                fieldIncludeHeaderBinding.recyclerList.n0(0);
                FieldIncludeHeaderBinding fieldIncludeHeaderBinding2 = editorFragment.binding;
                Intrinsics.checkNotNull(fieldIncludeHeaderBinding2);
                fieldIncludeHeaderBinding2.recyclerList.requestFocus();
                obj = Unit.INSTANCE;
                break;
            case 8:
                // Cases 8 and 9 build the remote services from the receiver through each source's
                // static helper.
                obj = DAACustomAppRemoteSource.createMainServices((DAACustomAppRemoteSource) this.receiver);
                break;
            case 9:
                obj = DAAVerticalRemoteSource.serviceOf((DAAVerticalRemoteSource) this.receiver);
                break;
            case 10:
                KProperty[] kPropertyArr = TextRecognitionActivity.$$delegatedProperties;
                int i = R$id.activity_text_recognition_image_view;
                // Looks up the image view by id in the activity's layout on every call; the result
                // is null if the layout has no view with that id.
                obj = (ImageView) ((TextRecognitionActivity) this.receiver).findViewById(i);
                break;
            case 11:
                ((FieldFileItem) this.receiver).W();
                obj = Unit.INSTANCE;
                break;
            case 12:
                ((ImageField) this.receiver).W();
                obj = Unit.INSTANCE;
                break;
            case 13:
                ((UserFieldItem) this.receiver).W();
                obj = Unit.INSTANCE;
                break;
            case 14:
                FileCache fileCache = (FileCache) this.receiver;
                // Relies on the enum's declaration order: ordinal 0 is the app data directory, 1
                // the files directory, 2 the cache directory and 3 the public Downloads directory;
                // any later constant throws.
                switch (fileCache.location.ordinal()) {
                    case 0:
                        obj = new File(fileCache.context.getApplicationInfo().dataDir);
                        break;
                    case 1:
                        obj = fileCache.context.getFilesDir();
                        break;
                    case 2:
                        obj = fileCache.context.getCacheDir();
                        break;
                    case 3:
                        obj = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        break;
                    default:
                        throw new O5.p_2();
                }
                break;
            default:
                // Reached by every id without a case of its own; it casts the receiver to
                // SubmissionInformationFragment, so any other receiver fails here.
                SubmissionInformationFragment submissionInformationFragment = (SubmissionInformationFragment) this.receiver;
                SubmissionInformationFragment.Companion companion = SubmissionInformationFragment.Companion;
                FragmentManager fragmentManager = submissionInformationFragment.v1().u();
                fragmentManager.y(fragmentManager.new k(null, -1, 0), false);
                obj = Boolean.TRUE;
                break;
        }
        return obj;
    }

    // Rethrows a checked exception without declaring it, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
