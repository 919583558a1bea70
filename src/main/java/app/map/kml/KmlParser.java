/*
 * Walks an XML pull parser once, from its current event to the end of the document, acting on
 * start tags. Document and Folder open containers that are kept on a stack, so each nested one
 * becomes a child of the innermost open one. Style, StyleMap, Placemark and GroundOverlay are each
 * handed to a reader that advances the same parser up to that element's closing tag, so the main
 * loop resumes just after it. Results land in the public maps and list, whose drawing values start
 * as null.
 */
package app.map.kml;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.map.layer.MapLayerGeometry;

/**
 * Reads a KML document: styles (by id), style maps (id to the url of their "normal" style),
 * placemarks outside any folder (features), documents and folders (containers) and ground
 * overlays (icons).
 */
public class KmlParser {
    /**
     * Shared by parse and every reader; each reader moves its position, so it must be called while
     * the parser sits on the matching start tag.
     */
    private final XmlPullParser parser;
    public final HashMap<String, KmlStyle> styles = new HashMap<>();
    /**
     * Keyed by style map id; holds only the styleUrl that follows a key of normal.
     */
    public final HashMap<String, String> styleUrls = new HashMap<>();
    /**
     * Only placemarks outside any Document or Folder; values stay null here.
     */
    public final HashMap<KmlPlacemark, Object> features = new HashMap<>();
    /**
     * Only top-level containers; nested ones hang off their parent's children.
     */
    public final ArrayList<KmlContainer> containers = new ArrayList<>();
    /**
     * Only overlays that had an href; values stay null here.
     */
    public final HashMap<KmlGroundOverlay, Object> icons = new HashMap<>();

    public KmlParser(XmlPullParser parser) {
        this.parser = parser;
    }

