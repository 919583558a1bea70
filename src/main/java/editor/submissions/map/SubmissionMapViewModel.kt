package editor.submissions.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.layer.MapLayerSource
import app.structure2.MapLayerRepository
import com.elvotia.air.core.entities.MapLayerItem
import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity-scoped state shared by the map fragment.
 */
class SubmissionMapViewModel(
    internal val locationResolver: SubmissionLocationResolver,
    private val mapLayerRepository: MapLayerRepository,
    internal val mapLayerSource: MapLayerSource
) : ViewModel() {

    internal val submissionsLive = MutableLiveData<List<SubmissionClusterItem>>()
    val submissions: LiveData<List<SubmissionClusterItem>> = submissionsLive

    /** Null tells that a layer change changed nothing. */
    internal val activeLayersLive = MutableLiveData<List<MapLayerItem>?>()
    val activeLayers: LiveData<List<MapLayerItem>?> = activeLayersLive

    /** Number of submissions that have no position on the map. */
    internal val missingPositionCountLive =
        MutableLiveData<Int>()
    val missingPositionCount: LiveData<Int> = missingPositionCountLive

    init {
        viewModelScope.launch {
            // load the map layers and keep only the active ones
            activeLayersLive.value = mapLayerRepository.fetchMapLayers(false, null).filter { it.active }
        }
    }

    /** Places [submissions] on the map off the main thread; the result comes in [submissions]. */
    /** The clustering under way; newer submissions cancel it, so an older, slower clustering never shows last. */
    private var clusterJob: kotlinx.coroutines.Job? = null

    fun clusterSubmissions(submissions: List<Submission>) {
        clusterJob?.cancel()
        clusterJob = viewModelScope.launch(Dispatchers.IO) { CreateClusterJob(this@SubmissionMapViewModel, submissions).createCluster() }
    }

    /** Shows or hides an active map layer and stores the choice. */
    fun selectMapLayer(visible: Boolean, layer: MapLayerItem) {
        viewModelScope.launch { SelectMapLayerJob(this@SubmissionMapViewModel, visible, layer).selectMapLayer() }
    }
}
