package app.map.kml;

import android.graphics.Color;

/**
 * A KML Style: line colour and width, area colour (fill/outline) and the icon of points. KML
 * colours are aabbggrr; the layer settings give their colours as rrggbbaa (MapLayerItemSettings).
 */
public class KmlStyle {
    public int lineColor = Color.BLACK;
    public float lineWidth = 3f;
    public int polyColor = Color.argb(128, 0, 0, 0);
    public boolean fill = true;
    public boolean outline = true;
    public String iconUrl;

    /** Parses a KML colour (aabbggrr). */
    public static int kmlColor(String value) {
        String c = value.trim();
        return Color.parseColor("#" + c.substring(0, 2) + c.substring(6, 8) + c.substring(4, 6) + c.substring(2, 4));
    }

    /** Parses a settings colour (rrggbbaa); null when there is none. */
    static Integer settingsColor(String value) {
        if (value == null) return null;
        return Color.parseColor("#" + value.substring(6, 8) + value.substring(0, 6));
    }

    public void applyTransparentColorLine(String color) {
        Integer parsed = settingsColor(color);
        if (parsed != null) lineColor = parsed;
    }

    public void applyTransparentColorFill(String color) {
        Integer parsed = settingsColor(color);
        if (parsed != null) polyColor = parsed;
    }
}
