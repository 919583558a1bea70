package app.map.kml;

import java.util.Map;

import app.map.layer.MapLayerItem;

/** A KML Placemark: its properties, geometries, inline style and style url. */
public class KmlPlacemark extends MapLayerItem {
    public KmlStyle style;
    public String styleUrl;

    public KmlPlacemark(String id, Map<String, String> properties) {
        super(id, properties);
    }
}
