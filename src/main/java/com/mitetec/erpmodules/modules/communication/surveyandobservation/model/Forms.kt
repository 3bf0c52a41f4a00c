/*
 * Forms is a mutable record for one survey or observation form, and it can be passed between
 * Android components as a Parcelable. Its fields describe the assessment, its dates and process,
 * the observer and observee, and the observation counts. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, passing each
 * value positionally into the constructor. A parcel has no field names, so the two sequences must
 * match exactly. Any added, removed or reordered field needs the same change at the same position
 * in both methods.
 */
package com.mitetec.erpmodules.modules.communication.surveyandobservation.model

import android.os.Parcel
import android.os.Parcelable
import com.mitetec.erpmodules.modules.communication.surveyandobservation.enums.FormStatus
import com.mitetec.erpmodules.modules.communication.surveyandobservation.enums.FormType

/**
 * As a data class, equals, hashCode and copy use all 23 constructor properties. Because they are
 * vars, changing one after the object is put in a hash-based set or map changes its hash.
 */
data class Forms(
    var assesmentId: Long? = null,
    var publishDate: Long? = null,
    var dueDate: Long? = null,
    var reviewedOn: Long? = null,
    var processName: String? = null,
    var processId: Long ? = null,
    var staffName: String? = null,
    var userAvatarUrl: String? = null,
    var userType: String? = null,
    var status: FormStatus? = null,
    var totalObservationCount: Long? = null,
    var filledObservationCount: Long? = null,
    var classSection: String? = null,
    var assessmentUuid: String? = null,
    var observeeId : Long? = null,
    var observerId : Long? = null,
    var observationMappingId: Long? = null,
    var formUserType : String? = null,
    var admissionNo : String? = null,
    var employeeId : String? = null,
    var assessmentAttemptId: Long? = null,
    var formType : FormType? = null,
    var subType : FormType.ObservationTypeEnum? = null
) : Parcelable {

    // Nullable longs and enums are written as a presence flag (0/1) followed by the value; enums by name.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, assesmentId = 42 writes int 1 and then long 42, while null writes only int
        // 0. The reader checks the flag first, so it never reads a long that was not written.
        assesmentId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        publishDate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        dueDate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        reviewedOn.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // Strings get no presence flag because writeString records null itself and readString
        // returns it.
        parcel.writeString(processName)
        processId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(staffName)
        parcel.writeString(userAvatarUrl)
        parcel.writeString(userType)
        // An enum is stored as its constant name. On read, valueOf throws IllegalArgumentException
        // if the name matches no constant of FormStatus.
        status.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        totalObservationCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        filledObservationCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(classSection)
        parcel.writeString(assessmentUuid)
        observeeId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        observerId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        observationMappingId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(formUserType)
        parcel.writeString(admissionNo)
        parcel.writeString(employeeId)
        // assessmentAttemptId comes after the three plain strings, and the reader expects a
        // flag-and-long at exactly this position.
        assessmentAttemptId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        formType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        // subType is written last, and it becomes the last constructor argument on read.
        subType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * object CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<Forms> {
        override fun createFromParcel(parcel: Parcel): Forms {
            // Kotlin evaluates arguments left to right, so each readInt or read call consumes the
            // parcel in the order writeToParcel produced it. The !! on enum names relies on the
            // writer always following a flag of 1 with a non-null name.
            return Forms(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FormStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else FormType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else FormType.ObservationTypeEnum.valueOf(parcel.readString()!!)
            )
        }

        /**
         * The framework calls this to size typed arrays of Forms, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Forms?> {
            return arrayOfNulls(size)
        }
    }
}
