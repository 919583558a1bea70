/*
 * One Comparator class whose sortKey chooses among five unrelated orderings, and each ordering
 * casts both arguments to a different type. The key must match the element type; for example,
 * sorting SignatureEntry objects with key 2 throws ClassCastException. SignatureLoader uses key 0.
 */
package signature;

import home.accounts.AccountInfo;

import com.elvotia.air.core.entities.Region;
import com.soldebex.pdf.q_2;

import java.util.Comparator;

import signature.model.SignatureEntry;

import util.Comparisons;

public final class SignatureComparator implements Comparator {

    public final int sortKey;

    public SignatureComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (sortKey) {
            case 0:
                // Newest signature first
                SignatureEntry o1 = (SignatureEntry) t1;
                SignatureEntry o2 = (SignatureEntry) t2;
                // Negating Long.compare gives descending order; for lastModified values 200 and
                // 100, Long.compare returns 1, which becomes -1, so the 200 entry sorts first.
                return -Long.compare(o1.lastModified, o2.lastModified);
            case 1:
                com.soldebex.pdf.model.j_2 f1 = (com.soldebex.pdf.model.j_2) t1;
                com.soldebex.pdf.model.j_2 f2 = (com.soldebex.pdf.model.j_2) t2;
                return f1.a.compareTo(f2.a);
            case 2:
                AccountInfo a1 = (AccountInfo) t1;
                AccountInfo a2 = (AccountInfo) t2;
                return Comparisons.compareValues(a1.displayName, a2.displayName);
            case 3:
                q_2 c1 = (q_2) t1;
                q_2 c2 = (q_2) t2;
                // Ascending by m; for m values 3 and 5 the result is -2, so the 3 comes first.
                return c1.m - c2.m;
            // Any key other than 0 to 3 falls through to ordering by Region name.
            default:
                Region r1 = (Region) t1;
                Region r2 = (Region) t2;
                return Comparisons.compareValues(r1.getName(), r2.getName());
        }
    }
}
