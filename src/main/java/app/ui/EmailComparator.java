/*
 * Orders AppUser objects by email address regardless of case. Both addresses are lowercased with
 * Locale.ROOT, so the order doesn't depend on the device locale. For example, "Bob@x" sorts after
 * "alice@x".
 */
package app.ui;

import comparison.Comparisons;

import runtime.Intrinsics;

import com.elvotia.air.core.entities.AppUser;

import java.util.Comparator;
import java.util.Locale;

public final class EmailComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        String lowerCase = ((AppUser) t).getEmail().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = ((AppUser) t2).getEmail().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return Comparisons.compareValues(lowerCase, lowerCase2);
    }
}
