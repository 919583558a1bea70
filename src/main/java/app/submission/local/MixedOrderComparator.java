/*
 * Orders several kinds of entities with one comparator class, and the kind chosen at construction
 * selects the key. Numbers, the first strings of pairs, widget indexes and page positions sort
 * ascending, while submission timestamps sort descending.
 */
package app.submission.local;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.elvotia.air.core.entities.Page;

import app.moment.ZonedMoment;
import app.submission.ui.SubmissionRelationBindItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlinx.datetime.Instant;

public final class MixedOrderComparator implements Comparator {
    /**
     * Values 0 to 4 select a case below. Any other value falls to the default descending updatedAt
     * order, so an unknown kind casts both arguments to SubmissionRelationBindItem.
     */
    public final int kind;

    public MixedOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return ComparisonsKt.compareValues(((Number) a).longValue(), ((Number) b).longValue());
            case 1:
                return ComparisonsKt.compareValues((String) ((kotlin.Pair) a).getFirst(), (String) ((kotlin.Pair) b).getFirst());
            case 2: {
                // sortedByDescending { it.submission.serverUpdatedAt?.instant }
                ZonedMoment kb = ((CompleteSubmission) b).getSubmission().getServerUpdatedAt();
                // The arguments are swapped to get descending order, and compareValues ranks null
                // below any instant, so submissions with no server timestamp sort last. For
                // example, a with a time t and b with null gives compareValues(null, t) = -1,
                // which puts a first.
                Instant instantB = kb != null ? kb.instant : null;
                ZonedMoment ka = ((CompleteSubmission) a).getSubmission().getServerUpdatedAt();
                return ComparisonsKt.compareValues(instantB, ka != null ? ka.instant : null);
            }
            case 3:
                return ComparisonsKt.compareValues(((CustomAppScreenWidget) a).getIndex(), ((CustomAppScreenWidget) b).getIndex());
            case 4:
                return ComparisonsKt.compareValues(((Page) a).getPosition(), ((Page) b).getPosition());
            default:
                // sortedByDescending { it.submission.updatedAt.instant }
                return ComparisonsKt.compareValues(((SubmissionRelationBindItem) b).getSubmission().getUpdatedAt().instant, ((SubmissionRelationBindItem) a).getSubmission().getUpdatedAt().instant);
        }
    }
}
