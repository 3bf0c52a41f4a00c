/*
 * Holds a nullable preferred locale and a nullable string-to-string locale map.
 */
package com.mitetec.resoruceplayer.model

class ResourcePlayerLocale {
    var preferredLocale: String? = null
    var localeList: Map<String, String>? = null
}
