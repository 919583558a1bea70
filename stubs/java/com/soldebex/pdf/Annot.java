// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf;

import com.soldebex.sdf.Obj;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One annotation: its XFDF element name (stamp, ink, line, circle, square, freetext ...), the page
 * it sits on (1-based) and its XFDF attributes and inner XML, kept as read or written.
 */
public class Annot {
    public static final int e_Text = 0;
    public static final int e_FreeText = 2;
    public static final int e_Line = 3;
    public static final int e_Square = 4;
    public static final int e_Circle = 5;
    public static final int e_Stamp = 12;
    public static final int e_Ink = 14;
    public static final int e_Unknown = 28;

    final String element;
    final Map<String, String> attributes = new LinkedHashMap<>();
    String innerXml = "";

    public Annot(String element, String uniqueId, int pageNumber) {
        this.element = element;
        attributes.put("name", uniqueId);
        attributes.put("page", String.valueOf(pageNumber - 1));
    }

    public Obj getUniqueID() {
        return new Obj(attributes.get("name"));
    }

    public int getPageNumber() {
        return Integer.parseInt(attributes.get("page")) + 1;
    }

    /**
     * Only these seven element names map to a type. Any other, such as highlight or polygon, gives
     * e_Unknown here, whereas the SDK reports each annotation's own subtype.
     */
    public int getType() {
        switch (element) {
            case "text": return e_Text;
            case "freetext": return e_FreeText;
            case "line": return e_Line;
            case "square": return e_Square;
            case "circle": return e_Circle;
            case "stamp": return e_Stamp;
            case "ink": return e_Ink;
            default: return e_Unknown;
        }
    }

    public boolean isValid() {
        return attributes.get("name") != null;
    }

    public void setRect(Rect rect) {
        attributes.put("rect", rect.x1 + "," + rect.y1 + "," + rect.x2 + "," + rect.y2);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Annot && String.valueOf(attributes.get("name")).equals(((Annot) o).attributes.get("name"));
    }

    @Override
    public int hashCode() {
        return String.valueOf(attributes.get("name")).hashCode();
    }
}
