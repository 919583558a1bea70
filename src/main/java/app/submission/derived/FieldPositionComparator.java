/*
 * Sorts SubmissionItemFile objects by the position of the StructureField whose name equals the
 * file's field name. Each comparison searches the shared fields list once for each argument, so
 * every comparison made during a sort costs two linear scans.
 */
package app.submission.derived;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItemFile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

// Orders files by the position of the structure field they belong to.
public final class FieldPositionComparator<T> implements Comparator {
    public final ArrayList<StructureField> fields;

    public FieldPositionComparator(ArrayList<StructureField> fields) {
        this.fields = fields;
    }


    @Override
    public final int compare(Object a, Object b) {
        SubmissionItemFile file = (SubmissionItemFile) a;

        // Linear search. If two fields share a name the first one wins, and when nothing matches
        // the result stays null.
        Object field1 = null;
        Iterator it1 = fields.iterator();
        while (it1.hasNext()) {
            Object el = it1.next();
            if (Intrinsics.areEqual(((StructureField) el).getName(), file.getFieldName())) {
                field1 = el;

                break;
            }
        }
        StructureField structureField1 = (StructureField) field1;
        SubmissionItemFile file2 = (SubmissionItemFile) b;

        Object field2 = null;
        Iterator it2 = fields.iterator();
        while (it2.hasNext()) {
            Object el = it2.next();
            if (Intrinsics.areEqual(((StructureField) el).getName(), file2.getFieldName())) {
                field2 = el;

                break;
            }
        }
        StructureField structureField2 = (StructureField) field2;
        // compareValues puts null before any position, so files without a matching field sort
        // first. For example, positions 2 and 1 give a positive result, and the second file comes
        // first.
        return kotlin.comparisons.ComparisonsKt.compareValues(
            structureField1 != null ? structureField1.getPosition() : null,
            structureField2 != null ? structureField2.getPosition() : null);
    }
}
