/*
 * Registers an observer entry with an executor on a shared static holder, once, when the class
 * initializes.
 */
package bootstrap;

import A.b_2;

import C8.c_2;

import H.x0_2;

import H5.i5_2;

public final class Bootstrap {
    public static volatile c_2 registry;

    static {
        x0_2 holder = x0_2.c;
        J.a_2 executor = i5_2.p();
        b_2 observer = new b_2(1);
        // Fails fast with a NullPointerException if the holder is null.
        holder.getClass();
        x0_2.a_2 entry = new x0_2.a_2<>(observer);
        holder.a.a(executor, entry);
    }
}
