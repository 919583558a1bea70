package repository

import androidx.lifecycle.ViewModel
import app.auth2.RegionProvider
import com.elvotia.air.core.entities.Region

/**
 * The manual servers of the login screens: the e-mail screen's "add URL" dialog sends a region
 * that is kept, and the server picker lists the kept regions beside the discovered servers.
 */
class ApiRepository(val regionStore: RegionProvider) : ViewModel() {
    fun interface RegionEvents {
        fun send(region: Region)
    }

    val regionEvents = RegionEvents { region -> regionStore.saveRegion(region) }
}
