package com.next.nlp.login.choosekid.model

import com.next.nlp.student.model.ParentComplexFetchParam
import com.next.nlp.student.model.ParentListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChooseKidApiService {

    /**
     * The parents with these user profiles, with what fetch asks for (their student relations).
     */
    @POST("NextStudent/NextStudent/v1/parents/complex-fetch")
    fun fetchParents(@Body param: ParentComplexFetchParam): Call<ParentListResponse>
}
