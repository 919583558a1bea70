/*
 * Holds a mutable count; both constructors leave count at zero, and the int argument is ignored.
 */
package wakelock;

public final class HoldCounter {
    public int count;

    public HoldCounter() {
    }

    public HoldCounter(int i) {
        this.count = 0;
    }
}
