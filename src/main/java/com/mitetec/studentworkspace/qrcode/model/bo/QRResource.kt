/*
 * Holds an optional label together with an optional list of Asset items.
 */
package com.mitetec.studentworkspace.qrcode.model.bo

data class QRResource(val assets: List<Asset>?, val label: String?)
