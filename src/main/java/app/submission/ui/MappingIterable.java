/*
 * Wraps an iterable: d returns its iterator, and b maps each element. When kind is 0, b casts the
 * element to String; for every other kind, it reads a Submission's status.
 */
package app.submission.ui;

import com.elvotia.air.core.entities.Submission;

import java.util.Iterator;

public final class MappingIterable implements bb.z_2 {
    public final int kind;
    public final Object source;

    public MappingIterable(Iterable iterable, int kind) {
        this.kind = kind;
        this.source = iterable;
    }

    @Override
    public final Object b(Object obj) {
        if (this.kind == 0) {
            return (String) obj;
        }
        return ((Submission) obj).getStatus();
    }

    @Override
    public final Iterator d() {
        return ((Iterable) this.source).iterator();
    }
}
