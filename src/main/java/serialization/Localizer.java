/*
 * Looks up a string for a key within nested string-to-string translation maps.
 */
package serialization;

import java.util.Map;

public interface Localizer {
    String lookup(String key, Map<String, ? extends Map<String, String>> translations);
}
