/*
 * invoke dispatches on kind, which is fixed at construction, and casts target, extra and the
 * argument to whatever that branch needs, so the three must be chosen to match. The branches that
 * return Unit act only through side effects on their target. Kind 1 instead returns an SQL
 * fragment and advances the index holder it shares with its caller. Any kind other than 0 to 3
 * runs the image-picker branch.
 */
package app.dispatch;

import app.submission.ui.SubmissionListingViewModel;
import app.ui.StateKt;
import app.ui.ContextUtilsKt;
import app.ui.MessageType;
import app.navigation.NavigationIntentsKt;
import app.submission.local.SubmissionQueryBuilder;
import app.editor.databinding.BindableItem;

import android.content.Intent;

import androidx.lifecycle.G_2;

import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.SubmissionFilter;
import com.elvotia.air.core.entities.SubmissionItemString;
import com.elvotia.air.core.entities.SubmissionsViewMetadataFilter;
import com.elvotia.air.core.entities.SubmissionsViewMetadataOperator;
import com.elvotia.air.editor.fields.data.phone.PhoneFieldEditor;
import com.elvotia.air.editor.search.editor.SubmissionSearchFieldItem;
import com.elvotia.air.editor.fields.data.image.ImageFieldParams;

import ui.fragments.BaseMessageFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import launch.ActivityResultHandler;

import text.TextConcat;

// One-argument lambdas selected by `kind`: phone country code update, state filter SQL clause,
// submission filter change, opening a loaded submission, and picking images.
public final class ActionHandler implements Function1 {

    /**
     * Selects the branch of invoke; 0 to 3 have their own cases and every other value falls
     * through to the image-picker default.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind-1 constructor: the filter list becomes target and the index holder becomes extra, so
     * each call reads the holder's current position in that list.
     */
    public ActionHandler(SubmissionQueryBuilder queryBuilder, List list, Ref.IntRef holder) {
        this.kind = 1;
        this.target = list;
        this.extra = holder;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                String country_name_code = (String) p0;
                BindableItem bindableItem = (BindableItem) target;
                // The target may be a phone editor itself or a search item that holds phone
                // editors; any other item type makes this branch do nothing.
                PhoneFieldEditor phoneEditor = (PhoneFieldEditor) (bindableItem instanceof PhoneFieldEditor ? bindableItem : null);
                FieldStateRestorer this_ = (FieldStateRestorer) extra;
                if (phoneEditor != null) {
                    BaseMessageFragment fragment = this_.host;
                    phoneEditor.updateCode(country_name_code, fragment);
                } else {
                    SubmissionSearchFieldItem searchItem = (SubmissionSearchFieldItem) (bindableItem instanceof SubmissionSearchFieldItem ? bindableItem : null);
                    if (searchItem != null) {
                        BaseMessageFragment fragment2 = this_.host;
                        // A null list skips the search, so item stays null and no editor gets the
                        // code.
                        List<BindableItem> hourlyList = (List<BindableItem>) StateKt.getValue(searchItem.hourlyList);
                        BindableItem item = null;
                        if (hourlyList != null) {
                            Iterator<BindableItem> it = hourlyList.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    BindableItem next = it.next();
                                    BindableItem it2 = next;
                                    PhoneFieldEditor candidateEditor = (PhoneFieldEditor) (it2 instanceof PhoneFieldEditor ? it2 : null);
                                    SubmissionItemString submissionItem = candidateEditor != null ? (SubmissionItemString) candidateEditor.item : null;
                                    String str = submissionItem != null ? submissionItem.getFieldName() : null;
                                    // Picks the first phone editor whose item's field name equals
                                    // the search item's current field name; entries that are not
                                    // phone editors compare as null and never match a named field.
                                    if (Intrinsics.areEqual(str, searchItem.currentField.getName())) {
                                        item = next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        PhoneFieldEditor phoneFieldEditor = (PhoneFieldEditor) (item instanceof PhoneFieldEditor ? item : null);
                        if (phoneFieldEditor != null) {
                            phoneFieldEditor.updateCode(country_name_code, fragment2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SubmissionsViewMetadataFilter it3 = (SubmissionsViewMetadataFilter) p0;
                SubmissionsViewMetadataOperator operator = it3.getOperator();
                Ref.IntRef holder = (Ref.IntRef) extra;
                int i = holder.element;
                // The placeholder count comes from the list entry at the holder's index, not from
                // the argument, so calls must arrive in list order; for example, an entry at index
                // 2 with three values yields three "?" strings.
                int count = ((SubmissionsViewMetadataFilter) ((List) target).get(i)).getValues().size();
                ArrayList arrayList = new ArrayList<String>(count);
                for (int i2 = 0; i2 < count; i2++) {
                    arrayList.add("?");
                }
                // Only EQUALS and NOT_EQUALS produce a clause; any other operator throws
                // NoWhenBranchMatchedException before the index is advanced.
                switch (operator) {
                    case EQUALS: {
                        String placeholders = CollectionsKt.M(arrayList, ",", null, null, null, 62);
                        String stringPlus = TextConcat.concat("currentState IN (", placeholders, ")");
                        // Advancing after the clause is built makes the next call size its
                        // placeholders from the following list entry.
                        holder.element++;
                        return stringPlus;
                    }
                    case NOT_EQUALS: {
                        String placeholders2 = CollectionsKt.M(arrayList, ",", null, null, null, 62);
                        String stringPlus2 = TextConcat.concat("currentState NOT IN (", placeholders2, ")");
                        holder.element++;
                        return stringPlus2;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 2: {
                SubmissionFilter it4 = (SubmissionFilter) p0;
                SubmissionListingViewModel viewModel = (SubmissionListingViewModel) target;
                SubmissionFilter currentFilter = viewModel.defaultFilter;
                // Null-safe equality: an unchanged filter skips the reload, while a different one,
                // including null against non-null, reloads with the string obtained from extra.
                if (!Intrinsics.areEqual(it4, currentFilter)) {
                    G_2 liveData = (G_2) extra;
                    viewModel.updateSubmissions(it4, (String) liveData.d());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CompleteSubmission completeSubmission = (CompleteSubmission) p0;
                HomeActivity activity = (HomeActivity) target;
                // The progress view is hidden before the null check, so it goes away whether or
                // not a submission came back.
                activity.progressView.hide();
                if (completeSubmission != null) {
                    // extra supplies the string argument of the edit intent that opens the loaded
                    // submission.
                    Intent createEditIntent = NavigationIntentsKt.createEditIntent(6, (String) extra, false, false);
                    activity.startActivity(createEditIntent);
                } else {
                    String stringFormat = activity.getString(com.elvotia.air.v2.base.R.string.activity_home_cannot_find_submission);
                    // A null result shows a warning snackbar and starts no activity.
                    ContextUtilsKt.showSnackbarWithDefaults(activity, stringFormat, MessageType.WARNING, null, null, null, 28);
                }
                return Unit.INSTANCE;
            }
            default: {
                // OPEN_DOCUMENT with the openable category and an image MIME wildcard asks the
                // system picker for readable image documents, and ALLOW_MULTIPLE lets the user
                // choose several at once.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                ImageFieldParams params = (ImageFieldParams) target;
                Intent createChooser = Intent.createChooser(intent, params.context.getResources().getString(com.elvotia.air.editor.R.string.image_preview_intent_chooser));
                // The chooser goes through the image repository, and the ActivityResultHandler
                // held in extra receives the picked result.
                params.imageRepository.launchForResult(createChooser, 325, null, (ActivityResultHandler) extra);
                return Unit.INSTANCE;
            }
        }
    }
}
