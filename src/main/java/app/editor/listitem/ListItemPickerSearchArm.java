package app.editor.listitem;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.ui.StateKt;
import app.editor.fields.BaseFieldEditor;
import app.session.ActivityIntentHelper;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kept out of the build as a copy: the picker-search arm of the R8-merged ListItemAction (any
 * classId other than 0). No caller builds it; ListItemPickerActivity searches through its view
 * model. It needs ListItemPickerViewModel's list, searchOnEmptyQuery and searchJob.
 */
final class ListItemPickerSearchArm {
    static Object invoke(androidx.lifecycle.LifecycleOwner receiver, Object argument) {
        switch (0) {
            default:
                // Any other classId needs a ListItemPickerActivity receiver and a non-null String
                // query.
                int rootIndex = ListItemPickerActivity.ROOT_INDEX;
                ListItemPickerViewModel viewModel = ((ListItemPickerActivity) receiver).getViewModel();
                String query = (String) argument;
                Intrinsics.checkNotNullParameter(query, "query");
                // Skip the search when no list is loaded. An empty query searches only if
                // searchOnEmptyQuery is set.
                if (viewModel.list != null && (query.length() != 0 || StateKt.getBooleanValue(viewModel.searchOnEmptyQuery))) {
                    // Cancel a search that is still running before starting a new one
                    if (viewModel.searchJob.isActive() && !viewModel.searchJob.isCompleted()) {
                        viewModel.searchJob.cancel(null);
                    }
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // Run the search on the IO dispatcher within the view model's scope. Store the
                    // job so the next query can cancel it.
                    viewModel.searchJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchListItemsTask(viewModel, query, null));
                }
                return Unit.INSTANCE;
        }
    }
}
