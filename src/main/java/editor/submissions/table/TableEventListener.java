package editor.submissions.table;

import android.view.View;
import android.widget.ImageView;

import app.cells.CellContent;
import app.cells.CellViewHolder;
import app.editor.location2.LocationFieldData;
import app.moment.ZonedMoment;
import app.submissions.ui2.DurationLambda;
import app.userpicker.UserPickerExtra;

import com.elvotia.air.core.entities.StructureFieldIdentifier;
import com.elvotia.air.core.entities.StructureFieldType;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemList;
import com.elvotia.air.core.entities.SubmissionItemLocation;

/**
 * Events the table UI forwards to its host. No method returns a value; answers travel back through
 * the lambdas passed in.
 */
public interface TableEventListener {
    void onCellClicked(CellContent cellContent);

    void onCellEdited(CellContent cellContent);

    void onCellMenuRequested(CellContent cellContent, View view, CellViewHolder<SubmissionItem> cellViewHolder);

    /**
     * The chosen moment is delivered through dispatchLambda. DatePickerListener and
     * TimeSetListener pass it a ZonedMoment built in the moment's zone.
     */
    void onDatePickerRequested(ZonedMoment zonedMoment, boolean z, ZonedMoment zonedMoment2, ZonedMoment zonedMoment3, kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> dispatchLambda);

    void onFieldSelected(String str, StructureFieldIdentifier structureFieldIdentifier);

    void onImageClicked(CellContent cellContent, ImageView imageView, int i);

    void onListFieldChanged(String str, StructureFieldType.ListField listField, String str2, String str3, SubmissionItemList submissionItemList);

    void onLocationPicked(String str, String str2, String str3, SubmissionItemLocation submissionItemLocation);

    void onSearchChanged(String str);

    void onSortRequested(kotlin.jvm.functions.Function1<LocationFieldData, kotlin.Unit> locationCallback);

    /**
     * The two callbacks match ValidationCallbackAdapter: DurationLambda receives three Longs and
     * the clear function is invoked with no arguments.
     */
    void onSubmissionOpened(long j, DurationLambda durationLambda, kotlin.jvm.functions.Function0<kotlin.Unit> viewSupplier);

    void onValueSelected(UserPickerExtra userPickerExtra, String str, String str2);
}
