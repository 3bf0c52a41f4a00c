/*
 * Declares the communication service's HTTP calls for Retrofit. Each method returns an unexecuted
 * Call that runs on execute or enqueue. When built through ApiClient, Date queries go out as epoch
 * milliseconds. List queries repeat their key once per element. Each numbered String parameter is
 * a positional slot that every caller must still fill.
 */
package com.next.nlp.nextcommunication.api;

import com.next.nlp.nextcommunication.model.AccessControlResponse;
import com.next.nlp.nextcommunication.model.CommunicationTagResponse;
import com.next.nlp.nextcommunication.model.ContactCountRequest;
import com.next.nlp.nextcommunication.model.ContactCountResponse;
import com.next.nlp.nextcommunication.model.FileUploadResponse;
import com.next.nlp.nextcommunication.model.MessageTemplateResponse;
import com.next.nlp.nextcommunication.model.MyMessageContentResponse;
import com.next.nlp.nextcommunication.model.MyMessagesPageResponse;
import com.next.nlp.nextcommunication.model.SuccessResponse;
import com.next.nlp.nextcommunication.model.TemplateVariableResponse;

import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The NextCommunication service: the signed-in user's messages by medium or tag, their contents
 * and attachments, read receipts, and what composing needs (access controls, contact counts,
 * templates, variables, tags, attachment upload, send, sent messages). Null query parameters are
 * left out of the request.
 */
public interface DefaultApi {

    /**
     * medium fills the path segment as text. tagIds and lpIds repeat their key, so tagIds [2, 5]
     * gives tagIds=2&tagIds=5. page and size pick one page of the result.
     */
    @GET("myMessages/{medium}")
    Call<MyMessagesPageResponse> fetchMyMessages(
            @Path("medium") String medium, @Query("lbid") Long lbid, @Query("lasid") Long lasid,
            @Query("subject") String subject, @Query("search") String search,
            @Query("fromDate") Date fromDate, @Query("toDate") Date toDate,
            @Query("tagIds") List<Long> tagIds, @Query("ifRead") Boolean ifRead,
            @Query("priority") String priority, @Query("userType") String userType,
            @Query("senderId") Long senderId, @Query("batchId") Long batchId,
            @Query("lpIds") List<Long> lpIds, @Query("status") String status,
            @Query("includes") String includes, @Query("excludes") String excludes,
            @Query("sort") String sort, @Query("fields") String fields,
            @Query("page") Integer page, @Query("size") Integer size, @Query("q") String q);

    /**
     * Returns the same reply type as fetchMyMessages, but the parameter order differs: senderId
     * comes before the dates and tagIds after userType. Arguments must follow this signature
     * rather than be copied from fetchMyMessages.
     */
    @GET("messagesByTag/{medium}")
    Call<MyMessagesPageResponse> fetchMessagesByTag(
            @Path("medium") String medium, @Query("lbid") Long lbid, @Query("lasid") Long lasid,
            @Query("subject") String subject, @Query("search") String search,
            @Query("senderId") Long senderId, @Query("fromDate") Date fromDate,
            @Query("toDate") Date toDate, @Query("ifRead") Boolean ifRead,
            @Query("priority") String priority, @Query("batchId") Long batchId,
            @Query("userType") String userType, @Query("tagIds") List<Long> tagIds,
            @Query("p14") String p14, @Query("p15") String p15, @Query("p16") String p16,
            @Query("p17") String p17, @Query("p18") String p18, @Query("p19") String p19,
            @Query("p20") String p20, @Query("p21") String p21, @Query("p22") String p22,
            @Query("p23") String p23, @Query("p24") String p24, @Query("p25") String p25,
            @Query("p26") String p26, @Query("p27") String p27, @Query("status") String status,
            @Query("sort") String sort, @Query("fields") String fields,
            @Query("page") Integer page, @Query("size") Integer size, @Query("q") String q);

    /**
     * messageId is a String here but a Long in updateNotifications. Retrofit URL-encodes it into
     * the path.
     */
    @GET("myMessages/{messageId}/content")
    Call<MyMessageContentResponse> fetchMyMessagesContent(
            @Path("messageId") String messageId, @Query("channelType") String channelType,
            @Query("lbid") Long lbid, @Query("lasid") Long lasid, @Query("luid") Long luid,
            @Query("versionInfo") Boolean versionInfo, @Query("batchId") Long batchId,
            @Query("medium") String medium, @Query("userType") String userType,
            @Query("p10") String p10, @Query("p11") String p11, @Query("p12") String p12,
            @Query("p13") String p13, @Query("p14") String p14, @Query("p15") String p15,
            @Query("search") String search, @Query("includes") String includes,
            @Query("fields") String fields, @Query("sort") String sort, @Query("q") String q);

