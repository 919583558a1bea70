package app.submissions.ui

import app.data.contract.ApiConfig

/**
 * Holds the filter store the filter screen saves into.
 */
class ApiConfigStore(val repository: ApiConfig)
