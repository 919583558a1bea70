/*
 * Orders StructureWithField entries by the position of the SubmissionsViewOptionsColumn whose
 * field name matches theirs. Each comparison scans columns linearly for both names, and
 * compareValues then ranks a null position before any number.
 */
package editor.submissions.table;

import com.elvotia.air.core.entities.StructureWithField;
import com.elvotia.air.core.entities.SubmissionsViewOptionsColumn;

import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FieldColumnComparator<T> implements Comparator {

    public final List columns;

    public FieldColumnComparator(List list) {
        this.columns = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        StructureWithField structureWithField = (StructureWithField) obj;
        Iterable columns = this.columns;
        for (SubmissionsViewOptionsColumn column : (Iterable<SubmissionsViewOptionsColumn>) columns) {
            if (Intrinsics.areEqual(structureWithField.getField().getName(), column.getFieldName())) {
                Integer position = column.getPosition();
                StructureWithField structureWithField2 = (StructureWithField) obj2;
                for (SubmissionsViewOptionsColumn column2 : (Iterable<SubmissionsViewOptionsColumn>) columns) {
                    if (Intrinsics.areEqual(structureWithField2.getField().getName(), column2.getFieldName())) {
                        // Example: columns a at 2 and b at 0 make compare(a, b) positive, so b
                        // sorts first. With duplicate names, the first matching column wins.
                        return ComparisonsKt.compareValues(position, column2.getPosition());
                    }
                }
                // If either field has no column, the comparison throws NoSuchElementException,
                // which aborts any sort that uses this comparator.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
