/*
 * Pairs an ExecutorService with a Handler so that layer code can share one executor and one
 * handler.
 */
package app.map.layers;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class MapLayerExecutors {
    public final ExecutorService executor;
    public final Handler mainHandler;

    public MapLayerExecutors(ExecutorService executorService, Handler handler) {
        this.executor = executorService;
        this.mainHandler = handler;
    }
}
