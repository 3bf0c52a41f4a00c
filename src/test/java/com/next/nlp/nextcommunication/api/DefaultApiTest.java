/*
 * Drives the messaging API end to end against the StandInBackend rule. A teacher composes messages
 * and a parent reads, filters and marks them, then downloads an attachment. The Retrofit service
 * built before each test gets its Cookie authorization from the WebApiClient singleton, and signIn
 * also posts through that singleton. The tests rely on every API call acting as whoever signed in
 * last, so each test signs in before its first call and signs in again to switch roles.
 */
package com.next.nlp.nextcommunication.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.SendMessageRequest;
import com.next.nlp.nextcommunication.ApiClient;
import com.next.nlp.nextcommunication.model.ContactCountRequest;
import com.next.nlp.nextcommunication.model.ContactCountResponse;
import com.next.nlp.nextcommunication.model.FileUploadResponse;
import com.next.nlp.nextcommunication.model.MyMessageContentResponse;
import com.next.nlp.nextcommunication.model.MyMessagesPageResponse;
import com.next.nlp.nextcommunication.model.MyMessagesResponse;
import com.next.nlp.nextcommunication.model.RecipientAddRequest;
import com.next.nlp.nextcommunication.model.RecipientKeyRequest;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Request;
import retrofit2.Response;

