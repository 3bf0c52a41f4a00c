package com.mitetec.erpmodules.modules.communication.surveyandobservation.enums

enum class FormType {
    Survey,
    Observation;

    /** The two lists of observations: the ones I fill in, and the ones filled in about me. */
    enum class ObservationTypeEnum {
        MyObservation,
        ObservationOnMe
    }
}
