package com.next.nlp.admin.schoolfeed.enums

/**
 * Who a post went to; the names are the recipientType values the server sends.
 */
enum class FeedRecipientType {
    All,
    ClassSection,
    User
}