/**
 * The messages jobs through the NextCommunication client, set up as SwaggerApiClient sets it up
 * (session cookie interceptor, the service's base URL), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultApiTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * A singleton whose cookie state outlives a test, which is why signIn clears cookies before
     * each login.
     */
    private final WebApiClient web = WebApiClient.getInstance();
    /**
     * Rebuilt in client() before every test, so no test reuses another's service.
     */
    private DefaultApi api;

    @Before
    public void client() {
        ApiClient client = new ApiClient();
        // Every call of the service goes through the singleton's auth-token interceptor under the
        // Cookie name, tying API calls to the session signIn created.
        client.addAuthorization("Cookie", web.getAuthTokenInterceptor());
        // Retrofit needs a base URL ending in a slash for relative endpoint paths to append to it.
        client.getAdapterBuilder().baseUrl(server.baseUrl() + "NextCommunication/NextCommunication/");
        // Created after the base URL is set, so the service uses it.
        api = client.createService(DefaultApi.class);
    }

    /**
     * Posts the login form through the singleton after clearing its cookies, so the previous
     * role's session is dropped. The md5 argument goes into the password field unchanged and code
     * is fixed at 1001. The test fails if the reply's isHasError is true, and try-with-resources
     * closes the response.
     */
    private void signIn(String user, String md5) throws Exception {
        web.clearCookies();
        Map<String, String> form = new HashMap<>();
        form.put("username", user);
        form.put("password", md5);
        form.put("code", "1001");
        try (okhttp3.Response response = web.makeWebRequest(server.baseUrl() + "nlp/nlp/mlogin", "POST", null, form).execute()) {
            // A reply without isHasError throws a NullPointerException here instead of failing the
            // assertion.
            assertFalse(JsonParser.parseString(response.body().string()).getAsJsonObject().get("isHasError").getAsBoolean());
        }
    }

    private void asTeacher() throws Exception {
        signIn("teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
    }

    private void asParent() throws Exception {
        signIn("parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
    }

    /**
     * Only medium, search text, from-date and tag ids vary. The role string PARENT, the -createdOn
     * sort key and the paging arguments 1 and 20 are fixed, and every other filter is null.
     */
    private MyMessagesPageResponse inbox(String medium, String search, Date from, List<Long> tags) throws Exception {
        return api.fetchMyMessages(medium, null, null, null, search, from, null, tags, null, null, "PARENT",
                null, null, null, null, null, null, "-createdOn", null, 1, 20, null).execute().body();
    }

    /**
     * Parents of section "7", used by both compose and count calls. Section ids are passed as
     * strings.
     */
    private static RecipientAddRequest fathersOfSection7() {
        return new RecipientAddRequest().recepientType(RecipientAddRequest.RecepientTypeEnum.PARENT)
                .recipientKeyRequests(Collections.singletonList(new RecipientKeyRequest()
                        .recipientKey(RecipientKeyRequest.RecipientKeyEnum.SECTION).ids(Collections.singletonList("7"))));
    }

    @Test
    public void aSentMessageShowsInTheSentListAndInTheRecipientsInboxUnreadUntilViewed() throws Exception {
        // Composing needs the teacher's session.
        asTeacher();
        // Only notificationMode is true, so the message is meant for RealtimeNotification and not
        // SMS or email. Tag id 2 is what the parent's inbox filters on below.
        SendMessageRequest request = new SendMessageRequest().subject("Sports day").content("Wear white<br/>\n")
                .actualContent("Wear white<br/>\n").recipientAddRequests(Collections.singletonList(fathersOfSection7()))
                .relations(Collections.singletonList(ContactCountRequest.RelationsEnum.FATHER))
                .notificationMode(true).smsMode(false).emailMode(false)
                .priority(SendMessageRequest.PriorityEnum.High).communicationTagIds(Collections.singletonList(2L));
        // The response is typed Response<?>, so the body is cast to SuccessResponse on the next
        // line.
        Response<?> sent = api.composeMessage(request).execute();
        assertEquals("Message sent successfully", ((com.next.nlp.nextcommunication.model.SuccessResponse) sent.body()).getMsg());
        // The sent list for the notification medium is expected to hold the new message at index
        // 0.
        MyMessagesPageResponse mine = api.fetchSentMessages("RealtimeNotification", 1, 20).execute().body();
        assertEquals("Sports day", mine.getMymessageResponses().get(0).getSubject());
        // Only the medium ticked gets the message; the SMS list keeps just the seeded one.
        for (MyMessagesResponse sms : api.fetchSentMessages("Sms", 1, 20).execute().body().getMymessageResponses()) {
            assertFalse("Sports day".equals(sms.getSubject()));
        }

        // Switching roles logs in again, and signIn clears the teacher's cookies first.
        asParent();
        // Filtering on tag 2 is expected to leave exactly one message, the one just sent.
        MyMessagesPageResponse page = inbox("RealtimeNotification", "", null, Collections.singletonList(2L));
        MyMessagesResponse message = page.getMymessageResponses().get(0);
        assertEquals(1, page.getTotal().intValue());
        assertEquals("Sports day", message.getSubject());
        assertEquals(MyMessagesResponse.MediumEnum.REALTIMENOTIFICATION, message.getMedium());
        // Tag id 2 comes back by name, Exam, in the communicationTags string.
        assertEquals("Exam", message.getCommunicationTags());
        // The message is unread before the parent opens it.
        assertFalse(message.getIfRead());
        // Only the message id is passed, through Long.valueOf; every other argument is null.
        api.updateNotifications(null, null, null, null, Long.valueOf(message.getId()), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null).execute();
        // The same query as before now reports the message as read.
        assertTrue(inbox("RealtimeNotification", "", null, Collections.singletonList(2L)).getMymessageResponses().get(0).getIfRead());
    }

    @Test
    public void aMessageWithoutSubjectOrWithoutReachableRecipientsIsRefused() throws Exception {
        // Both refusals arrive as HTTP 400 responses rather than exceptions, since Retrofit's
        // execute returns non-2xx replies.
        asTeacher();
        // An empty subject is refused even with reachable recipients and SMS ticked.
        Response<?> noSubject = api.composeMessage(new SendMessageRequest().subject("").content("x")
                .recipientAddRequests(Collections.singletonList(fathersOfSection7())).smsMode(true)).execute();
        assertEquals(400, noSubject.code());
        // Students of class "99" are expected to match nobody, so this request has a subject but
        // no recipient.
        RecipientAddRequest nobody = new RecipientAddRequest().recepientType(RecipientAddRequest.RecepientTypeEnum.STUDENT)
                .recipientKeyRequests(Collections.singletonList(new RecipientKeyRequest()
                        .recipientKey(RecipientKeyRequest.RecipientKeyEnum.CLASS).ids(Collections.singletonList("99"))));
        Response<?> noRecipient = api.composeMessage(new SendMessageRequest().subject("s").content("x")
                .recipientAddRequests(Collections.singletonList(nobody)).smsMode(true)).execute();
        assertEquals(400, noRecipient.code());
        // The error JSON is read from errorBody, because body is null for a non-2xx reply.
        JsonObject error = JsonParser.parseString(noRecipient.errorBody().string()).getAsJsonObject();
        assertEquals("No valid recipient found", error.get("errorMsg").getAsString());

        // Counts the same section-7 parents per channel: 2 valid SMS, 1 valid email and 1 without
        // notification reach.
        ContactCountResponse counts = api.fetchContactsCount(new ContactCountRequest()
                .recipientAddRequests(Collections.singletonList(fathersOfSection7()))).execute().body();
        assertEquals(2, counts.getValidSMSCount().intValue());
        assertEquals(1, counts.getValidEmailCount().intValue());
        assertEquals(1, counts.getInvalidNotificationCount().intValue());
    }

    @Test
    public void theInboxFiltersBySearchAndDateAndAnAttachmentDownloadsThroughItsSignedLink() throws Exception {
        // The parent's Mail inbox holds the seeded mail.
        asParent();
        // The search text matches "annual" in the seeded mail but not "picnic".
        assertEquals(1, inbox("Mail", "annual", null, null).getTotal().intValue());
        assertEquals(0, inbox("Mail", "picnic", null, null).getTotal().intValue());
        // A from-date of 1765000000001 epoch milliseconds leaves no mail, so the seeded one lies
        // before it.
        assertEquals(0, inbox("Mail", "", new Date(1765000000001L), null).getTotal().intValue());

        MyMessagesResponse mail = inbox("Mail", "", null, null).getMymessageResponses().get(0);
        // Opened with medium Mail, role string Parent and one true flag. The reply carries the
        // batch id and attachment UUIDs that the download needs.
        MyMessageContentResponse content = api.fetchMyMessagesContent(mail.getId(), "Mail", null, null, null, true,
                null, null, "Parent", null, null, null, null, null, null, null, null, null, null, null).execute().body();
        assertEquals(1001L, content.getBatchId().longValue());
        String uuid = content.getAttachments().get(0).getAttachmentUUID();
        // The lookup takes batch id, file name, the email channel string and the attachment's
        // UUID. It returns a list, and the first entry is used.
        FileUploadResponse link = api.fetchAttachment(content.getBatchId(), "schedule.pdf", null, null, null, "email",
                uuid, null, null, null, null, null, null, null, true, null, null, null, null, null, null, null)
                .execute().body().get(0);
        assertEquals("schedule.pdf", link.getFileName());
        // The signed URL is fetched directly with the singleton's OkHttpClient, outside the
        // Retrofit service, and the body is the file's text.
        try (okhttp3.Response file = web.getOkHttpClient().newCall(new Request.Builder().url(link.signedURL).build()).execute()) {
            assertEquals("Annual day schedule", file.body().string());
        }
    }
}
