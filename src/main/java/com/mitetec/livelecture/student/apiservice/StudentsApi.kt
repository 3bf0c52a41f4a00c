/*
 * A single Retrofit declaration for the student list. It returns a Call rather than suspending, so
 * the request is sent only when the caller executes or enqueues it, and the reply is parsed into a
 * List of StudentResponse. The query keys sit at fixed places: lbid, lasid and luid come first,
 * then classId, sectionId, status and academicSessionId among the numbered p slots.
 */
package com.mitetec.livelecture.student.apiservice

import com.mitetec.livelecture.student.model.StudentResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The student service as the live-lecture and activity screens call it: students of a class and
 * section, filtered by status. Unset filters are sent as null and so left out of the query.
 */
interface StudentsApi {

    /**
     * Every parameter must be supplied, so a caller passes null for each p slot it does not use. A
     * non-null Any? value is sent as its string form; for example, 5 becomes p3=5.
     */
    @GET("NextStudent/NextStudent/v1/students")
    fun fetchStudents(
        @Query("lbid") lbid: Long?,
        @Query("lasid") lasid: Long?,
        @Query("luid") luid: Long?,
        @Query("p3") p3: Any?,
        @Query("p4") p4: Any?,
        @Query("p5") p5: Any?,
        @Query("classId") classId: Long?,
        @Query("sectionId") sectionId: Long?,
        @Query("p8") p8: Any?,
        @Query("p9") p9: Any?,
        @Query("p10") p10: Any?,
        @Query("p11") p11: Any?,
        @Query("status") status: String?,
        @Query("p13") p13: Any?,
        @Query("p14") p14: Any?,
        @Query("academicSessionId") academicSessionId: Long?,
        @Query("p16") p16: Any?,
        @Query("p17") p17: Any?,
        @Query("p18") p18: Any?,
        @Query("p19") p19: Any?,
        @Query("p20") p20: Any?,
        @Query("p21") p21: Any?,
        @Query("p22") p22: Any?,
        @Query("p23") p23: Any?,
        @Query("p24") p24: Any?,
        @Query("p25") p25: Any?,
        @Query("p26") p26: Any?,
        @Query("p27") p27: Any?,
        @Query("p28") p28: Any?,
        @Query("p29") p29: Any?,
        @Query("p30") p30: Any?,
        @Query("p31") p31: Any?,
        @Query("p32") p32: Any?,
        @Query("p33") p33: Any?,
        @Query("p34") p34: Any?,
        @Query("p35") p35: Any?,
        @Query("p36") p36: Any?,
        @Query("p37") p37: Any?,
        @Query("p38") p38: Any?,
        @Query("p39") p39: Any?,
        @Query("p40") p40: Any?,
        @Query("p41") p41: Any?,
        @Query("p42") p42: Any?,
        @Query("p43") p43: Any?,
        @Query("p44") p44: Any?,
        @Query("p45") p45: Any?,
        @Query("p46") p46: Any?,
        @Query("p47") p47: Any?,
        @Query("p48") p48: Any?,
        @Query("p49") p49: Any?,
        @Query("p50") p50: Any?,
        @Query("p51") p51: Any?,
        @Query("p52") p52: Any?
    ): Call<List<StudentResponse>>
}
