/*
 * Holds one feed post as nullable properties and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel are a matched pair. Each nullable number,
 * enum, nested object or list goes out as an int presence flag (1 or 0) and then its value, and
 * the reader takes the same flags and values in the constructor's parameter order. A field added,
 * removed or moved in one method must change at the same position in the other, or every later
 * read shifts. A helper clears most fields of a given post, and a nested enum carries Gson name
 * mappings for moderation status.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum

/**
 * Every property defaults to null except viewCount and viewed, which are read-only and default to
 * 0 and false, though a caller may still pass null for them.
 */
data class FeedPost(
        var postId: Long? = null,
        var title: String? = null,
        var content: String? = null,
        var createdOn: Long? = null,
        var categoryType: CategoryTypeEnum? = null,
        var recipientType: String? = null,
        var classId: Long? = null,
        var studyClassName: String? = null,
        var studySectionName: String? = null,
        var subjectName: String? = null,
        var userName: String? = null,
        var imageUrl: String? = null,
        var postTags: List<PostTag?>? = null,
        var postAttachments: List<FeedPostAttachments?>? = null,
        var postLinks: List<PostLink>? = null,
        var categoryReference: Long? = null,
        var userCommentCount: Int? = null,
        var comment: Comment? = null,
        var createdBy: Long? = null,
        var postCreatorType: String? = null,
        var subCategoryType: ActivityTypeEnum? = null,
        var id: Long? = null,
        var sectionId: Long? = null,
        var academicSchoolSubjectId: Long? = null,
        var postAttachmentsRequest: List<FeedPostAttachments?>? = null,
        var userRole: String? = null,
        var branchId: Long? = null,
        var academicSessionId: Long? = null,
        var modifiedBy: Long? = null,
        var moderationStatus: ModerationStatus? = null,
        
        val viewCount: Int? = 0,
        
        val viewed: Boolean? = false
): Parcelable {
    /**
     * A companion named CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds a FeedPost from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FeedPost> {
        override fun createFromParcel(parcel: Parcel): FeedPost {
            // Arguments are positional, so each read below must sit in the same place as its field
            // in the constructor and in writeToParcel.
            return FeedPost(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else CategoryTypeEnum.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The size is read only after a presence flag of 1. List(size) then reads
                        // elements in index order, each with its own flag, so [tagA, null] is read
                        // back from the ints 1, 2, 1, tagA's data, 0.
                        val size = parcel.readInt()
                        List(size) {
                            if (parcel.readInt() == 0) null else PostTag.CREATOR.createFromParcel(parcel)
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        List(size) {
                            if (parcel.readInt() == 0) null else FeedPostAttachments.CREATOR.createFromParcel(parcel)
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        List(size) {
                            // Links carry no per-item flag, which matches writeToParcel, where
                            // each link is written straight after the size.
                            PostLink.CREATOR.createFromParcel(parcel)
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Comment.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ActivityTypeEnum.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else {
                        // postAttachmentsRequest uses the same flag, size and per-item flag layout
                        // as postAttachments, and here it is read after the three ids.
                        val size = parcel.readInt()
                        List(size) {
                            if (parcel.readInt() == 0) null else FeedPostAttachments.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else ModerationStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Android uses this to size arrays of FeedPost; every slot starts as null.
         */
        override fun newArray(size: Int): Array<FeedPost?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Works on the post passed in, not on the receiver. It nulls the listed fields and keeps
     * content, id, academicSchoolSubjectId, postAttachmentsRequest, modifiedBy, moderationStatus,
     * viewCount and viewed. postId is cleared while id stays.
     */
    fun setNotRequiredParamsNullForEditAnnouncementCase(feedPost: FeedPost) {
        feedPost.postId = null
        feedPost.title = null
        feedPost.createdOn = null
        feedPost.categoryType = null
        feedPost.recipientType = null
        feedPost.classId = null
        feedPost.studyClassName = null
        feedPost.studySectionName = null
        feedPost.subjectName = null
        feedPost.userName = null
        feedPost.imageUrl = null
        feedPost.postTags = null
        feedPost.postAttachments = null
        feedPost.postLinks = null
        feedPost.categoryReference = null
        feedPost.userCommentCount = null
        feedPost.comment = null
        feedPost.createdBy = null
        feedPost.postCreatorType = null
        feedPost.subCategoryType = null
        feedPost.sectionId = null
        feedPost.userRole = null
        feedPost.branchId = null
        feedPost.academicSessionId = null
    }

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For a nullable number the flag comes first: postId 42 writes 1 and then 42L, and
            // null writes only 0, so the reader knows whether a long follows.
            postId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            // Strings need no flag because writeString accepts null and readString returns it.
            writeString(title)
            writeString(content)

            createdOn?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
    
            // Enums are stored by constant name and rebuilt with valueOf, so renaming a constant
            // makes older parcels fail to read.
            categoryType?.let {
                writeInt(1)
                writeString(it.name)  // Save the enum name as a string
            } ?: run {
                writeInt(0)
            }
            writeString(recipientType)

            classId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            writeString(studyClassName)
            writeString(studySectionName)
            writeString(subjectName)
            writeString(userName)
            writeString(imageUrl)

            // A list writes a presence flag, its size, and a flag per element before each
            // element's own data. For example [tagA, null] writes 1, 2, 1, tagA's fields, 0.
            postTags?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item?.let {
                        writeInt(1)
                        item.writeToParcel(parcel, flags)
                    } ?: run {
                        writeInt(0)
                    }

                }
            } ?: run {
                writeInt(0)
            }

            postAttachments?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item?.let {
                        writeInt(1)
                        item.writeToParcel(parcel, flags)
                    } ?: run {
                        writeInt(0)
                    }
                }
            } ?: run {
                writeInt(0)
            }

            // Link elements are written with no per-item flag, so the reader expects exactly size
            // links back to back.
            postLinks?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            } ?: run {
                writeInt(0)
            }

            categoryReference?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            userCommentCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            // The nested comment writes its own fields here, and the reader hands the same
            // position to Comment.CREATOR.
            comment?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                writeInt(0)
            }

            createdBy?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            writeString(postCreatorType)

            subCategoryType?.let {
                writeInt(1)
                writeString(it.name)  // Save the enum name as a string
            } ?: run {
                writeInt(0)
            }

            // id is written separately from postId at the start, and both keep their own presence
            // flags.
            id?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            sectionId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            academicSchoolSubjectId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            postAttachmentsRequest?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item?.let {
                        writeInt(1)
                        item.writeToParcel(parcel, flags)
                    } ?: run {
                        writeInt(0)
                    }

                }
            } ?: run {
                writeInt(0)
            }
            writeString(userRole)

            branchId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            academicSessionId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            modifiedBy?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            
            // The status goes out as its constant name and is read back with
            // ModerationStatus.valueOf.
            moderationStatus?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }
            
            // viewCount uses the same flag-and-value layout as userCommentCount, so an explicit
            // null still round-trips as null rather than 0.
            viewCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            
            // A Boolean takes two ints: the presence flag and then 1 for true or 0 for false. The
            // reader turns any non-zero second int into true.
            viewed?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
        }
    }
    
    /**
     * The SerializedName mappings apply only to Gson and let lower-case and upper-case spellings
     * map to the same constant. Parceling ignores them and uses the Kotlin constant name.
     */
    enum class ModerationStatus {
        @SerializedName(value = "Pending", alternate = ["pending", "PENDING"])
        Pending,
        
        @SerializedName(value = "Approved", alternate = ["approved", "APPROVED"])
        Approved
    }
}
