package com.mitetec.studentworkspace.qrcode.api_service

import com.mitetec.studentworkspace.qrcode.model.bo.QRResource
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The resources a printed QR code (in a book or worksheet) points to.
 */
interface QRCodeApiService {

    @GET("nlp/nlp/v1/qrcodes/{code}/resources")
    suspend fun getQRResources(@Path("code") code: String): QRResource
}
