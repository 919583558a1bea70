/*
 * Models the outcome of a submission file operation as one of two value types. FileDataState wraps
 * the resulting file data, and ErrorState carries an optional uploader error type. Each compares
 * and hashes by its single field, so two states with equal contents are interchangeable as map
 * keys or in equality checks.
 */
package app.fields.file;

import com.elvotia.air.core.entities.SubmissionItemFileData;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubmissionFileState {

    public static final class FileDataState extends SubmissionFileState {
        public final SubmissionItemFileData data;

        public FileDataState(SubmissionItemFileData data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileDataState)) {
                return false;
            }
            FileDataState other = (FileDataState) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to data.equals.
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "FileData(data=" + this.data + ")";
        }
    }

    public static final class ErrorState extends SubmissionFileState {
        public final SignatureUploader.ErrorType errorType;

        // Default constructor with null error type
        public ErrorState() {
            this(null);
        }

        public ErrorState(SignatureUploader.ErrorType errorType) {
            this.errorType = errorType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorState)) return false;
            ErrorState that = (ErrorState) other;
            // This is a reference comparison. It is equal only when both hold the same ErrorType
            // object or both are null.
            return errorType == that.errorType;
        }

        @Override
        public final int hashCode() {
            // A null error type hashes to 0, which stays consistent with equals treating two nulls
            // as equal.
            return errorType == null ? 0 : errorType.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(errorType=" + errorType + ")";
        }
    }
}
