/*
 * Holds three static members: a plain Object, an int and a boolean.
 */
package q5;

public final class K_2 {
    public static final Object a = new Object();
    public static int c;
    public static boolean b;
}
