/*
 * Binds one attached file of a submission field to the view_field_file_element layout. It holds
 * the file data, an observable edit flag and two callbacks that each take the file data. The size
 * label is built lazily: the byte count is scaled to megabytes, kilobytes or bytes with at most
 * two decimals and joined with the matching localized unit string inside an ObservableField.
 */
package app.fields.file;

import android.content.Context;

import app.editor.databinding.BindableItem;
import app.proto.ViewUtils;

import com.elvotia.air.core.entities.SubmissionItemFileData;
import com.elvotia.air.editor.R;

import java.text.DecimalFormat;

public final class FileFieldElementView extends BindableItem {

    public final DecimalFormat sizeFormat;
    public final kotlin.jvm.functions.Function1<SubmissionItemFileData, kotlin.Unit> dispatchLambda;
    public final SubmissionItemFileData fileData;
    public final kotlin.jvm.functions.Function1<SubmissionItemFileData, kotlin.Unit> fieldCallback;
    public final androidx.databinding.ObservableBoolean editable;
    public final long kilobyteBytes;
    public final int layoutResId;
    public final kotlin.Lazy lazyView;
    public final long megabyteBytes;

    public FileFieldElementView(SubmissionItemFileData submissionItemFileData, androidx.databinding.ObservableBoolean editable, kotlin.jvm.functions.Function1<SubmissionItemFileData, kotlin.Unit> dispatchLambda, kotlin.jvm.functions.Function1<SubmissionItemFileData, kotlin.Unit> fieldCallback, Context mContext) {
        super(mContext);
        this.fileData = submissionItemFileData;
        this.editable = editable;
        this.dispatchLambda = dispatchLambda;
        this.fieldCallback = fieldCallback;
        this.layoutResId = R.layout.view_field_file_element;
        this.sizeFormat = new DecimalFormat("#.##");
        // 1048576 is 1024 × 1024, so a megabyte here is binary, as is the kilobyte below.
        this.megabyteBytes = 1048576;
        this.kilobyteBytes = 1024;
        // The label is computed once, on the first read of lazyView, so later changes to the file
        // size do not show.
        kotlin.Lazy lazyValue = ViewUtils.createUnsafeLazy(() -> {
            // A null file size counts as 0 and falls through to the bytes branch.
            long size = fileData.getFileSize() != null ? fileData.getFileSize() : 0L;
            String amount;
            String unit;
            // Comparisons are strict, so exactly 1048576 bytes takes the kilobyte branch and shows
            // 1024. 1572864 bytes gives 1.5 with the megabyte unit.
            if (size > megabyteBytes) {
                amount = sizeFormat.format((double) size / megabyteBytes);
                unit = mContext.getString(com.elvotia.air.v2.base.R.string.megabytes);
            } else if (size > kilobyteBytes) {
                amount = sizeFormat.format((double) size / kilobyteBytes);
                unit = mContext.getString(com.elvotia.air.v2.base.R.string.kilobytes);
            } else {
                // A plain byte count prints with no decimals, so 512 becomes "512".
                amount = sizeFormat.format(size);
                unit = mContext.getString(com.elvotia.air.v2.base.R.string.bytes);
            }
            // Amount and unit are joined with no space between them, so any spacing must come from
            // the unit string.
            return new androidx.databinding.ObservableField<>(amount + unit);
        });
        this.lazyView = lazyValue;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutResId;
    }
}
