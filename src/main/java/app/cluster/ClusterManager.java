/*
 * Keeps map markers clustered for the current zoom. onMapLoaded detects a zoom change and calls
 * recluster, which cancels the running ClusterTask and starts a new one on the thread pool. The
 * task computes clusters in the background while holding the ClusterLockHolder's lock, and queues
 * precaching of the neighbouring levels. On the UI thread it hands the result to the renderer's
 * handler as a RenderTask. Marker and info-window clicks go straight to the MarkerCollections
 * instance.
 */
package app.cluster;

import android.content.Context;
import android.os.AsyncTask;

import app.cluster.algo.BasicClusterAlgorithm;
import app.cluster.algo.ClusterLockHolder;
import app.cluster.algo.PreCachingAlgorithm;
import app.cluster.view.ClusterMarkerRenderer;
import app.map.MapMarker;
import app.map.bridge.MapDelegateWrapper;
import app.markers.MarkerCollections;
import app.ui.callbacks.CallbackHandler;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ClusterManager<T extends ClusterItem> implements MapDelegateWrapper.OnMapLoadedListener, MapDelegateWrapper.OnMarkerClickListener, MapDelegateWrapper.OnInfoWindowClickListener {
    /**
     * Position of the last reclustering; onMapLoaded skips work when the map's zoom still equals
     * this one's.
     */
    public CameraPosition cameraPosition;
    public final ClusterLockHolder cache;
    public CallbackHandler primaryCache;
    public CallbackHandler secondaryCache;
    public ClusterMarkerRenderer renderer;
    public ClusterTask currentTask;
    public final MarkerCollections clusterer;
    public final MapDelegateWrapper map;
    public final MarkerCollections.Group markerCache;
    public final MarkerCollections.Group clusterCache;
    /**
     * Makes the cancel, replace and start steps in recluster one unit when several threads call
     * it.
     */
    public final ReentrantReadWriteLock clusterLock;

    public final class ClusterTask extends AsyncTask {
        // Computes the clusters for the given zoom and precaches the neighbouring zoom levels
        @Override
        public final Object doInBackground(Object[] params) {
            Float[] zooms = (Float[]) params;
            ClusterLockHolder holder = cache;
            ((ReadWriteLock)holder.lock).writeLock().lock();
            try {
                Float fParam = zooms[0];
                PreCachingAlgorithm b = holder.algorithm;
                // The float zoom is truncated to a level. Zoom 12.7 reads the clusters for level
                // 12, and levels 13 and 11 are precached unless the cache already has them.
                float f = fParam;
                Set clusters = b.getClusters((int)f);
                if(b.cache.get(((int)f) + 1) == null) {
                    b.executor.execute(b.new PrecacheTask(((int)f) + 1));
                }

                if(b.cache.get(((int)f) - 1) == null) {
                    b.executor.execute(b.new PrecacheTask(((int)f) - 1));
                }

                return clusters;
            }
            finally {
                // Runs even if getClusters throws, so the holder's unlock is always reached.
                holder.unlock();
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            // Runs on the UI thread. The new RenderTask replaces any pendingTask still stored on
            // the handler, and then message 0 is sent.
            Set clusters = (Set)result;
            ClusterMarkerRenderer renderer = ClusterManager.this.renderer;
            ClusterMarkerRenderer.RenderHandler handler = renderer.renderHandler;
            synchronized (handler) {
                handler.pendingTask = renderer.new RenderTask(clusters);
            }

            handler.sendEmptyMessage(0);
        }
    }

    public ClusterManager(Context context, MapDelegateWrapper map) {
        this.clusterLock = new ReentrantReadWriteLock();
        this.map = map;
        // clusterer must exist before the two groups, since each Group is an inner instance
        // created through it.
        MarkerCollections clusterer = new MarkerCollections(map);
        this.clusterer = clusterer;
        this.markerCache = clusterer.new Group();
        this.clusterCache = clusterer.new Group();
        this.renderer = new ClusterMarkerRenderer(context, this.map, this);
        BasicClusterAlgorithm algorithm = new BasicClusterAlgorithm();
        PreCachingAlgorithm runner = new PreCachingAlgorithm(algorithm);
        ClusterLockHolder lockHolder = new ClusterLockHolder(1);
        lockHolder.algorithm = runner;
        this.cache = lockHolder;

        // An unstarted task is stored so the first recluster call has a task to cancel.
        this.currentTask = new ClusterTask();
        this.renderer.attach();
    }

    @Override
    public final void onInfoWindowClick(MapMarker marker) {
        this.clusterer.onInfoWindowClick(marker);
    }

    @Override
    public final void onMapLoaded() {
        ClusterMarkerRenderer renderer = this.renderer;
        if(renderer instanceof MapDelegateWrapper.OnMapLoadedListener) {
            ((MapDelegateWrapper.OnMapLoadedListener) renderer).onMapLoaded();
        }

        MapDelegateWrapper map = this.map;
        map.getCameraPosition();
        this.cache.getClass();
        CameraPosition cameraPos = this.cameraPosition;
        // With a stored zoom of 10 and a current zoom of 10 this returns without work. A current
        // zoom of 11 stores the new position and reclusters, as does having no stored position.
        if(cameraPos != null) {
            float f1 = map.getCameraPosition().zoom;
            if(cameraPos.zoom == f1) {
                return;
            }
        }

        this.cameraPosition = map.getCameraPosition();
        this.recluster();
    }

    public final void recluster() {
        ReentrantReadWriteLock readWriteLock = this.clusterLock;
        ((ReadWriteLock) readWriteLock).writeLock().lock();
        try {
            // cancel(true) may interrupt the running task, and a cancelled AsyncTask does not
            // reach onPostExecute, so its stale clusters are not rendered.
            this.currentTask.cancel(true);
            ClusterTask clusterTask = new ClusterTask();
            this.currentTask = clusterTask;
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{this.map.getCameraPosition().zoom});
        }
        finally {
            ((ReadWriteLock) readWriteLock).writeLock().unlock();
        }
    }

    @Override
    public final boolean onMarkerClick(MapMarker marker) {
        return this.clusterer.onMarkerClick(marker);
    }
}
