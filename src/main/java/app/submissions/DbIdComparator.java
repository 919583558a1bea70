/*
 * Orders submissions by ascending dbId using Kotlin's compareValues, after casting both arguments
 * to Submission.
 */
package app.submissions;

import com.elvotia.air.core.entities.Submission;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DbIdComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Submission) obj).getDbId(), ((Submission) obj2).getDbId());
    }
}
