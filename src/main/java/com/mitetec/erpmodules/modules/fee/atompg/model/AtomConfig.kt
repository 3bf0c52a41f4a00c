/*
 * Holds seven nullable String properties, all declared var so they can be reassigned after
 * construction.
 */
package com.mitetec.erpmodules.modules.fee.atompg.model

data class AtomConfig(
    var baseUrl: String?,
    var reqCipherKey: String?,
    var reqCipherSalt: String?,
    var reqSignHashKey: String?,
    var respCipherKey: String?,
    var respCipherSalt: String?,
    var respSignHashKey: String?,)
