/*
 * Class entry holding its ordered sections.
 */
package com.mitetec.erpmodules.modules.communication.chat.model

data class ClassResponse(

    var id: Long = 0,
    var name: String,
    var seq_no: Int,
    var sections: MutableList<SectionResponse>
)
