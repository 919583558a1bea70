/*
 * Callbacks that table cells use to ask the hosting screen for editing UI: pickers for dates,
 * durations, lists, locations and users, plus image, menu, field and open-submission requests and
 * edit notifications. Every method returns void, so picker results come back only through the
 * function arguments passed in.
 */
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

public interface TableEventListener {
    void onAddImageClicked(CellContent cellContent);

    void onCellEdited(CellContent cellContent);

    /**
     * The anchor view and the cell's view holder are passed along with the content.
     */
    void onCellMenuRequested(CellContent cellContent, View view, CellViewHolder<SubmissionItem> cellViewHolder);

    /**
     * The chosen moment is delivered through callback. DatePickerListener and
     * TimeSetListener pass it a ZonedMoment built in the moment's zone.
     */
    void onDatePickerRequested(ZonedMoment initialValue, boolean withTime, ZonedMoment minDate, ZonedMoment maxDate, kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> callback);

    void onFieldScreenRequested(String submissionId, StructureFieldIdentifier structureFieldIdentifier);

    void onImageClicked(CellContent cellContent, ImageView imageView, int position);

    void onListPickerRequested(String submissionId, StructureFieldType.ListField listField, String fieldName, String fieldLabel, SubmissionItemList initialList);

    /**
     * Unlike onCurrentLocationRequested, this takes no callback; the picked location is not
     * returned through this call.
     */
    void onLocationPickerRequested(String submissionId, String fieldName, String fieldLabel, SubmissionItemLocation initialLocation);

    void onSubmissionOpenRequested(String submissionId);

    /**
     * The current location reaches the caller only when locationCallback is invoked.
     */
    void onCurrentLocationRequested(kotlin.jvm.functions.Function1<LocationFieldData, kotlin.Unit> locationCallback);

    /**
     * The two callbacks match DurationSetListener: DurationLambda receives three Longs and
     * the clear function is invoked with no arguments.
     */
    void onDurationPickerRequested(long duration, DurationLambda durationLambda, kotlin.jvm.functions.Function0<kotlin.Unit> clearCallback);

    /**
     * Unlike the date and duration pickers, this takes no callback, so nothing is returned through
     * this call.
     */
    void onUserPickerRequested(UserPickerExtra users, String fieldName, String title);
}
