package app.map.kml;

import java.util.Map;

import app.map.layer.MapLayerItem;

/** A KML Placemark: its properties, geometries, inline style and style url. */
public class KmlKey extends MapLayerItem {
    public KmlStyle style;
    public String styleUrl;

    public KmlKey(String id, Map<String, String> properties) {
        super(id, properties);
    }
}
