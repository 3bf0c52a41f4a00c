/*
 * Three cases: NoPosts, ServerError and NoConnection, in that declared order.
 */
package com.next.nlp.admin.schoolfeed.enums

enum class FeedErrorType {
    NoPosts,
    ServerError,
    NoConnection
}
