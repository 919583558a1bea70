/*
 * Keeps one preference entry per region, keyed by the region's URL with its name as the value. It
 * returns every entry of the store as settings.
 */
package app.prefs;

import app.concurrent.IdGenerator;

import com.elvotia.air.core.entities.Region;

import database.io.PreferenceStore;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RegionStore implements app.auth2.RegionProvider {

    public final PreferenceStore prefs;

    public RegionStore(PreferenceStore preferenceStore, IdGenerator threadChecker) {
        this.prefs = preferenceStore;
    }

    @Override
    public void setRegion(Region region) {
        // putValue takes the value, then the key, so a second region with the same URL overwrites
        // the first.
        this.prefs.putValue(region.getName(), region.getUrl());
    }

    @Override
    public void removeRegion(Region region) {
        // The entry setRegion wrote, under the region's URL.
        this.prefs.getPreferences().edit().remove(region.getUrl()).apply();
    }

    @Override
    public Map<String, String> getSettings() {
        // getAll holds every key in these preferences, not only the ones setRegion wrote.
        Map all = this.prefs.getPreferences().getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        return all;
    }
}
