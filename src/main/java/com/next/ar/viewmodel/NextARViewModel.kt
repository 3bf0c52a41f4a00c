package com.next.ar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.next.ar.model.ARAsset
import com.next.ar.model.NextARConfig
import com.next.ar.repository.NextARRepository
import com.next.ar.util.NextARUtil
import kotlinx.coroutines.launch

/** Shared by the AR screens: the chosen AR book (its group) and the assets of a scanned target. */
class NextARViewModel : ViewModel() {
    var selectedNextARConfig: NextARConfig? = null
    var selectedArAssets: List<ARAsset>? = null

    private val repository by lazy { NextARRepository() }

    /** The AR books of the AR config file, or null when it can't be downloaded. */
    fun loadARConfig(onLoaded: (List<NextARConfig>?) -> Unit) {
        viewModelScope.launch { onLoaded(repository.getARConfig(NextARUtil.getArConfigPath())) }
    }
}
