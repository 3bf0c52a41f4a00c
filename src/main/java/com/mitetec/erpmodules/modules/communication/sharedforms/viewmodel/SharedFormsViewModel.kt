/*
 * Keeps the state for the shared forms screen: two fields that callers set and read, and a paged
 * stream of FormParticipantCompleteResponse items from ItemsPagingSource, cached for the life of
 * the view model.
 */
package com.mitetec.erpmodules.modules.communication.sharedforms.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.mitetec.erpmodules.modules.communication.sharedforms.model.FormParticipantCompleteResponse

import kotlinx.coroutines.flow.Flow

class SharedFormsViewModel : ViewModel() {

    var formAction: String? = null
    var form: FormParticipantCompleteResponse? = null

    /**
     * The factory builds a new ItemsPagingSource on each invalidation, so no source is reused;
     * cachedIn keeps loaded pages of 10, with no placeholders, while viewModelScope is active.
     */
    val items: Flow<PagingData<FormParticipantCompleteResponse>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { ItemsPagingSource() }
    )
        .flow
        .cachedIn(viewModelScope)
}
