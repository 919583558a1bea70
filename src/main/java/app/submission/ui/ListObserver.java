/*
 * Observer that only checks that each emitted value is a non-null List; it does nothing else.
 */
package app.submission.ui;

import java.util.List;

public final class ListObserver implements androidx.lifecycle.Observer {
    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
    }
}
