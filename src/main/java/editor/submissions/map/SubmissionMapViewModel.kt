package editor.submissions.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.layer.MapLayerSource
import app.structure2.MapLayerRepository
import com.elvotia.air.core.entities.MapLayerItem
import kotlinx.coroutines.launch

/**
 * Activity-scoped state shared by the map fragment.
 */
class SubmissionMapViewModel(
    private val repository: SubmissionLocationResolver,
    private val layerSource: MapLayerRepository,
    private val preferences: MapLayerSource
) : ViewModel() {

    private val _submissionsLiveData = MutableLiveData<List<SubmissionClusterItem>>()
    val submissions: LiveData<List<SubmissionClusterItem>> = _submissionsLiveData

    private val _activeLayersLiveData = MutableLiveData<List<MapLayerItem>>()
    val activeLayers: LiveData<List<MapLayerItem>> = _activeLayersLiveData

    private val _layerCount =
        MutableLiveData<Int>()
    val layerCount: LiveData<Int> = _layerCount

    init {
        viewModelScope.launch {
            // load the map layers and keep only the active ones
            _activeLayersLiveData.value = layerSource.fetchMapLayers(false, null).filter { it.active }
        }
    }

}
