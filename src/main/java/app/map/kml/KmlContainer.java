package app.map.kml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A KML Document or Folder: its placemarks (with what draws them once shown) and sub-folders. */
public class KmlContainer {
    public final HashMap<KmlPlacemark, Object> features = new HashMap<>();
    public final List<KmlContainer> children = new ArrayList<>();
    public final String name;

    public KmlContainer(String name) {
        this.name = name;
    }
}
