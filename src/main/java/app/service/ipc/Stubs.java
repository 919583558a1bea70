/*
 * Holds noOp, a static method that takes nothing and does nothing.
 */
package app.service.ipc;

public final class Stubs {
    public static void noOp() {
    }
}
