/*
 * Loads the seed file, then rewrites every exit and visit field whose text starts with "TODAY " so
 * that it falls on the current date, and binds each route to a handler. Each handler first
 * resolves the signed-in user through requireUser and stops when that gives null. The feed
 * handlers share the posts, comments and likes lists, and the front-office handlers edit the
 * exits, visits and visitors arrays inside the loaded data; every handler that changes them is
 * synchronized on this instance. An exit is confirmed in two steps: a POST to exits/{id}/otp
 * stores a four-digit code in exitOtps, then a PUT to exits/{id}/confirm must carry that code,
 * unless no code was sent and the OTP settings for the escort type do not require one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend, school feed and security desk part. Feed: the paged posts a user may see,
 * adding and deleting posts, likes and comments (NextPostV2, NextLMSV2). Front office: exit
 * details and the day's exits and visits, the OTP settings, the OTP sent to an escort's phone and
 * the exit's confirmation, registered visitors (NextFrontOfficeV2). Seeded from data/feeddesk.json; what the app saves is kept in memory. The
 * texts an SMS gateway would deliver land in SMS_OUTBOX, keyed by phone number.
 */
public class FeedDeskHandler implements Part {

    private static final String FEED = "/NextPostV2/nextpost/data/";
    private static final String LMS = "/NextLMSV2/LMS/";
    private static final String FRONT_OFFICE = "/NextFrontOfficeV2/NextFrontOfficeV2/";
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** phone number -> the last text sent there. */
    public static final Map<String, String> SMS_OUTBOX = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private JsonObject data;
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> likes = new ArrayList<>();
    /** exit id -> OTP sent for it, until the exit is confirmed. */
    private final Map<Long, String> exitOtps = new ConcurrentHashMap<>();
    private long nextPostId = 10000;

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("feeddesk.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("feeddesk.json", e);
        }
        data.getAsJsonArray("posts").forEach(p -> posts.add(p.getAsJsonObject()));
        data.getAsJsonArray("comments").forEach(c -> comments.add(c.getAsJsonObject()));
        data.getAsJsonArray("likes").forEach(l -> likes.add(l.getAsJsonObject()));
        // The desk's seeded exits and visits happen on the day the backend starts.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String kind : new String[]{"exits", "visits"}) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject entry = e.getAsJsonObject();
                for (String field : new ArrayList<>(entry.keySet())) {
                    JsonElement value = entry.get(field);
                    if (value.isJsonPrimitive() && value.getAsString().startsWith("TODAY ")) {
                        entry.addProperty(field, today + value.getAsString().substring(5));
                    }
                }
            }
        }

        backend.on("GET", FEED + "schoolfeed/posts/get", call -> feed(backend, call));
        backend.on("POST", FEED + "schoolfeed/add", call -> addOrDelete(backend, call));
        backend.on("POST", LMS + "data/userAction/add.app", call -> like(backend, call));
        backend.on("POST", LMS + "data/usercomment/add.app", call -> comment(backend, call));
        backend.on("GET", LMS + "nextmentee/questionAndAnswerForum/postDetail/*", call -> postComments(backend, call));

        backend.on("GET", FRONT_OFFICE + "exits", call -> dayList(backend, call, "exits", "scheduledExitTime"));
        backend.on("GET", FRONT_OFFICE + "visits", call -> dayList(backend, call, "visits", "scheduledStartTime"));
        backend.on("GET", FRONT_OFFICE + "otp-settings", call -> {
            if (backend.requireUser(call) != null) call.json(200, data.get("otpSettings"));
        });
        backend.on("POST", FRONT_OFFICE + "exits/*", call -> sendExitOtp(backend, call));
        backend.on("PUT", FRONT_OFFICE + "exits/*", call -> confirmExit(backend, call));
        backend.on("GET", FRONT_OFFICE + "exits/*", call -> exit(backend, call));
        backend.on("GET", FRONT_OFFICE + "visitors/*", call -> visitor(backend, call));
        backend.on("GET", FRONT_OFFICE + "visitors", call -> searchVisitors(backend, call));
        backend.on("POST", FRONT_OFFICE + "visits", call -> startVisit(backend, call));

        // The academic sessions of the signed-in user's branch (a parent choosing a kid's session).
        backend.on("GET", "/NextAcademics/NextAcademics/v1/academicSessions", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonArray sessions = new JsonArray();
            for (JsonElement e : user.getAsJsonObject("loginResult").getAsJsonArray("academicSessions")) {
                JsonObject session = e.getAsJsonObject().deepCopy();
                session.addProperty("current", session.has("ifCurrent") && session.get("ifCurrent").getAsBoolean());
                sessions.add(session);
            }
            call.json(200, sessions);
        });
        // A user's 360 page: transport, facilities, documents and discipline remarks by user-profile id.
        backend.on("GET", "/NextTransport/NextTransport/v1/users/*", call -> userRecord(backend, call,
                "/NextTransport/NextTransport/v1/users/"));
        backend.on("GET", "/NextStudent/NextStudent/v1/students/*", call -> userRecord(backend, call,
                "/NextStudent/NextStudent/v1/students/"));
        for (String service : new String[]{"/NextStudent/NextStudent/", "/NextStaff/NextStaff/"}) {
            backend.on("GET", service + "v1/documents", call -> {
                if (backend.requireUser(call) == null) return;
                JsonObject record = data.getAsJsonObject("userRecords").getAsJsonObject(call.query.get("userProfileId"));
                call.json(200, record == null || !record.has("documents") ? new JsonArray() : record.get("documents"));
            });
        }
    }

    /**
     * {prefix}{userProfileId}/transport (404 when the user takes no school transport), /facilities
     * or /discipline-remarks (newest first) of userRecords in the data file.
     */
    private void userRecord(Backend backend, Call call, String prefix) throws IOException {
        if (backend.requireUser(call) == null) return;
        String[] parts = call.path.substring(prefix.length()).split("/");
        JsonObject record = parts.length == 2 ? data.getAsJsonObject("userRecords").getAsJsonObject(parts[0]) : null;
        String kind = parts.length == 2 ? parts[1] : "";
        if (kind.equals("transport")) {
            if (record == null || !record.has("transport")) call.json(404, Backend.error(404, "No transport for " + parts[0]));
            else call.json(200, record.get("transport"));
        } else if (kind.equals("facilities") || kind.equals("discipline-remarks")) {
            JsonArray list = record == null || !record.has(kind) ? new JsonArray() : record.getAsJsonArray(kind).deepCopy();
            List<JsonElement> sorted = new ArrayList<>();
            list.forEach(sorted::add);
            if (kind.equals("discipline-remarks")) {
                sorted.sort((a, b) -> Long.compare(createdOn(b), createdOn(a)));
            }
            JsonArray answer = new JsonArray();
            sorted.forEach(answer::add);
            call.json(200, answer);
        } else {
            call.json(404, Backend.error(404, "Not found: " + call.path));
        }
    }

    private static long createdOn(JsonElement remark) {
        return remark.getAsJsonObject().getAsJsonObject("disciplineResponse").get("createdOn").getAsLong();
    }

    // ---- school feed ----

    private synchronized void feed(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        int page = intParam(call, "page", 1);
        int size = intParam(call, "size", 20);
        List<JsonObject> visible = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (canSee(user, posts.get(i))) visible.add(posts.get(i));
        }
        visible.sort((a, b) -> b.get("createdOn").getAsString().compareTo(a.get("createdOn").getAsString()));
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(visible.size(), page * size); i++) {
            pageItems.add(postView(call, user, visible.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("schoolFeedPostResponses", pageItems);
        answer.addProperty("page", page);
        answer.addProperty("size", size);
        answer.addProperty("totalposts", visible.size());
        call.json(200, answer);
    }

    /** Staff and admins see every post; others see posts to all, to their class-section or to them. */
    private boolean canSee(JsonObject user, JsonObject post) {
        String role = user.get("role").getAsString();
        if (role.equals("STAFF") || role.equals("ADMIN")) return true;
        String type = post.get("recipientType").getAsString();
        if (type.equals("All")) return true;
        JsonObject student = student(studentIdOf(user));
        if (student == null) return false;
        long id = type.equals("ClassSection") ? student.get("sectionId").getAsLong() : student.get("id").getAsLong();
        for (JsonElement recipient : post.getAsJsonArray("recipientIds")) {
            if (recipient.getAsLong() == id) return true;
        }
        return false;
    }

    private JsonObject postView(Call call, JsonObject user, JsonObject post) {
        JsonObject view = post.deepCopy();
        long postId = post.get("postId").getAsLong();
        long userId = profileId(user);
        int likeCount = 0;
        boolean liked = false;
        for (JsonObject like : likes) {
            if (like.get("postId").getAsLong() != postId) continue;
            likeCount++;
            liked |= like.get("userId").getAsLong() == userId;
        }
        List<JsonObject> postComments = commentsOf(postId);
        view.addProperty("noOflikes", likeCount);
        view.addProperty("noOfComments", postComments.size());
        view.addProperty("liked", liked);
        if (!postComments.isEmpty()) view.add("comment", postComments.get(0));
        JsonArray recipients = new JsonArray();
        String type = post.get("recipientType").getAsString();
        for (JsonElement id : post.getAsJsonArray("recipientIds")) {
            for (JsonElement s : data.getAsJsonArray("students")) {
                JsonObject student = s.getAsJsonObject();
                boolean match = type.equals("ClassSection") ? student.get("sectionId").getAsLong() == id.getAsLong()
                        : student.get("id").getAsLong() == id.getAsLong();
                if (!match) continue;
                JsonObject recipient = new JsonObject();
                recipient.addProperty("recipientType", type);
                recipient.addProperty("recipientId", id.getAsLong());
                recipient.addProperty("className", student.get("className").getAsString());
                recipient.addProperty("sectionName", student.get("sectionName").getAsString());
                if (type.equals("User")) recipient.addProperty("studentName", student.get("name").getAsString());
                recipients.add(recipient);
                if (type.equals("ClassSection")) break;
            }
        }
        view.add("recipients", recipients);
        view.remove("recipientIds");
        for (JsonElement a : view.getAsJsonArray("postAttachments")) {
            JsonObject attachment = a.getAsJsonObject();
            if (attachment.has("attachmentUuid") && !attachment.has("url")) {
                attachment.addProperty("url", call.baseUrl() + "s3/upload/" + attachment.get("attachmentUuid").getAsString());
            }
        }
        return view;
    }

    private synchronized void addOrDelete(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        if (body.has("deletes") && !body.get("deletes").isJsonNull()) {
            long postId = body.getAsJsonObject("deletes").get("postId").getAsLong();
            JsonObject post = post(postId);
            if (post == null) {
                call.json(404, Backend.error(404, "No such post"));
            } else if (post.get("staffId").getAsLong() != profileId(user) && !user.get("role").getAsString().equals("ADMIN")) {
                call.json(403, Backend.error(403, "Only the author can delete a post"));
            } else {
                posts.remove(post);
                call.json(200, body.getAsJsonObject("deletes"));
            }
            return;
        }
        String role = user.get("role").getAsString();
        if (!role.equals("STAFF") && !role.equals("ADMIN")) {
            call.json(403, Backend.error(403, "Only staff can post"));
            return;
        }
        JsonObject adds = body.getAsJsonObject("adds");
        JsonObject recipient = adds.getAsJsonObject("postRecipientRequest");
        String type = recipient.get("type").getAsString();
        JsonArray ids = recipient.has("recipientIds") ? recipient.getAsJsonArray("recipientIds") : new JsonArray();
        if (!type.equals("All") && ids.size() == 0) {
            call.json(400, Backend.error(400, "Choose who the post goes to"));
            return;
        }
        JsonObject post = new JsonObject();
        post.addProperty("postId", nextPostId++);
        post.addProperty("content", adds.has("description") ? adds.get("description").getAsString() : "");
        post.addProperty("createdOn", new SimpleDateFormat(DATE).format(new Date()));
        post.addProperty("staffId", profileId(user));
        post.addProperty("staffName", fullName(user));
        post.addProperty("recipientType", type);
        JsonArray recipientIds = new JsonArray();
        ids.forEach(id -> recipientIds.add(Long.parseLong(id.getAsString())));
        post.add("recipientIds", recipientIds);
        JsonArray attachments = new JsonArray();
        if (adds.has("postAttachmentsRequest")) {
            for (JsonElement a : adds.getAsJsonArray("postAttachmentsRequest")) {
                JsonObject request = a.getAsJsonObject();
                JsonObject attachment = new JsonObject();
                String attachmentType = request.get("type").getAsString();
                attachment.addProperty("attachmentType", attachmentType.equals("ReferenceUrls") ? "Others" : attachmentType);
                if (request.has("uuid")) attachment.addProperty("attachmentUuid", request.get("uuid").getAsString());
                if (request.has("url")) attachment.addProperty("url", request.get("url").getAsString());
                if (request.has("name")) attachment.addProperty("name", request.get("name").getAsString());
                attachments.add(attachment);
            }
        }
        post.add("postAttachments", attachments);
        posts.add(post);
        call.json(200, post);
    }

    private synchronized void like(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonArray answer = new JsonArray();
        for (JsonElement e : JsonParser.parseString(call.bodyText()).getAsJsonArray()) {
            JsonObject action = e.getAsJsonObject();
            long postId = action.get("referenceId").getAsLong();
            if (post(postId) == null) {
                call.json(404, Backend.error(404, "No such post"));
                return;
            }
            long userId = profileId(user);
            boolean already = likes.stream().anyMatch(l -> l.get("postId").getAsLong() == postId && l.get("userId").getAsLong() == userId);
            if (!already) {
                JsonObject like = new JsonObject();
                like.addProperty("postId", postId);
                like.addProperty("userId", userId);
                likes.add(like);
            }
            JsonObject result = new JsonObject();
            result.addProperty("referenceId", postId);
            result.addProperty("action", action.get("action").getAsString());
            result.addProperty("noOfLikes", likes.stream().filter(l -> l.get("postId").getAsLong() == postId).count());
            answer.add(result);
        }
        call.json(200, answer);
    }

    private synchronized void comment(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        long postId = body.get("postId").getAsLong();
        String content = body.has("content") ? body.get("content").getAsString().trim() : "";
        if (post(postId) == null) {
            call.json(404, Backend.error(404, "No such post"));
            return;
        }
        if (content.isEmpty()) {
            call.json(400, Backend.error(400, "A comment needs text"));
            return;
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("postId", postId);
        comment.addProperty("content", content);
        comment.addProperty("commentedOn", new SimpleDateFormat(DATE).format(new Date()));
        comment.addProperty("userName", fullName(user));
        comment.addProperty("userId", profileId(user));
        comments.add(comment);
        call.json(200, comment);
    }

    private synchronized void postComments(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        String[] parts = call.path.split("/");
        long postId;
        try {
            postId = Long.parseLong(parts[parts.length - 2]);
        } catch (NumberFormatException e) {
            call.json(400, Backend.error(400, "postId must be a number"));
            return;
        }
        JsonArray list = new JsonArray();
        commentsOf(postId).forEach(list::add);
        JsonObject post = new JsonObject();
        post.addProperty("postId", postId);
        post.add("comments", list);
        JsonObject answer = new JsonObject();
        answer.add("post", post);
        call.json(200, answer);
    }

    /** Newest first. */
    private List<JsonObject> commentsOf(long postId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) if (c.get("postId").getAsLong() == postId) list.add(c);
        list.sort((a, b) -> b.get("commentedOn").getAsString().compareTo(a.get("commentedOn").getAsString()));
        return list;
    }

    private JsonObject post(long postId) {
        for (JsonObject p : posts) if (p.get("postId").getAsLong() == postId) return p;
        return null;
    }

    // ---- front office ----

    /** GET exits|visits?date=yyyy-MM-dd: the day's entries, earliest first. */
    private synchronized void dayList(Backend backend, Call call, String kind, String timeField) throws IOException {
        if (backend.requireUser(call) == null) return;
        String date = call.param("date");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            call.json(400, message("400", "date must be yyyy-MM-dd"));
            return;
        }
        List<JsonObject> day = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get(timeField).getAsString().startsWith(date)) day.add(entry);
        }
        day.sort((a, b) -> a.get(timeField).getAsString().compareTo(b.get(timeField).getAsString()));
        JsonArray answer = new JsonArray();
        for (JsonObject entry : day) answer.add(kind.equals("exits") ? exitView(entry) : visitView(entry));
        call.json(200, answer);
    }

    /** The visit with its times as epoch milliseconds and its registered visitor. */
    private JsonObject visitView(JsonObject visit) {
        JsonObject view = visit.deepCopy();
        for (String field : new String[]{"scheduledStartTime", "actualStartTime"}) {
            if (view.has(field)) view.addProperty(field, millis(view.get(field).getAsString()));
        }
        for (JsonElement v : data.getAsJsonArray("visitors")) {
            if (v.getAsJsonObject().get("id").getAsLong() == visit.get("visitorId").getAsLong()) view.add("primaryVisitor", v);
        }
        return view;
    }

    private synchronized void exit(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        JsonObject exit = exitOf(call);
        if (exit == null) {
            call.json(404, message("404", "No such exit"));
            return;
        }
        call.json(200, exitView(exit));
    }

    /** POST exits/{id}/otp?phoneNo=: keeps the number on the exit and texts a new OTP to it. */
    private synchronized void sendExitOtp(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        JsonObject exit = exitOf(call);
        String phone = call.param("phoneNo");
        if (exit == null || !call.path.endsWith("/otp")) {
            call.json(404, message("404", "No such exit"));
        } else if (phone == null || !phone.matches("\\d{10}")) {
            call.json(400, message("400", "Enter a valid 10 digit number"));
        } else {
            String otp = String.format("%04d", random.nextInt(10_000));
            exitOtps.put(exit.get("id").getAsLong(), otp);
            exit.addProperty("otpPhoneNo", phone);
            SMS_OUTBOX.put(phone, "Your exit OTP is " + otp);
            call.json(200, message("200", "OTP sent to " + phone));
        }
    }

    /** PUT exits/{id}/confirm?otp=: completes a requested exit, checking the OTP when one was sent. */
    private synchronized void confirmExit(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        JsonObject exit = exitOf(call);
        if (exit == null || !call.path.endsWith("/confirm")) {
            call.json(404, message("404", "No such exit"));
            return;
        }
        long id = exit.get("id").getAsLong();
        String sent = exitOtps.get(id);
        if (!exit.get("exitStatus").getAsString().equals("REQUESTED")) {
            call.json(409, message("409", "This exit is " + exit.get("exitStatus").getAsString().toLowerCase()));
        } else if (sent != null && !sent.equals(call.param("otp"))) {
            call.json(400, message("400", "The OTP does not match"));
        } else if (sent == null && otpRequired(exit)) {
            call.json(400, message("400", "Send an OTP first"));
        } else {
            exitOtps.remove(id);
            exit.addProperty("exitStatus", "COMPLETED");
            call.json(200, message("200", "Exit confirmed"));
        }
    }

    private boolean otpRequired(JsonObject exit) {
        JsonObject settings = data.getAsJsonObject("otpSettings");
        switch (exit.get("escortType").getAsString()) {
            case "SELF": return settings.get("enabledForSelf").getAsBoolean();
            case "PARENT": return settings.get("enabledForParent").getAsBoolean();
            default: return settings.get("enabledForOther").getAsBoolean();
        }
    }

    /** GET visitors?search=: the registered visitors whose name or phone number holds the text. */
    private synchronized void searchVisitors(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        String search = call.param("search") == null ? "" : call.param("search").trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement v : data.getAsJsonArray("visitors")) {
            JsonObject visitor = v.getAsJsonObject();
            if (visitor.get("visitorName").getAsString().toLowerCase().contains(search)
                    || (visitor.has("phoneNo") && visitor.get("phoneNo").getAsString().contains(search))) found.add(visitor);
        }
        call.json(200, found);
    }

    /**
     * POST visits, body {visitorId, visitCardIds, remarks}: a registered visitor's visit starts
     * now; each card id has 1 to 20 characters and is not held by another ongoing visit.
     */
    private synchronized void startVisit(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        JsonObject visitor = null;
        for (JsonElement v : data.getAsJsonArray("visitors")) {
            if (body.has("visitorId") && v.getAsJsonObject().get("id").getAsLong() == body.get("visitorId").getAsLong()) visitor = v.getAsJsonObject();
        }
        JsonArray cards = body.has("visitCardIds") ? body.getAsJsonArray("visitCardIds") : new JsonArray();
        if (visitor == null || cards.size() == 0) {
            call.json(400, message("400", "A visit needs a registered visitor and a visitor card"));
            return;
        }
        for (JsonElement card : cards) {
            String id = card.getAsString();
            boolean held = false;
            for (JsonElement e : data.getAsJsonArray("visits")) {
                JsonObject visit = e.getAsJsonObject();
                held |= visit.get("visitStatus").getAsString().equals("ONGOING") && visit.has("visitCardIds")
                        && visit.getAsJsonArray("visitCardIds").contains(card);
            }
            if (id.isEmpty() || id.length() > 20 || held) {
                call.json(400, message("400", "Visitor card " + id + (held ? " is in use" : " must have 1 to 20 characters")));
                return;
            }
        }
        String now = new SimpleDateFormat(DATE).format(new Date());
        JsonObject visit = new JsonObject();
        long id = 900;
        for (JsonElement e : data.getAsJsonArray("visits")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        visit.addProperty("id", id + 1);
        visit.addProperty("visitorId", visitor.get("id").getAsLong());
        visit.addProperty("visitStatus", "ONGOING");
        visit.addProperty("scheduledStartTime", now);
        visit.addProperty("actualStartTime", now);
        visit.add("visitCardIds", cards);
        if (body.has("remarks")) visit.add("remarks", body.get("remarks"));
        visit.add("visitees", new JsonArray());
        data.getAsJsonArray("visits").add(visit);
        call.json(200, visitView(visit));
    }

    private synchronized void visitor(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        long id = idAfter(call, "visitors/");
        for (JsonElement v : data.getAsJsonArray("visitors")) {
            if (v.getAsJsonObject().get("id").getAsLong() == id) {
                call.json(200, v);
                return;
            }
        }
        call.json(404, message("404", "No such visitor"));
    }

    private JsonObject exitOf(Call call) {
        long id = idAfter(call, "exits/");
        for (JsonElement e : data.getAsJsonArray("exits")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The exit with its dates as epoch milliseconds and the student who leaves. */
    private JsonObject exitView(JsonObject exit) {
        JsonObject view = exit.deepCopy();
        for (String field : new String[]{"scheduledExitTime", "exitDate"}) {
            if (view.has(field)) view.addProperty(field, millis(view.get(field).getAsString()));
        }
        JsonObject student = student(exit.get("studentId").getAsLong());
        JsonArray persons = new JsonArray();
        if (student != null) {
            JsonObject person = new JsonObject();
            person.addProperty("studentId", student.get("id").getAsLong());
            person.addProperty("name", student.get("name").getAsString());
            person.addProperty("studentAdmissionNo", student.get("admissionNo").getAsString());
            person.addProperty("studentClassName", student.get("className").getAsString());
            person.addProperty("studentSectionName", student.get("sectionName").getAsString());
            person.addProperty("phoneNo", student.get("phoneNo").getAsString());
            persons.add(person);
        }
        view.add("exitPersons", persons);
        return view;
    }

    private static long idAfter(Call call, String prefix) {
        int at = call.path.indexOf(prefix);
        if (at < 0) return -1;
        String rest = call.path.substring(at + prefix.length());
        int slash = rest.indexOf('/');
        try {
            return Long.parseLong(slash < 0 ? rest : rest.substring(0, slash));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject message(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    // ---- users ----

    private JsonObject student(long id) {
        for (JsonElement s : data.getAsJsonArray("students")) {
            if (s.getAsJsonObject().get("id").getAsLong() == id) return s.getAsJsonObject();
        }
        return null;
    }

    private static long studentIdOf(JsonObject user) {
        JsonObject login = user.getAsJsonObject("loginResult");
        return login.has("lstduid") ? login.get("lstduid").getAsLong() : -1;
    }

    private static long profileId(JsonObject user) {
        return user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails").get("id").getAsLong();
    }

    private static String fullName(JsonObject user) {
        JsonObject details = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
        return (details.get("firstName").getAsString() + " "
                + (details.has("lastName") ? details.get("lastName").getAsString() : "")).trim();
    }

    private static int intParam(Call call, String name, int fallback) throws IOException {
        try {
            return Integer.parseInt(call.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat(DATE).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad date in feeddesk.json: " + date, e);
        }
    }
}
