/*
 * Reloads the view model's configs in its scope: it reads the filter config and then the top
 * config on the IO dispatcher, then publishes the filter and refreshes open records.
 */
package com.briderix.pie.ui.zygote.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReloadConfigsAction(private val viewModel: LotteryFilterViewModel) {
    fun launchReload() {
        viewModel.viewModelScope.launch {
            viewModel.filterConfigs =
                withContext(Dispatchers.IO) { viewModel.loadFilterConfig() }
            viewModel.topConfigs = withContext(Dispatchers.IO) { viewModel.loadTopConfig() }
            viewModel.filterConfigLiveData.postValue(viewModel.filterConfigs)
            // This runs only after both lateinit configs are assigned, because refreshOpenRecords
            // reads both of them.
            viewModel.refreshOpenRecords()
        }
    }
}
