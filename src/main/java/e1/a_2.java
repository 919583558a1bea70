/*
 * Coalesces list-update notifications before passing them to the wrapped callback. It holds one
 * pending insert (b), remove (c) or change (d). A new call of the same kind whose range touches
 * the pending one widens it, and any other call first flushes the pending update through
 * dispatchPending. Moves (a) always flush and are forwarded at once. The last pending update is
 * delivered only when dispatchPending is called.
 */
package e1;

import android.annotation.SuppressLint;

/** Merges consecutive updates of the same kind before passing them on. */
public final class a_2 implements b_2 {
    public int count = -1;
    public Object payload = null;
    public int position = -1;
    public final b_2 wrapped;
    // 0 = nothing pending, 1 = insert, 2 = remove, 3 = change
    public int type = 0;

    public a_2(b_2 callback) {
        this.wrapped = callback;
    }

    @Override
    public final void b(int position, int count) {
        int i;
        // An insert merges when it starts inside the pending range or right after it. Example: a
        // pending insert at 3 count 2 followed by an insert at 5 count 1 becomes an insert at 3
        // count 3.
        if (this.type == 1 && position >= (i = this.position) && position <= i + this.count) {
            this.count += count;
            this.position = Math.min(position, i);
            return;
        }
        dispatchPending();
        this.position = position;
        this.count = count;
        this.type = 1;
    }

    @Override
    public final void c(int position, int count) {
        int i;
        // A remove merges when the pending start lies within the new range. Example: a pending
        // remove at 5 count 2 followed by a remove at 3 count 2 becomes a remove at 3 count 4.
        if (this.type == 2 && (i = this.position) >= position && i <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        dispatchPending();
        this.position = position;
        this.count = count;
        this.type = 2;
    }

    @Override
    @SuppressLint({"UnknownNullness"})
    public final void d(int position, int count, Object payload) {
        int payloadEnd;
        int i;
        int i2;
        // Changes merge when the ranges overlap or touch and the payload is the same reference.
        // Example: pending position 2 count 3 (end 5) plus position 5 count 2 (end 7) gives
        // position 2 and count max(5, 7) - 2 = 5.
        if (this.type == 3 && position <= (i = this.position + this.count) && (payloadEnd = position + count) >= (i2 = this.position) && this.payload == payload) {
            this.position = Math.min(position, i2);
            this.count = Math.max(i, payloadEnd) - this.position;
            return;
        }
        dispatchPending();
        this.position = position;
        this.count = count;
        this.payload = payload;
        this.type = 3;
    }

    @Override
    public final void a(int fromPosition, int toPosition) {
        dispatchPending();
        this.wrapped.a(fromPosition, toPosition);
    }

    public final void dispatchPending() {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.wrapped.c(this.position, this.count);
                } else if (i == 3) {
                    this.wrapped.d(this.position, this.count, this.payload);
                }
            } else {
                this.wrapped.b(this.position, this.count);
            }
            // The payload reference is dropped after dispatch so it is not held until the next
            // change.
            this.payload = null;
            this.type = 0;
        }
    }
}
