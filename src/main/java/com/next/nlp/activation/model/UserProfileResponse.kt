/*
 * Profile result holding an id and a nullable status, whose enum maps Gson's string values to
 * constants.
 */
package com.next.nlp.activation.model

import com.google.gson.annotations.SerializedName

/**
 * @param status userStatus Enum: "Active" "Inactive" "Pending" "Deactivated" 
 */
data class UserProfileResponse (

    val id: Long,
    val status: StatusEnum?
) {
        /**
         * Values: ACTIVE,INACTIVE,PENDING,DEACTIVATED
         */
        enum class StatusEnum(private val _value: String) {
            /**
             * Gson reads and writes these exact strings; an unmatched string leaves status null.
             */
            @SerializedName("Active")
            ACTIVE("Active"),
            @SerializedName("Inactive")
            INACTIVE("Inactive"),
            @SerializedName("Pending")
            PENDING("Pending"),
            @SerializedName("Deactivated")
            DEACTIVATED("Deactivated");

            /**
             * Returns the same string as the serialized name.
             */
            override fun toString(): String {
                return this._value;
            }
        }

}
