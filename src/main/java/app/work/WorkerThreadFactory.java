/*
 * Names each new thread from a prefix and a counter shared across this factory instance.
 */
package app.work;

import app.runner.IconUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread factory which generates threads with well defined names.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean wmPrefix;

    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkerThreadFactory(boolean wmPrefix) {
        this.wmPrefix = wmPrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // wmPrefix true selects "WM.task-", and false selects "androidx.work-".
        String prefix = wmPrefix ? "WM.task-" : "androidx.work-";
        // Counting starts at 1 and is atomic, so concurrent callers get distinct numbers; the
        // third thread created gets 3.
        int incrementAndGet = this.threadCount.incrementAndGet();
        StringBuilder builder = IconUtils.newStringBuilder(prefix);
        builder.append(incrementAndGet);
        return new Thread(runnable, builder.toString());
    }
}
