package com.mitetec.erpmodules.modules.communication.surveyandobservation.enums

/** Where a survey form stands for the user; the row shows the name. */
enum class FormStatus {
    Pending,
    Responded,
    Missed
}
