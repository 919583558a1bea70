/*
 * Records or removes Region selections and exposes settings as a string-to-string map.
 */
package app.auth2;

import com.elvotia.air.core.entities.Region;

import java.util.Map;

public interface RegionStore {
    Map<String, String> getSettings();

    void setRegion(Region region);

    void removeRegion(Region region);
}
