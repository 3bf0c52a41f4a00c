package com.mitetec.estore.model

/**
 * The receipt of an order: its file name (the repository adds the ".pdf" extension) and where to
 * download it.
 */
data class DownloadReceiptResponse(
    var fileName: String,
    val url: String? = null
)
