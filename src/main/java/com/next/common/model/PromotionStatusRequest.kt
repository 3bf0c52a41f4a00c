/*
 * Request body pairing a promotion status string with its invocation id.
 */
package com.next.common.model

data class PromotionStatusRequest (var status: String,
                                   var crmApiInvocationId: Long)
