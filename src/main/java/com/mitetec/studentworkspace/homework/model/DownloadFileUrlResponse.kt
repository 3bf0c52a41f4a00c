package com.mitetec.studentworkspace.homework.model

import com.next.common.activitycapturer.apiservice.ActivityCaptureAPIService

/**
 * A pre-signed upload target (uuid of the file to be, URL to PUT it to): the same shape the
 * activity capturer's upload URLs have.
 */
typealias DownloadFileUrlResponse = ActivityCaptureAPIService.DownloadFileUrlResponse
