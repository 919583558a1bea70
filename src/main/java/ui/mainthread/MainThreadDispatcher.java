package ui.mainthread;

import android.os.Looper;

import c1.e;

import ui.mainthread.b_2;

/**
 * This Object allows to run Callbacks on the main thread
 */
public final class MainThreadDispatcher extends Ba.a_2 {

    public static final e lock = new e(1);

    public static volatile MainThreadDispatcher instance;

    public final b_2 holder;

    public MainThreadDispatcher() {
        super(0);
        this.holder = new b_2();
    }

    /**
     * Gets the singleton instance of MainThreadDispatcher.
     *
     * @return The instance.
     */
    public static MainThreadDispatcher getInstance() {
        // Double-checked locking. It relies on instance being volatile so other threads never see
        // a partly built dispatcher.
        MainThreadDispatcher result = instance;
        if (result != null) return result;

        synchronized (MainThreadDispatcher.class) {
            if (instance == null) {
                instance = new MainThreadDispatcher();
            }
            return instance;
        }
    }

    /**
     * Runs the Runnable on the main thread.
     * Note that if the current thread is already the main thread, the Runnable will still be posted using
     * Handler.post(Runnable action), resulting in it being executed asynchronously.
     *
     * @param runnable to execute on the main thread
     */
    public final void postOnMainThread(Runnable runnable) {
        // The main-looper handler is created lazily, at most once, under holder.i. The inner null
        // check covers a caller that raced past the outer one.
        if (holder.o == null) {
            synchronized (holder.i) {
                if (holder.o == null) {
                    holder.o = b_2.V2(Looper.getMainLooper());
                }
            }
        }
        holder.o.post(runnable);
    }
}
