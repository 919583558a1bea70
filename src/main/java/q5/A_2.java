/*
 * Holds a new empty SparseIntArray and the shared n5.d_2.d value.
 */
package q5;

import android.util.SparseIntArray;

public final class A_2 {
    public final SparseIntArray a;
    public final n5.d_2 b;

    public A_2() {
        b = n5.d_2.d;
        a = new SparseIntArray();
    }
}
