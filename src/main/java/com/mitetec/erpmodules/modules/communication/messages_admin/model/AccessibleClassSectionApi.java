package com.mitetec.erpmodules.modules.communication.messages_admin.model;

import com.mitetec.erpmodules.common.model.ClassSection;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The class-sections, and subjects in them, that a staff member can reach (on the NextStaff service). */
public interface AccessibleClassSectionApi {

    @GET("v1/staffs/{staffId}/accessibleClassSections")
    Call<List<ClassSection>> fetchSectionsAndSubjectsAccessibleByStaff(@Path("staffId") Long staffId);
}
