package app.auth2

import com.elvotia.air.core.entities.Region

/**
 * The saved manual servers (regions) under the names the server picker uses: the store keeps the
 * URL as key and the name as value.
 */
interface RegionProvider : RegionStore {
    fun saveRegion(region: Region) = setRegion(region)

    fun getRegions(): Map<String, String> = settings
}
