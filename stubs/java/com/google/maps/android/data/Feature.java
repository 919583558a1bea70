// Stand-in for com.google.maps.android:android-maps-utils (served, but built on the Play services map
// that cannot draw here; this one works on the GoogleMap stand-in):  a map layer feature with its properties.
package com.google.maps.android.data;

import java.util.HashMap;
import java.util.Map;

public class Feature {
    protected String mId;
    private final Map<String, String> mProperties;

    public Feature(String id, Map<String, String> properties) {
        mId = id;
        mProperties = properties == null ? new HashMap<>() : properties;
    }

    public String getId() {
        return mId;
    }

    public Iterable<Map.Entry<String, String>> getProperties() {
        return mProperties.entrySet();
    }

    public String getProperty(String property) {
        return mProperties.get(property);
    }

    public boolean hasProperties() {
        return mProperties.size() > 0;
    }
}
