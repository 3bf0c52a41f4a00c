package com.next.ar.viewmodel

import androidx.lifecycle.ViewModel
import com.next.ar.model.ARAsset
import com.next.ar.model.NextARConfig

/** Shared by the AR screens: the chosen AR book (its group) and the assets of a scanned target. */
class NextARViewModel : ViewModel() {
    var selectedNextARConfig: NextARConfig? = null
    var selectedArAssets: List<ARAsset>? = null
}