    public void parse() throws XmlPullParserException, IOException {
        // Innermost open container on top; peek gives the one that new items belong to.
        Deque<KmlContainer> open = new ArrayDeque<>();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            // getName is null for text events, but tag is only dereferenced behind a START_TAG or
            // END_TAG check, so it is never used as null.
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if (tag.equals("Document") || tag.equals("Folder")) {
                    // The name comes from the id attribute, not a name child, so it is null when
                    // id is absent.
                    KmlContainer container = new KmlContainer(parser.getAttributeValue(null, "id"));
                    if (open.isEmpty()) containers.add(container); else open.peek().children.add(container);
                    open.push(container);
                } else if (tag.equals("Style")) {
                    String id = parser.getAttributeValue(null, "id");
                    // readStyle consumes everything up to its own closing Style tag, so its
                    // children never reach this loop; a style without an id is read and then
                    // dropped.
                    KmlStyle style = readStyle();
                    if (id != null) styles.put(id, style);
                } else if (tag.equals("StyleMap")) {
                    readStyleMap(parser.getAttributeValue(null, "id"));
                } else if (tag.equals("Placemark")) {
                    // Innermost open container if any, otherwise top-level features.
                    KmlPlacemark placemark = readPlacemark(parser.getAttributeValue(null, "id"));
                    if (open.isEmpty()) features.put(placemark, null); else open.peek().features.put(placemark, null);
                } else if (tag.equals("GroundOverlay")) {
                    KmlGroundOverlay overlay = readGroundOverlay();
                    // readGroundOverlay returns null when no href was found, and such overlays are
                    // skipped.
                    if (overlay != null) icons.put(overlay, null);
                }
            } else if (event == XmlPullParser.END_TAG && (tag.equals("Document") || tag.equals("Folder"))) {
                // Popping on the closing tag makes later elements attach to the parent container
                // again.
                open.pop();
            }
            // Readers leave the parser on their closing tag, so this step moves past it.
            event = parser.next();
        }
    }

    private KmlStyle readStyle() throws XmlPullParserException, IOException {
        KmlStyle style = new KmlStyle();
        // Remembers the last LineStyle, PolyStyle or IconStyle start tag; it changes only when
        // another of these three starts.
        String section = null;
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getName().equals("Style"))) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (tag.equals("LineStyle") || tag.equals("PolyStyle") || tag.equals("IconStyle")) {
                    section = tag;
                } else if (tag.equals("color") && "LineStyle".equals(section)) {
                    // kmlColor converts the KML color text; which field it sets depends on
                    // section.
                    style.lineColor = KmlStyle.kmlColor(parser.nextText());
                } else if (tag.equals("color") && "PolyStyle".equals(section)) {
                    style.polyColor = KmlStyle.kmlColor(parser.nextText());
                } else if (tag.equals("width") && "LineStyle".equals(section)) {
                    // Text that is not a number throws NumberFormatException out of parse.
                    style.lineWidth = Float.parseFloat(parser.nextText().trim());
                } else if (tag.equals("fill")) {
                    // Read in any section; after trimming, only "0" gives false, so "1" gives
                    // true.
                    style.fill = !parser.nextText().trim().equals("0");
                } else if (tag.equals("outline")) {
                    style.outline = !parser.nextText().trim().equals("0");
                } else if (tag.equals("href") && "IconStyle".equals(section)) {
                    style.iconUrl = parser.nextText().trim();
                }
            }
            event = parser.next();
        }
        return style;
    }

    private void readStyleMap(String id) throws XmlPullParserException, IOException {
        String key = null;
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getName().equals("StyleMap"))) {
            if (event == XmlPullParser.START_TAG) {
                if (parser.getName().equals("key")) {
                    key = parser.nextText().trim();
                } else if (parser.getName().equals("styleUrl") && "normal".equals(key) && id != null) {
                    styleUrls.put(id, parser.nextText().trim());
                }
            }
            event = parser.next();
        }
    }

    private KmlPlacemark readPlacemark(String id) throws XmlPullParserException, IOException {
        // Linked map keeps properties in document order.
        LinkedHashMap<String, String> properties = new LinkedHashMap<>();
        List<MapLayerGeometry> geometries = new ArrayList<>();
        KmlStyle style = null;
        String styleUrl = null;
        boolean outer = true;
        String dataName = null;
        String geometry = null;
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getName().equals("Placemark"))) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (tag.equals("name") || tag.equals("description")) {
                    // Stored under the tag itself, so a Data or SimpleData entry named name or
                    // description overwrites it.
                    properties.put(tag, parser.nextText().trim());
                } else if (tag.equals("Data")) {
                    // Remembers the Data name so the following value element is stored under it.
                    dataName = parser.getAttributeValue(null, "name");
                } else if (tag.equals("value") && dataName != null) {
                    properties.put(dataName, parser.nextText().trim());
                } else if (tag.equals("SimpleData")) {
                    String name = parser.getAttributeValue(null, "name");
                    properties.put(name, parser.nextText().trim());
                } else if (tag.equals("styleUrl")) {
                    styleUrl = parser.nextText().trim();
                } else if (tag.equals("Style")) {
                    // An inline style; if several appear, the last one wins.
                    style = readStyle();
                } else if (tag.equals("innerBoundaryIs")) {
                    // While outer is false, coordinates are skipped, so polygon holes are not
                    // kept.
                    outer = false;
                } else if (tag.equals("outerBoundaryIs")) {
                    outer = true;
                } else if (tag.equals("Point") || tag.equals("LineString") || tag.equals("Polygon")) {
                    geometry = tag;
                } else if (tag.equals("coordinates") && outer) {
                    List<LatLng> points = readCoordinates(parser.nextText());
                    // Uses the last geometry tag seen: Point gives POINT, LineString gives LINE,
                    // anything else, including no tag at all, gives AREA; MultiGeometry thus
                    // yields several geometries.
                    MapLayerGeometry.Kind kind = "Point".equals(geometry) ? MapLayerGeometry.Kind.POINT
                            : "LineString".equals(geometry) ? MapLayerGeometry.Kind.LINE : MapLayerGeometry.Kind.AREA;
                    geometries.add(new MapLayerGeometry(kind, points));
                }
            }
            event = parser.next();
        }
        KmlPlacemark placemark = new KmlPlacemark(id, properties);
        placemark.getGeometries().addAll(geometries);
        placemark.style = style;
        placemark.styleUrl = styleUrl;
        return placemark;
    }

    private KmlGroundOverlay readGroundOverlay() throws XmlPullParserException, IOException {
        String href = null;
        // A side that is missing stays 0.
        double north = 0, south = 0, east = 0, west = 0;
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getName().equals("GroundOverlay"))) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (tag.equals("href")) href = parser.nextText().trim();
                else if (tag.equals("north")) north = Double.parseDouble(parser.nextText().trim());
                else if (tag.equals("south")) south = Double.parseDouble(parser.nextText().trim());
                else if (tag.equals("east")) east = Double.parseDouble(parser.nextText().trim());
                else if (tag.equals("west")) west = Double.parseDouble(parser.nextText().trim());
            }
            event = parser.next();
        }
        if (href == null) return null;
        // Southwest corner is (south, west), northeast is (north, east); north 10, south 5, east
        // 20, west 15 give corners (5, 15) and (10, 20).
        return new KmlGroundOverlay(href, new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    /** "lon,lat[,alt] lon,lat[,alt] ..." */
    static List<LatLng> readCoordinates(String text) {
        List<LatLng> points = new ArrayList<>();
        // Trims, then splits on whitespace runs; blank text gives one empty tuple, which the next
        // line skips.
        for (String tuple : text.trim().split("\\s+")) {
            if (tuple.isEmpty()) continue;
            String[] parts = tuple.split(",");
            // KML puts longitude first, so "2.35,48.85,0" becomes LatLng(48.85, 2.35) and the
            // altitude is ignored; a tuple with fewer than two numbers throws.
            points.add(new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0])));
        }
        return points;
    }
}
