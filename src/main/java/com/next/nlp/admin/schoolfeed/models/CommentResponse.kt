/*
 * One comment as a reply carries it: text, date, user name and image URL.
 */
package com.next.nlp.admin.schoolfeed.models

import java.util.Date

class CommentResponse {
    var content: String? = null
    var commentedOn: Date? = null
    var imageUrl: String? = null
    var userName: String? = null
}
