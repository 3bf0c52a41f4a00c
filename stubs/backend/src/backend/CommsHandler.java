package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in backend, communication part (NextCommunication): each user's inbox by medium with
 * search, date, tag filters and paging; message content, attachments and read receipts; what
 * composing needs (access controls, contact counts, templates, variables, tags, attachment upload)
 * and sending, after which the message is in its recipients' inboxes and the sender's sent list.
 * Also the chat lookups on NextStudent and the chat token, and the students, sections and staff
 * (NextStudent, NextStaff) that chat and composing look up. For the admin's personal-details
 * screens: the form configurations (NextConfig) and removing a student from a group; a parent's
 * request and announcement forms and their answers. Seeded from
 * data/comms.json; messages and group memberships are kept in memory.
 */
public class CommsHandler implements Part {

    private static final String BASE = "/NextCommunication/NextCommunication/";
    private static final String MEDIUMS_BY_MODE = "smsMode:Sms,emailMode:Mail,notificationMode:RealtimeNotification";

    private JsonObject data;
    private final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<>());
    /** attachment uuid -> {name, content type, bytes}. */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    /** chat attachment path -> {content type, bytes}. */
    private final Map<String, Object[]> chatFiles = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("comms.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("comms.json", e);
        }
        for (JsonElement m : data.getAsJsonArray("messages")) {
            JsonObject message = m.getAsJsonObject();
            if (message.has("attachments")) {
                for (JsonElement a : message.getAsJsonArray("attachments")) {
                    JsonObject attachment = a.getAsJsonObject();
                    files.put(attachment.get("attachmentUUID").getAsString(), new Object[]{attachment.get("name").getAsString(),
                            "text/plain", attachment.get("text").getAsString().getBytes(StandardCharsets.UTF_8)});
                }
            }
            message.add("readBy", new JsonArray());
            messages.add(message);
        }
        backend.on("GET", BASE + "myMessages/*", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            String rest = call.path.substring((BASE + "myMessages/").length());
            if (rest.endsWith("/content")) content(call, user, rest.substring(0, rest.length() - 8), false);
            else page(call, user, rest, false);
        });
        backend.on("GET", BASE + "messagesByTag/*", call -> {
            JsonObject user = backend.requireUser(call);
            if (user != null) page(call, user, call.path.substring((BASE + "messagesByTag/").length()), true);
        });
        backend.on("PUT", BASE + "notifications/viewed", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject message = byId(call.param("messageId"));
            if (message == null || !isRecipient(message, upid(user))) {
                call.json(404, Backend.error(404, "No such message"));
                return;
            }
            if (!contains(message.getAsJsonArray("readBy"), upid(user))) message.getAsJsonArray("readBy").add(upid(user));
            call.json(200, msg("Marked as read"));
        });
        backend.on("GET", BASE + "attachments/*", call -> attachment(backend, call, "attachments/"));
        backend.on("GET", BASE + "notificationAttachments/*", call -> attachment(backend, call, "notificationAttachments/"));
        backend.on("GET", BASE + "files/*", call -> {
            Object[] file = files.get(call.path.substring((BASE + "files/").length()));
            if (file == null) call.json(404, Backend.error(404, "No such file"));
            else call.send(200, (String) file[1], (byte[]) file[2]);
        });
        backend.on("GET", BASE + "accessControls", call -> {
            if (backend.requireUser(call) == null) return;
            JsonArray answer = new JsonArray();
            List<String> roles = all(call, "roleIds");
            for (JsonElement control : data.getAsJsonArray("accessControls")) {
                String roleId = control.getAsJsonObject().get("roleId").getAsString();
                if (roles.isEmpty() || roles.contains(roleId)) answer.add(control);
            }
            call.json(200, answer);
        });
        backend.on("POST", BASE + "contacts/count", call -> {
            if (backend.requireUser(call) == null) return;
            JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
            int[] counts = new int[6];
            for (JsonObject contact : resolve(request)) {
                counts[contact.has("mobile") ? 0 : 1]++;
                counts[contact.has("email") ? 2 : 3]++;
                counts[contact.has("appUser") && contact.get("appUser").getAsBoolean() ? 4 : 5]++;
            }
            String[] names = {"validSMSCount", "invalidSMSCount", "validEmailCount", "invalidEmailCount",
                    "validNotificationCount", "invalidNotificationCount"};
            JsonObject answer = new JsonObject();
            for (int i = 0; i < names.length; i++) answer.addProperty(names[i], counts[i]);
            call.json(200, answer);
        });
        backend.on("GET", BASE + "templates", call -> {
            if (backend.requireUser(call) != null) call.json(200, data.get("templates"));
        });
        backend.on("GET", BASE + "templates/variables", call -> {
            if (backend.requireUser(call) != null) call.json(200, data.get("variables"));
        });
        backend.on("GET", BASE + "tags", call -> {
            if (backend.requireUser(call) == null) return;
            boolean activeOnly = "true".equals(call.query.get("active"));
            JsonArray answer = new JsonArray();
            for (JsonElement tag : data.getAsJsonArray("tags")) {
                if (!activeOnly || tag.getAsJsonObject().get("active").getAsBoolean()) answer.add(tag);
            }
            call.json(200, answer);
        });
        backend.on("POST", BASE + "attachments", call -> upload(backend, call));
        backend.on("POST", BASE + "messages", call -> send(backend, call));
        backend.on("GET", BASE + "sentMessages/*", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            String[] parts = call.path.substring((BASE + "sentMessages/").length()).split("/");
            if (parts.length > 1) content(call, user, parts[1], true, parts[0]);
            else page(call, user, parts[0], false, true);
        });
        // Chat: the realtime-database token and the lookups the chat screens make.
        backend.on("GET", "/nlp/nlp/v1/chat/token", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("chatAccessToken", "chat-" + upid(user) + "-" + UUID.randomUUID());
            call.json(200, answer);
        });
        backend.on("GET", "/NextStudent/NextStudent/chat/*", call -> chatLookup(backend, call));
        // The chat attachments' host (the props' chatCloudFrontDomain points here): a signed-in
        // user's PUT stores a file under its path, a GET serves it back. A user named in
        // chatUploadsRefusedTimes has that many uploads refused first.
        backend.on("PUT", "/chat/*", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject refused = data.getAsJsonObject("chatUploadsRefusedTimes");
            String name = user.get("username").getAsString();
            int refusals = refused.has(name) ? refused.get(name).getAsInt() : 0;
            if (refusals > 0) {
                refused.addProperty(name, refusals - 1);
                call.json(503, Backend.error(503, "Try again later"));
                return;
            }
            String type = call.header("Content-Type");
            chatFiles.put(call.path, new Object[]{type == null ? "application/octet-stream" : type, call.body()});
            call.send(200, null, new byte[0]);
        });
        backend.on("GET", "/chat/*", call -> {
            Object[] file = chatFiles.get(call.path);
            if (file == null) call.json(404, Backend.error(404, "No such attachment"));
            else call.send(200, (String) file[0], (byte[]) file[1]);
        });
        backend.on("GET", "/NextStudent/NextStudent/v1/students", call -> {
            if (backend.requireUser(call) != null) students(call);
        });
        backend.on("GET", "/NextStudent/NextStudent/v1/sections", call -> {
            if (backend.requireUser(call) != null) sections(call);
        });
        backend.on("GET", "/NextStaff/NextStaff/v1/staffs", call -> {
            if (backend.requireUser(call) != null) staffs(call);
        });
        backend.on("GET", "/NextStaff/NextStaff/v1/staffs/*", new Route() { @Override public void handle(Call call) throws IOException {
            // A staff member's other sub-paths (e.g. staff_accessible_sections_subjects) are served by later parts.
            Route next = call.path.matches(".*/staffs/[^/]+(/accessibleClassSections)?") ? null : backend.findAfter(this, call.method, call.path);
            if (next != null) next.handle(call);
            else if (backend.requireUser(call) != null) staff(call);
        }});
        backend.on("GET", "/NextConfig/NextConfig/v1/forms/*", call -> {
            if (backend.requireUser(call) != null) formElements(call);
        });
        backend.on("DELETE", "/NextStudent/NextStudent/v1/student-groups/*", call -> {
            if (backend.requireUser(call) != null) leaveGroup(call);
        });
        backend.on("GET", BASE + "v1/parent-forms", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonArray mine = new JsonArray();
            for (JsonElement f : data.getAsJsonArray("parentForms")) {
                if (contains(f.getAsJsonObject().getAsJsonArray("recipients"), upid(user))) mine.add(f);
            }
            JsonObject answer = new JsonObject();
            answer.add("myResponses", mine);
            call.json(200, answer);
        });
        backend.on("POST", BASE + "v1/parent-forms/*", call -> {
            JsonObject user = backend.requireUser(call);
            if (user != null) answerParentForm(call, user);
        });
    }

    /**
     * .../parent-forms/{entityId}/response, body {responseType: positive|negative}: the parent's
     * answer to a pending, active form sent to them; declining is for requests only.
     */
    private void answerParentForm(Call call, JsonObject user) throws IOException {
        String[] parts = call.path.substring((BASE + "v1/parent-forms/").length()).split("/");
        String type = JsonParser.parseString(call.bodyText()).getAsJsonObject().get("responseType").getAsString();
        for (JsonElement f : data.getAsJsonArray("parentForms")) {
            JsonObject form = f.getAsJsonObject();
            if (parts.length != 2 || !parts[1].equals("response") || !form.get("entityId").getAsString().equals(parts[0])
                    || !contains(form.getAsJsonArray("recipients"), upid(user))) continue;
            boolean request = form.get("formType").getAsString().equals("Request");
            if (!form.get("actionPending").getAsBoolean() || !form.get("active").getAsBoolean()
                    || !(type.equals("positive") || (request && type.equals("negative")))) {
                call.json(400, Backend.error(400, "This form can't take that answer."));
                return;
            }
            form.addProperty("actionPending", false);
            form.addProperty("responseType", type);
            JsonObject response = new JsonObject();
            response.addProperty("responseTime", System.currentTimeMillis());
            JsonArray responses = new JsonArray();
            responses.add(response);
            form.add("participantResponse", responses);
            call.json(200, form);
            return;
        }
        call.json(404, Backend.error(404, "No such form: " + call.path));
    }

    // ---- admin: form configurations, student groups ----

    /** .../forms/{formName}/elements?role=: the elements configured for the role, or 404. */
    private void formElements(Call call) throws IOException {
        String[] parts = call.path.substring("/NextConfig/NextConfig/v1/forms/".length()).split("/");
        JsonObject form = data.getAsJsonObject("forms").getAsJsonObject(parts[0]);
        String role = call.query.get("role");
        if (form == null || role == null || !form.has(role) || parts.length != 2 || !parts[1].equals("elements")) {
            call.json(404, Backend.error(404, "No such form: " + call.path));
            return;
        }
        call.json(200, form.get(role));
    }

    /** .../student-groups/{groupId}/members/{studentId}: takes the student out of the group. */
    private void leaveGroup(Call call) throws IOException {
        String[] parts = call.path.substring("/NextStudent/NextStudent/v1/student-groups/".length()).split("/");
        if (parts.length == 3 && parts[1].equals("members")) {
            for (JsonElement e : data.getAsJsonArray("students")) {
                JsonObject student = e.getAsJsonObject();
                if (!student.get("id").getAsString().equals(parts[2]) || !student.has("studentGroupMembers")) continue;
                JsonArray members = student.getAsJsonArray("studentGroupMembers");
                for (int i = 0; i < members.size(); i++) {
                    JsonObject group = members.get(i).getAsJsonObject().getAsJsonObject("studentGroup");
                    if (!group.get("id").getAsString().equals(parts[0])) continue;
                    members.remove(i);
                    JsonObject status = new JsonObject();
                    status.addProperty("message", "Removed from " + group.get("name").getAsString());
                    call.json(200, status);
                    return;
                }
            }
        }
        call.json(404, Backend.error(404, "Not a member: " + call.path));
    }

    // ---- students, sections and staff (NextStudent, NextStaff) ----

    /**
     * Students filtered by user-profile ids, parents' user-profile ids, class and sections; paged from 0.
     * The live-lecture and activity screens' form of the call names a status and a section and is
     * answered with the plain list of that class and section's students.
     */
    private void students(Call call) throws IOException {
        Set<Long> upids = ids(all(call, "userProfileIds")), parents = ids(all(call, "parentUserProfileIds"));
        Set<Long> sections = ids(all(call, call.query.containsKey("status") ? "sectionId" : "sectionIds"));
        Long classId = longParam(call, "classId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("students")) {
            JsonObject student = e.getAsJsonObject();
            if (!upids.isEmpty() && !upids.contains(student.get("userProfileId").getAsLong())) continue;
            if (!sections.isEmpty() && !sections.contains(student.getAsJsonObject("section").get("id").getAsLong())) continue;
            if (classId != null && classId != student.getAsJsonObject("studyClass").get("id").getAsLong()) continue;
            if (!parents.isEmpty() && Collections.disjoint(parents, parentIds(student))) continue;
            found.add(student);
        }
        found.sort((a, b) -> text(a, "fullName").compareTo(text(b, "fullName")));
        if (call.query.containsKey("status")) {
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            call.json(200, list);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("studentResponses", pageOf(call, found));
        answer.addProperty("total", found.size());
        call.json(200, answer);
    }

    private static Set<Long> parentIds(JsonObject student) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement r : student.getAsJsonArray("studentRelations")) {
            ids.add(r.getAsJsonObject().getAsJsonObject("parent").get("userProfileId").getAsLong());
        }
        return ids;
    }

    /** The sections of the given classes, or of the given students (with their class teacher). */
    private void sections(Call call) throws IOException {
        Set<Long> classIds = ids(all(call, "classIds")), studentIds = ids(all(call, "studentIds"));
        JsonArray answer = new JsonArray();
        Set<Long> seen = new LinkedHashSet<>();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            long classId = section.getAsJsonObject("studyClass").get("id").getAsLong();
            boolean byStudent = false;
            for (JsonElement s : data.getAsJsonArray("students")) {
                JsonObject student = s.getAsJsonObject();
                byStudent |= studentIds.contains(student.get("id").getAsLong())
                        && student.getAsJsonObject("section").get("id").getAsLong() == section.get("id").getAsLong();
            }
            if ((classIds.isEmpty() || classIds.contains(classId)) && (studentIds.isEmpty() || byStudent)
                    && seen.add(section.get("id").getAsLong())) {
                answer.add(section);
            }
        }
        call.json(200, answer);
    }

    /** Staff filtered by user-profile ids; paged from 0. */
    private void staffs(Call call) throws IOException {
        Set<Long> upids = ids(all(call, "userProfileIds"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("staff")) {
            JsonObject staff = e.getAsJsonObject();
            if (upids.isEmpty() || upids.contains(staff.get("userProfileId").getAsLong())) found.add(staff);
        }
        JsonObject answer = new JsonObject();
        answer.add("staffResponseList", pageOf(call, found));
        answer.addProperty("total", found.size());
        call.json(200, answer);
    }

    /** .../staffs/{id}, or .../staffs/{id}/accessibleClassSections (by the staff member's user-profile id). */
    private void staff(Call call) throws IOException {
        String[] parts = call.path.substring("/NextStaff/NextStaff/v1/staffs/".length()).split("/");
        for (JsonElement e : data.getAsJsonArray("staff")) {
            JsonObject staff = e.getAsJsonObject();
            if (!staff.get("id").getAsString().equals(parts[0])) continue;
            if (parts.length == 1) {
                call.json(200, staff);
                return;
            }
            if (parts.length == 2 && parts[1].equals("accessibleClassSections")) {
                JsonArray answer = new JsonArray();
                for (JsonElement cs : data.getAsJsonArray("classSections")) {
                    if (cs.getAsJsonObject().get("staff").getAsLong() == staff.get("userProfileId").getAsLong()) answer.add(cs);
                }
                call.json(200, answer);
                return;
            }
        }
        call.json(404, Backend.error(404, "No such staff: " + call.path));
    }

    private static JsonArray pageOf(Call call, List<JsonObject> found) {
        int page = Math.max(0, intParam(call, "page", 0)), size = Math.max(1, intParam(call, "size", 20));
        JsonArray rows = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) rows.add(found.get(i));
        return rows;
    }

    // ---- inbox and sent lists ----

    private void page(Call call, JsonObject user, String medium, boolean byTag) throws IOException {
        page(call, user, medium, byTag, false);
    }

    private void page(Call call, JsonObject user, String medium, boolean byTag, boolean sent) throws IOException {
        long me = upid(user);
        String search = lower(call.query.get("search"));
        Long from = longParam(call, "fromDate"), to = longParam(call, "toDate");
        Set<Long> tagIds = ids(all(call, "tagIds"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (messages) {
            for (JsonObject message : messages) {
                boolean mine = message.get("senderId").getAsLong() == me;
                if (sent ? !mine : byTag ? !(mine || isRecipient(message, me)) : !isRecipient(message, me)) continue;
                if (!message.get("medium").getAsString().equalsIgnoreCase(medium)) continue;
                String text = lower(message.get("subject").getAsString() + " " + message.get("content").getAsString());
                if (search != null && !search.isEmpty() && !text.contains(search)) continue;
                long created = message.get("createdOn").getAsLong();
                if ((from != null && created < from) || (to != null && created > to)) continue;
                if (!tagIds.isEmpty() && Collections.disjoint(tagIds, ids(message.getAsJsonArray("tagIds")))) continue;
                found.add(message);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("createdOn").getAsLong(), a.get("createdOn").getAsLong()));
        int page = Math.max(1, intParam(call, "page", 1)), size = Math.max(1, intParam(call, "size", 20));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) rows.add(row(found.get(i), me));
        JsonObject answer = new JsonObject();
        answer.addProperty("size", size);
        answer.addProperty("total", found.size());
        answer.add("mymessageResponses", rows);
        call.json(200, answer);
    }

    private JsonObject row(JsonObject message, long me) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "batchId", "senderId", "senderName", "medium", "subject", "content", "createdOn"}) {
            if (message.has(key)) row.add(key, message.get(key));
        }
        row.addProperty("ifRead", contains(message.getAsJsonArray("readBy"), me));
        List<String> names = new ArrayList<>();
        for (long tagId : ids(message.getAsJsonArray("tagIds"))) {
            for (JsonElement tag : data.getAsJsonArray("tags")) {
                if (tag.getAsJsonObject().get("id").getAsLong() == tagId) names.add(tag.getAsJsonObject().get("name").getAsString());
            }
        }
        if (!names.isEmpty()) row.addProperty("communicationTags", String.join(", ", names));
        return row;
    }

    private void content(Call call, JsonObject user, String id, boolean sent, String... medium) throws IOException {
        long me = upid(user);
        JsonObject message = null;
        synchronized (messages) {
            for (JsonObject m : messages) {
                boolean match = sent ? m.get("batchId").getAsString().equals(id) && m.get("senderId").getAsLong() == me
                        && m.get("medium").getAsString().equalsIgnoreCase(medium[0])
                        : m.get("id").getAsString().equals(id) && (isRecipient(m, me) || m.get("senderId").getAsLong() == me);
                if (match) message = m;
            }
        }
        if (message == null) {
            call.json(404, Backend.error(404, "No such message"));
            return;
        }
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"batchId", "subject", "content", "createdOn", "senderImg"}) {
            if (message.has(key)) answer.add(key, message.get(key));
        }
        JsonArray attachments = new JsonArray();
        if (message.has("attachments")) {
            for (JsonElement a : message.getAsJsonArray("attachments")) {
                JsonObject attachment = new JsonObject();
                attachment.add("name", a.getAsJsonObject().get("name"));
                attachment.add("attachmentUUID", a.getAsJsonObject().get("attachmentUUID"));
                attachments.add(attachment);
            }
        }
        answer.add("attachments", attachments);
        call.json(200, answer);
    }

    /** A signed link to one attachment of a batch the caller received or sent. */
    private void attachment(Backend backend, Call call, String prefix) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        String batchId = call.path.substring((BASE + prefix).length());
        String uuid = call.query.get("attachmentUUID");
        synchronized (messages) {
            for (JsonObject m : messages) {
                if (!m.get("batchId").getAsString().equals(batchId) || !m.has("attachments")) continue;
                if (!isRecipient(m, upid(user)) && m.get("senderId").getAsLong() != upid(user)) continue;
                for (JsonElement a : m.getAsJsonArray("attachments")) {
                    JsonObject attachment = a.getAsJsonObject();
                    if (!attachment.get("attachmentUUID").getAsString().equals(uuid)) continue;
                    JsonObject answer = new JsonObject();
                    answer.add("fileName", attachment.get("name"));
                    answer.add("uuid", attachment.get("attachmentUUID"));
                    answer.addProperty("signedURL", call.baseUrl() + BASE.substring(1) + "files/" + uuid);
                    JsonArray list = new JsonArray();
                    list.add(answer);
                    call.json(200, list);
                    return;
                }
            }
        }
        call.json(404, Backend.error(404, "No such attachment"));
    }

    // ---- compose ----

    private void upload(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        String type = call.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        String body = new String(call.body(), StandardCharsets.ISO_8859_1);
        int nameAt = body.indexOf("filename=\"");
        int start = body.indexOf("\r\n\r\n");
        if (b < 0 || nameAt < 0 || start < 0) {
            call.json(400, Backend.error(400, "No file in the request"));
            return;
        }
        String name = body.substring(nameAt + 10, body.indexOf('"', nameAt + 10));
        int end = body.indexOf("\r\n--" + type.substring(b + 9), start + 4);
        byte[] bytes = body.substring(start + 4, end < 0 ? body.length() : end).getBytes(StandardCharsets.ISO_8859_1);
        if (bytes.length > 5 * 1024 * 1024) {
            call.json(413, Backend.error(413, "The maximum file size is 5 MB"));
            return;
        }
        String uuid = UUID.randomUUID().toString();
        files.put(uuid, new Object[]{name, "application/octet-stream", bytes});
        JsonObject answer = new JsonObject();
        answer.addProperty("uuid", uuid);
        answer.addProperty("fileName", name);
        answer.addProperty("signedURL", call.baseUrl() + BASE.substring(1) + "files/" + uuid);
        call.json(200, answer);
    }

    private void send(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String subject = text(request, "subject"), content = text(request, "content");
        List<JsonObject> recipients = resolve(request);
        if (subject.isEmpty() || content.isEmpty()) {
            call.json(400, Backend.error(400, "Subject and message are required"));
            return;
        }
        if (recipients.isEmpty()) {
            call.json(400, Backend.error(400, "No valid recipient found"));
            return;
        }
        JsonArray attachments = new JsonArray();
        if (request.has("attachmentIds")) {
            for (JsonElement id : request.getAsJsonArray("attachmentIds")) {
                Object[] file = files.get(id.getAsString());
                if (file == null) continue;
                JsonObject attachment = new JsonObject();
                attachment.addProperty("name", (String) file[0]);
                attachment.addProperty("attachmentUUID", id.getAsString());
                attachments.add(attachment);
            }
        }
        JsonObject profile = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
        String senderName = (text(profile, "firstName") + " " + text(profile, "lastName")).trim();
        long batchId = nextId.incrementAndGet();
        int sentOn = 0;
        for (String pair : MEDIUMS_BY_MODE.split(",")) {
            String[] modeMedium = pair.split(":");
            if (!request.has(modeMedium[0]) || !request.get(modeMedium[0]).getAsBoolean()) continue;
            JsonArray to = new JsonArray();
            for (JsonObject contact : recipients) {
                boolean reachable = modeMedium[1].equals("Sms") ? contact.has("mobile")
                        : modeMedium[1].equals("Mail") ? contact.has("email")
                        : contact.has("appUser") && contact.get("appUser").getAsBoolean();
                if (reachable) to.add(contact.get("userProfileId"));
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", String.valueOf(nextId.incrementAndGet()));
            message.addProperty("batchId", batchId);
            message.addProperty("senderId", upid(user));
            message.addProperty("senderName", senderName);
            message.addProperty("medium", modeMedium[1]);
            message.addProperty("subject", subject);
            message.addProperty("content", content);
            message.addProperty("priority", text(request, "priority"));
            message.addProperty("createdOn", System.currentTimeMillis());
            message.add("tagIds", request.has("communicationTagIds") && request.get("communicationTagIds").isJsonArray()
                    ? request.getAsJsonArray("communicationTagIds") : new JsonArray());
            message.add("recipients", to);
            message.add("readBy", new JsonArray());
            message.add("attachments", attachments);
            messages.add(message);
            sentOn++;
        }
        if (sentOn == 0) {
            call.json(400, Backend.error(400, "Please select at least one mode of communication"));
            return;
        }
        call.json(200, msg("Message sent successfully"));
    }

    /** The contacts a request's recipientAddRequests (with relations and admission steps) name. */
    private List<JsonObject> resolve(JsonObject request) {
        Set<JsonObject> found = new LinkedHashSet<>();
        if (!request.has("recipientAddRequests") || !request.get("recipientAddRequests").isJsonArray()) return new ArrayList<>();
        Set<String> relations = strings(request, "relations"), steps = strings(request, "admissionSteps");
        for (JsonElement r : request.getAsJsonArray("recipientAddRequests")) {
            JsonObject add = r.getAsJsonObject();
            String type = text(add, "recepientType");
            for (JsonElement k : add.getAsJsonArray("recipientKeyRequests")) {
                JsonObject keyRequest = k.getAsJsonObject();
                String key = text(keyRequest, "recipientKey");
                Set<String> ids = strings(keyRequest, "ids");
                for (JsonElement c : data.getAsJsonArray("contacts")) {
                    JsonObject contact = c.getAsJsonObject();
                    if (!type.equals(text(contact, "type"))) continue;
                    String field = key.equals("CLASS") ? "classId" : key.equals("SECTION") ? "sectionId" : "userProfileId";
                    if (!key.equals("ALL") && !ids.contains(text(contact, field))) continue;
                    if (type.equals("PARENT") && !relations.isEmpty() && !relations.contains(text(contact, "relation"))) continue;
                    if (type.equals("NEW_APPLICANT") && !steps.isEmpty() && !steps.contains(text(contact, "admissionStep"))) continue;
                    found.add(contact);
                }
            }
        }
        return new ArrayList<>(found);
    }

    // ---- chat lookups ----

    private void chatLookup(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        String[] parts = call.path.substring("/NextStudent/NextStudent/chat/".length()).split("/");
        JsonArray answer = new JsonArray();
        if (parts[0].equals("accessibleClassSections")) {
            for (JsonElement cs : data.getAsJsonArray("classSections")) {
                if (cs.getAsJsonObject().get("staff").getAsLong() == upid(user)) answer.add(cs);
            }
        } else if (parts.length == 3 && parts[0].equals("students") && parts[2].equals("subjects")) {
            for (JsonElement s : data.getAsJsonArray("subjects")) {
                if (text(s.getAsJsonObject(), "studentId").equals(parts[1])) answer.add(s);
            }
        } else if (parts.length == 3 && parts[0].equals("subjects") && parts[2].equals("students")) {
            for (JsonElement s : data.getAsJsonArray("students")) {
                if (contains(s.getAsJsonObject().getAsJsonArray("subjectIds"), Long.parseLong(parts[1]))) answer.add(s);
            }
        } else {
            call.json(404, Backend.error(404, "No such endpoint: " + call.path));
            return;
        }
        call.json(200, answer);
    }

    // ---- helpers ----

    private static long upid(JsonObject user) {
        return user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails").get("userProfileId").getAsLong();
    }

    private JsonObject byId(String id) {
        synchronized (messages) {
            for (JsonObject m : messages) if (m.get("id").getAsString().equals(id)) return m;
        }
        return null;
    }

    private static boolean isRecipient(JsonObject message, long upid) {
        return contains(message.getAsJsonArray("recipients"), upid);
    }

    private static boolean contains(JsonArray array, long value) {
        if (array == null) return false;
        for (JsonElement e : array) if (e.getAsLong() == value) return true;
        return false;
    }

    private static Set<Long> ids(JsonArray array) {
        Set<Long> ids = new LinkedHashSet<>();
        if (array != null) for (JsonElement e : array) ids.add(e.getAsLong());
        return ids;
    }

    private static Set<Long> ids(List<String> values) {
        Set<Long> ids = new LinkedHashSet<>();
        for (String value : values) for (String s : value.split(",")) if (!s.isBlank()) ids.add(Long.parseLong(s.trim()));
        return ids;
    }

    /** Every value of a query parameter (Retrofit sends a list as the name repeated). */
    private static List<String> all(Call call, String name) {
        List<String> values = new ArrayList<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                values.add(java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static Set<String> strings(JsonObject object, String key) {
        Set<String> values = new LinkedHashSet<>();
        if (object.has(key) && object.get(key).isJsonArray()) {
            for (JsonElement e : object.getAsJsonArray(key)) values.add(e.getAsString());
        }
        return values;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    private static Long longParam(Call call, String name) {
        String value = call.query.get(name);
        return value == null || value.isEmpty() ? null : Long.parseLong(value);
    }

    private static int intParam(Call call, String name, int fallback) {
        String value = call.query.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static JsonObject msg(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", text);
        return answer;
    }
}
