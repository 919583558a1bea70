/*
 * Keeps the map in step with the active layer list on each emission. Rendered layers whose ids are
 * no longer visible are detached and dropped from the selector's rendered map, then visible layers
 * missing from that map get a loader built and rendered. All of them share one pending counter,
 * and both map click listeners are rebound to the selector. The fragment's layer count and trace
 * button reflect the whole list, hidden layers included.
 */
package editor.submissions.map;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.elvotia.air.core.entities.MapLayerItem;
import com.elvotia.air.core.entities.MapLayerItemSettings;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.map.kml.KmlLayerLoader;
import app.map.layer.MapLayer;
import app.map.layer.MapLayerRenderer;
import app.map.layers.LayerRenderCallback;
import app.map.layers.MapLayerExecutors;
import app.map.layers.MapLayerFeatureSelector;
import geojson.GeoJsonLayerLoader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * SubmissionMapFragment observes the map view model's active layers with it once the map is
 * ready: the layers button follows the layer list, the
 * visible layers are loaded and drawn on the map, hidden ones are removed from it, and a tap on a
 * drawn line or area goes to the fragment's feature selector.
 */
public final class ActiveLayersObserver implements Observer<List<MapLayerItem>> {
    public final SubmissionMapFragment fragment;

    public ActiveLayersObserver(SubmissionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<MapLayerItem> obj) {
        SubmissionMapFragment submissionMapFragment = this.fragment;
        // Reset first so a null emission leaves the count at 0, while a list overwrites it with
        // its full size.
        submissionMapFragment.activeLayerCount = 0;
        List<MapLayerItem> layerItems = obj;
        if (layerItems != null) {
            this.fragment.activeLayerCount = layerItems.size();
            FloatingActionButton mapTrace = this.fragment.getBinding().mapTraceButton;
            // Only an empty list hides the button, so a list with every layer hidden still shows
            // it.
            if (layerItems.isEmpty()) {
                mapTrace.hide();
            } else {
                mapTrace.show();
            }
            MapLayerFeatureSelector featureSelector = submissionMapFragment.featureSelector.getValue();
            Context mapContext = this.fragment.requireContext();
            GoogleMap googleMap = this.fragment.googleMap;
            // The observer must only receive values once the map is set; a null map throws here
            // before any layer is touched.
            Intrinsics.checkNotNull(googleMap);
            // Only visible items go on; for example, items with ids 1, 2 and 4 where 1 is hidden
            // leave ids 2 and 4.
            ArrayList selectableItems = new ArrayList();
            for (Object candidate : layerItems) {
                if (((MapLayerItem) candidate).getVisible()) {
                    selectableItems.add(candidate);
                }
            }
            featureSelector.getClass();
            // The renderedLayers keys are compared against these boxed Integer ids through equals,
            // so the ids must stay boxed Integers.
            ArrayList visibleIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectableItems, 10));
            Iterator idIterator = selectableItems.iterator();
            while (idIterator.hasNext()) {
                visibleIds.add(Integer.valueOf(((MapLayerItem) idIterator.next()).getId()));
            }
            // Detach rendered layers that are no longer visible
            LinkedHashMap renderedLayers = featureSelector.renderedLayers;
            // Removals are gathered in a separate map first, because removing from renderedLayers
            // while iterating its entry set would throw ConcurrentModificationException. With
            // rendered ids 1, 2 and 3 and visible ids 2 and 4, this collects 1 and 3.
            LinkedHashMap removedLayers = new LinkedHashMap();
            for (Map.Entry layerEntry : (Set<Map.Entry>) renderedLayers.entrySet()) {
                if (!visibleIds.contains(layerEntry.getKey())) {
                    removedLayers.put(layerEntry.getKey(), layerEntry.getValue());
                }
            }
            Iterator removedIterator = removedLayers.entrySet().iterator();
            while (removedIterator.hasNext()) {
                Map.Entry removedEntry = (Map.Entry) removedIterator.next();
                MapLayer removedLayer = (MapLayer) removedEntry.getValue();
                MapLayerRenderer removedRenderer = removedLayer.renderer;
                // The renderer is detached only if the layer has one, but the entry is
                // removed from renderedLayers either way.
                if (removedRenderer != null) {
                    removedLayer.detach(removedRenderer);
                }
                renderedLayers.remove(removedEntry.getKey());
            }
            // Load visible layers that are not rendered yet
            ArrayList layersToLoad = new ArrayList();
            // Continuing the example, only id 4 is missing from renderedLayers, so only it is
            // loaded and id 2 is left as drawn.
            for (Object next : selectableItems) {
                if (!renderedLayers.containsKey(Integer.valueOf(((MapLayerItem) next).getId()))) {
                    layersToLoad.add(next);
                }
            }
            if (layersToLoad.isEmpty()) {
                featureSelector.layerListener.getClass();
            } else {
                Ref.IntRef pendingCount = new Ref.IntRef();
                // One counter, set to the number of layers to load (1 in the example), is handed
                // to every LayerRenderCallback built in this pass.
                pendingCount.element = layersToLoad.size();
                Iterator loadIterator = layersToLoad.iterator();
                while (loadIterator.hasNext()) {
                    MapLayerItem mapLayerItem = (MapLayerItem) loadIterator.next();
                    MapLayerExecutors mapLayerExecutors = featureSelector.executors;
                    Intrinsics.checkNotNullParameter(mapLayerItem, "item");
                    ExecutorService executorService = mapLayerExecutors.executor;
                    // Ordinal 0 builds a GeoJsonLayerLoader and ordinal 1 a KmlLayerLoader; any
                    // other type throws IllegalStateException, aborting the rest of this emission,
                    // including the click listener setup.
                    int typeOrdinal = mapLayerItem.getType().ordinal();
                    Handler handler = mapLayerExecutors.mainHandler;
                    MapLayer mapLayer = null;
                    if (typeOrdinal != 0) {
                        if (typeOrdinal != 1) {
                            throw new IllegalStateException("Unknown map layer format");
                        }
                        MapLayerItemSettings kmlSettings = mapLayerItem.getSettings();
                        String kmlFilepath = mapLayerItem.getFilepath();
                        // The loaders take a non-null path, so a missing file path is passed as an
                        // empty string.
                        if (kmlFilepath == null) {
                            kmlFilepath = "";
                        }
                        mapLayer = new KmlLayerLoader(mapContext, googleMap, kmlSettings, kmlFilepath, executorService, handler);
                    } else {
                        MapLayerItemSettings geoJsonSettings = mapLayerItem.getSettings();
                        String geoJsonFilepath = mapLayerItem.getFilepath();
                        if (geoJsonFilepath == null) {
                            geoJsonFilepath = "";
                        }
                        Intrinsics.checkNotNullParameter(geoJsonSettings, "settings");
                        mapLayer = new GeoJsonLayerLoader(geoJsonFilepath, googleMap, geoJsonSettings, executorService, handler);
                    }
                    // Each callback gets the item, its new loader, the context and the shared
                    // counter.
                    LayerRenderCallback layerRenderCallback = new LayerRenderCallback(featureSelector, mapLayerItem, mapLayer, mapContext, pendingCount);
                    MapLayerRenderer existingRenderer = mapLayer.renderer;
                    // A layer whose renderer already reports loaded gets its callback
                    // invoked synchronously with TRUE. Otherwise the load is queued on the
                    // layer's own executor.
                    if (existingRenderer == null || !existingRenderer.loaded) {
                        mapLayer.render(layerRenderCallback);
                    } else {
                        layerRenderCallback.invoke(Boolean.TRUE);
                    }
                }
            }
            // Both click listeners (areas, lines) are set again on every non-null emission. Each
            // routes through one FeatureClickCallback bound to the shared selector.
            FeatureClickCallback featureClickCallback = new FeatureClickCallback(featureSelector);
            googleMap.setOnPolygonClickListener(featureClickCallback::invoke);
            googleMap.setOnPolylineClickListener(featureClickCallback::invoke);
        }
        return;
    }
}
