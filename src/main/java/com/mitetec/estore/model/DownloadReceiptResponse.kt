package com.mitetec.estore.model

/**
 * The receipt of an order; the repository adds the ".pdf" extension to fileName.
 */
data class DownloadReceiptResponse(
    var fileName: String
)