    /**
     * A PUT with no body: every value, including the message and channel ids, goes in the query
     * string.
     */
    @PUT("notifications/viewed")
    Call<SuccessResponse> updateNotifications(
            @Query("lbid") Long lbid, @Query("lasid") Long lasid, @Query("luid") Long luid,
            @Query("channelId") String channelId, @Query("messageId") Long messageId,
            @Query("batchId") Long batchId, @Query("lpid") Long lpid, @Query("p8") String p8,
            @Query("p9") String p9, @Query("p10") String p10, @Query("p11") String p11,
            @Query("p12") String p12, @Query("p13") String p13, @Query("p14") String p14,
            @Query("p15") String p15, @Query("p16") String p16, @Query("p17") String p17,
            @Query("p18") String p18, @Query("q") String q);

    /**
     * batchId is the path segment, and fileName, type and attachmentUUID are queries. signed is
     * sent as true or false, or left out when null.
     */
    @GET("attachments/{batchId}")
    Call<List<FileUploadResponse>> fetchAttachment(
            @Path("batchId") Long batchId, @Query("fileName") String fileName,
            @Query("lbid") Long lbid, @Query("lasid") Long lasid, @Query("luid") Long luid,
            @Query("type") String type, @Query("attachmentUUID") String attachmentUUID,
            @Query("p8") String p8, @Query("p9") String p9, @Query("p10") String p10,
            @Query("p11") String p11, @Query("p12") String p12, @Query("p13") String p13,
            @Query("p14") String p14, @Query("signed") Boolean signed, @Query("p16") String p16,
            @Query("p17") String p17, @Query("p18") String p18, @Query("p19") String p19,
            @Query("p20") String p20, @Query("p21") String p21, @Query("q") String q);

    /**
     * Has the same shape as fetchAttachment with a different path. signed sits after p10 here, not
     * after p14, so arguments cannot be copied by position between the two.
     */
    @GET("notificationAttachments/{batchId}")
    Call<List<FileUploadResponse>> fetchNotificationAttachment(
            @Path("batchId") Long batchId, @Query("fileName") String fileName,
            @Query("lbid") Long lbid, @Query("lasid") Long lasid, @Query("luid") Long luid,
            @Query("type") String type, @Query("attachmentUUID") String attachmentUUID,
            @Query("p8") String p8, @Query("p9") String p9, @Query("p10") String p10,
            @Query("signed") Boolean signed, @Query("p12") String p12, @Query("p13") String p13,
            @Query("p14") String p14, @Query("p15") String p15, @Query("p16") String p16,
            @Query("p17") String p17, @Query("p18") String p18, @Query("p19") String p19,
            @Query("p20") String p20, @Query("p21") String p21, @Query("q") String q);

    /**
     * Each role id repeats the key. A null or empty list sends no roleIds at all.
     */
    @GET("accessControls")
    Call<List<AccessControlResponse>> fetchAccessControls(@Query("roleIds") List<String> roleIds);

    /**
     * The body is written by Gson from the request's fields, and Gson's default settings leave
     * null fields out.
     */
    @POST("contacts/count")
    Call<ContactCountResponse> fetchContactsCount(@Body ContactCountRequest request);

    /**
     * Takes no parameters, so every call sends the same request.
     */
    @GET("templates")
    Call<List<MessageTemplateResponse>> fetchTemplates();

    @GET("templates/variables")
    Call<List<TemplateVariableResponse>> fetchTemplateVariables();

    /**
     * Passing null drops the query, so no active filter is sent at all, which is not the same as
     * false.
     */
    @GET("tags")
    Call<List<CommunicationTagResponse>> fetchCommunicationTags(@Query("active") Boolean active);

    @Multipart
    @POST("attachments")
    Call<FileUploadResponse> uploadAttachment(@Part MultipartBody.Part file);

    /** body is a SendMessageRequest. */
    @POST("messages")
    Call<SuccessResponse> composeMessage(@Body Object body);

    /**
     * medium picks the path, and page and size pick one page of sent messages.
     */
    @GET("sentMessages/{medium}")
    Call<MyMessagesPageResponse> fetchSentMessages(@Path("medium") String medium,
            @Query("page") Integer page, @Query("size") Integer size);

    /**
     * Two path segments, with batchId second after medium.
     */
    @GET("sentMessages/{medium}/{batchId}")
    Call<MyMessageContentResponse> fetchSentMessage(@Path("medium") String medium,
            @Path("batchId") Long batchId);
}
