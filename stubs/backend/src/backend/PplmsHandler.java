/*
 * Serves the routes bound in register from in-memory maps filled from the seed JSON, so register
 * must run before any call, and nothing it stores outlives the process. Submitting a file takes
 * three calls in order. uploadUrls hands out one single-use signature per file, the PUT keeps the
 * bytes only when its signature matches, and submit rejects any file whose uuid has no stored
 * bytes. Saving a new activity also creates its feed post, tied to it by categoryType and
 * categoryReference; later edits update that post, and a delete removes it along with its copies.
 * One counter, starting at 5000, numbers new posts, comments, activities and attachments and seeds
 * the signatures.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in backend, pre-primary LMS part: homework lists, details, signed uploads and submissions;
 * activities (list, detail, add/update, delete, types), the staff's sections, courses and
 * learning objectives; the discussion-board posts of the LMS feed with their comments, views and
 * copies to other sections. Seeded from data/pplms.json; everything the app stores is kept in memory.
 */
public class PplmsHandler implements Part {

    private static final String SYLLABUS = "/nextsyllabusv2/nextsyllabusv2/v2/";
    private static final String HOMEWORK = SYLLABUS + "homework/";
    private static final String POSTS = "/NextPostV2/nextpost/data/";
    private static final String UPLOADS = "s3/pplms/";

    private final Map<Long, JsonObject> homeworks = new ConcurrentHashMap<>();
    /** homework id -> the files submitted for it. */
    private final Map<Long, JsonArray> submissions = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> activities = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> posts = new ConcurrentHashMap<>();
    /** post id -> comments. */
    private final Map<Long, JsonArray> comments = new ConcurrentHashMap<>();
    /** post id -> user id who viewed it -> when (epoch ms), in the order of the views. */
    private final Map<Long, Map<Long, Long>> views = new ConcurrentHashMap<>();
    /** upload id -> signature until the PUT comes; then the bytes are kept. */
    private final Map<String, String> pendingUploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(5000);
    private JsonObject data;
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        try {
            data = backend.data("pplms.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("pplms.json", e);
        }
        for (JsonElement e : data.getAsJsonArray("homeworks")) homeworks.put(e.getAsJsonObject().get("hwId").getAsLong(), dated(e.getAsJsonObject()));
        for (JsonElement e : data.getAsJsonArray("activities")) activities.put(e.getAsJsonObject().get("activityId").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("posts")) posts.put(e.getAsJsonObject().get("postId").getAsLong(), e.getAsJsonObject());
        // the teachers' files of the seeded homework (and an exam's test page), served where their urls point
        for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("teacherFiles").entrySet()) {
            uploads.put(f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }

        backend.on("GET", HOMEWORK + "student/list", this::homeworkList);
        backend.on("GET", HOMEWORK + "list", this::homeworkList);
        backend.on("DELETE", HOMEWORK + "file/*", this::deleteHomeworkFile);
        backend.on("GET", HOMEWORK + "uploadUrls", this::uploadUrls);
        backend.on("POST", HOMEWORK + "submit", this::submit);
        backend.on("POST", HOMEWORK + "validate", call -> {
            if (homeworks.containsKey(longParam(call, "hwId"))) call.send(200, null, new byte[0]);
            else call.json(404, Backend.error(404, "No such homework"));
        });
        backend.on("GET", HOMEWORK + "*", this::details);
        backend.on("PUT", "/" + UPLOADS + "*", this::acceptUpload);
        backend.on("GET", "/" + UPLOADS + "*", call -> {
            byte[] bytes = uploads.get(call.path.substring(UPLOADS.length() + 1));
            if (bytes == null) call.json(404, Backend.error(404, "No such file"));
            else call.send(200, call.path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", bytes);
        });

        backend.on("GET", SYLLABUS + "getActivityTypes", call -> call.json(200, data.get("activityTypes")));
        backend.on("GET", SYLLABUS + "fetchActivities", this::activityList);
        backend.on("GET", SYLLABUS + "getActivity", call -> {
            JsonObject activity = activities.get(longParam(call, "activityId"));
            if (activity == null) call.json(404, Backend.error(404, "No such activity"));
            else call.json(200, activity);
        });
        backend.on("POST", SYLLABUS + "addUpdateActivity", this::saveActivity);
        backend.on("DELETE", SYLLABUS + "deleteActivity", call -> {
            long id = longParam(call, "activityId");
            boolean removed = activities.remove(id) != null;
            // The activity's feed posts (its copies too) go with it.
            if (removed) posts.values().removeIf(p -> isPostOf(p, id));
            call.json(removed ? 200 : 404, removed ? new JsonObject() : Backend.error(404, "No such activity"));
        });
        backend.on("GET", "/NextStaff/NextStaff/v1/staffs/*", call -> call.json(200, data.get("sections")));
        backend.on("GET", SYLLABUS + "tws/new/dashboard/coursesMobile", call -> call.json(200, staffCourses()));
        backend.on("GET", "/NextCMS/cms/getLearningObjectivesByCoursePlanId", call -> {
            JsonElement list = data.getAsJsonObject("learningObjectives").get(call.param("coursePlanIds"));
            call.json(200, list == null ? new JsonArray() : list);
        });

        backend.on("GET", POSTS + "discussionBoard/posts/get", this::postList);
        backend.on("GET", POSTS + "discussionBoard/posts/get/*", call -> {
            JsonObject post = posts.get(lastSegmentAsLong(call));
            if (post == null) call.json(404, Backend.error(404, "No such post"));
            else call.json(200, post);
        });
        backend.on("POST", POSTS + "discussionBoard/post/add", call -> {
            JsonObject post = JsonParser.parseString(call.bodyText()).getAsJsonObject();
            long id = ids.incrementAndGet();
            post.addProperty("postId", id);
            if (!post.has("createdOn")) post.addProperty("createdOn", System.currentTimeMillis());
            posts.put(id, post);
            call.json(200, post);
        });
        backend.on("POST", POSTS + "discussionBoard/post/update", call -> {
            JsonObject update = JsonParser.parseString(call.bodyText()).getAsJsonObject();
            JsonObject post = update.has("id") ? posts.get(update.get("id").getAsLong()) : null;
            if (post == null) { call.json(404, Backend.error(404, "No such post")); return; }
            for (String key : update.keySet()) if (!update.get(key).isJsonNull() && !key.equals("id")) post.add(key, update.get(key));
            call.json(200, post);
        });
        backend.on("POST", POSTS + "discussionBoard/post/delete", call -> {
            JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
            boolean removed = body.has("postId") && posts.remove(body.get("postId").getAsLong()) != null;
            call.json(removed ? 200 : 404, removed ? new JsonObject() : Backend.error(404, "No such post"));
        });
        backend.on("POST", POSTS + "updateFeedViews", call -> {
            JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
            long user = body.get("userProfileId").getAsLong();
            for (JsonElement id : body.getAsJsonArray("postIds")) {
                views.computeIfAbsent(id.getAsLong(), k -> new LinkedHashMap<>()).putIfAbsent(user, System.currentTimeMillis());
            }
            call.json(200, new JsonObject());
        });
        backend.on("GET", POSTS + "discussionBoard/userComment/*", call -> {
            JsonArray list = comments.get(lastSegmentAsLong(call));
            call.json(200, list == null ? new JsonArray() : list);
        });
        backend.on("POST", POSTS + "userComment/add", this::addComment);
        backend.on("POST", POSTS + "discussionBoard/userComment/update", call -> {
            JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
            JsonObject comment = findComment(body.get("id").getAsLong());
            if (comment == null) { call.json(404, Backend.error(404, "No such comment")); return; }
            comment.add("content", body.get("content"));
            call.json(200, comment);
        });
        backend.on("POST", POSTS + "discussionBoard/userComment/delete/*", call -> {
            long id = lastSegmentAsLong(call);
            for (JsonArray list : comments.values()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("userCommentId").getAsLong() == id) {
                        list.remove(i);
                        call.json(200, new JsonObject());
                        return;
                    }
                }
            }
            call.json(404, Backend.error(404, "No such comment"));
        });
        backend.on("GET", POSTS + "discussionBoard/settings/get", call -> call.json(200, data.get("discussionBoardSettings")));
        backend.on("GET", POSTS + "getOtherSectionsDetailsMappedToTeacher", this::mappedSections);
        backend.on("POST", POSTS + "discussionBoard/post/copy", this::copyPost);
        backend.on("GET", POSTS + "discussionBoard/*", this::postViews);
    }

    // ---- homework ----

    /** A seeded homework due "TODAY hh:mm" is due at that time (UTC) of the day the backend starts. */
    static JsonObject dated(JsonObject hw) {
        String due = hw.get("dueDate").getAsString();
        if (due.startsWith("TODAY ")) hw.addProperty("dueDate", java.time.LocalDate.now(java.time.ZoneOffset.UTC)
                .atTime(java.time.LocalTime.parse(due.substring(6))).toInstant(java.time.ZoneOffset.UTC).toEpochMilli());
        return hw;
    }

    private void homeworkList(Call call) throws IOException {
        List<String> statuses = multiParam(call, "status");
        int page = intParam(call, "page", 1);
        int count = intParam(call, "count", 20);
        String search = call.param("search");
        String context = call.param("context");
        JsonArray all = new JsonArray();
        homeworks.values().stream().sorted((a, b) -> Long.compare(a.get("dueDate").getAsLong(), b.get("dueDate").getAsLong())).forEach(hw -> {
            JsonObject row = withStatus(hw);
            if (!statuses.isEmpty() && !statuses.contains(row.get("homeworkStatus").getAsString())) return;
            if (search != null && !search.isEmpty() && !row.get("hwName").getAsString().toLowerCase().contains(search.toLowerCase())) return;
            if (context != null && hw.has("context") && !hw.get("context").getAsString().equals(context)) return;
            all.add(row);
        });
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) pageItems.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("homeworkList", pageItems);
        call.json(200, answer);
    }

    /** A copy of the homework with its submitted files and the status they give it. */
    private JsonObject withStatus(JsonObject hw) {
        JsonObject row = hw.deepCopy();
        JsonArray files = submissions.get(hw.get("hwId").getAsLong());
        if (files != null) {
            row.add("submissionList", files.deepCopy());
            if ("Pending".equals(row.get("homeworkStatus").getAsString())) row.addProperty("homeworkStatus", "Submitted");
        }
        row.addProperty("id", hw.get("hwId").getAsLong());
        row.addProperty("name", hw.get("hwName").getAsString());
        return row;
    }

    /** {hwId}/details */
    private void details(Call call) throws IOException {
        String[] rest = call.path.substring(HOMEWORK.length()).split("/");
        JsonObject hw = null;
        try {
            hw = homeworks.get(Long.parseLong(rest[0]));
        } catch (NumberFormatException ignored) {
            // not a homework id
        }
        if (hw == null || rest.length < 2 || !rest[1].equals("details")) call.json(404, Backend.error(404, "No such homework"));
        else {
            JsonObject row = withStatus(hw);
            // a teacher's file is named by its path on this server
            if (row.has("homeworkResourceResponseList")) for (JsonElement r : row.getAsJsonArray("homeworkResourceResponseList")) {
                JsonObject file = r.getAsJsonObject();
                if (file.has("url")) file.addProperty("url", call.baseUrl() + file.get("url").getAsString());
            }
            call.json(200, row);
        }
    }

    /** One signed PUT target per file to come. */
    private void uploadUrls(Call call) throws IOException {
        if (!homeworks.containsKey(longParam(call, "hwId"))) { call.json(404, Backend.error(404, "No such homework")); return; }
        int n = intParam(call, "count", 0);
        JsonArray list = new JsonArray();
        for (int i = 0; i < n; i++) {
            String id = UUID.randomUUID().toString();
            String signature = Long.toHexString(ids.incrementAndGet() * 7919L);
            pendingUploads.put(id, signature);
            JsonObject entry = new JsonObject();
            entry.addProperty("uuid", id);
            entry.addProperty("url", call.baseUrl() + UPLOADS + id + "?signature=" + signature);
            list.add(entry);
        }
        call.json(200, list);
    }

    /** Keeps the submitted files; each must have been uploaded to its signed URL first. */
    private void submit(Call call) throws IOException {
        long hwId = longParam(call, "hwId");
        if (!homeworks.containsKey(hwId)) { call.json(404, Backend.error(404, "No such homework")); return; }
        JsonArray files = JsonParser.parseString(call.bodyText()).getAsJsonArray();
        JsonArray stored = new JsonArray();
        for (JsonElement f : files) {
            JsonObject file = f.getAsJsonObject();
            if (!file.has("uuid") || !uploads.containsKey(file.get("uuid").getAsString())) {
                call.json(400, Backend.error(400, "File was not uploaded: " + file.get("name")));
                return;
            }
            JsonObject attachment = new JsonObject();
            attachment.addProperty("id", ids.incrementAndGet());
            attachment.add("attachmentUuid", file.get("uuid"));
            attachment.add("attachmentName", file.get("name"));
            attachment.add("url", file.get("url"));
            attachment.add("attatchmentType", file.get("type"));
            attachment.addProperty("homeworkFileStatus", "STUDENT_UPLOADED");
            stored.add(attachment);
        }
        submissions.put(hwId, stored);
        call.send(200, null, new byte[0]);
    }

    private void deleteHomeworkFile(Call call) throws IOException {
        long fileId = lastSegmentAsLong(call);
        for (JsonArray files : submissions.values()) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).getAsJsonObject().get("id").getAsLong() == fileId) {
                    files.remove(i);
                    JsonObject ok = new JsonObject();
                    ok.addProperty("code", "200");
                    ok.addProperty("msg", "Deleted");
                    call.json(200, ok);
                    return;
                }
            }
        }
        call.json(404, Backend.error(404, "No such file"));
    }

    private void acceptUpload(Call call) throws IOException {
        String id = call.path.substring(UPLOADS.length() + 1);
        String signature = pendingUploads.remove(id);
        if (signature == null || !signature.equals(call.query.get("signature"))) {
            call.json(403, Backend.error(403, "The signed URL is not valid or was used already."));
            return;
        }
        uploads.put(id, call.body());
        call.send(200, null, new byte[0]);
    }

    // ---- activities ----

    private void activityList(Call call) throws IOException {
        int page = intParam(call, "page", 1);
        int size = intParam(call, "page_size", 10);
        String classId = call.param("classId");
        String sectionId = call.param("sectionId");
        String type = call.param("type");
        JsonArray all = new JsonArray();
        activities.values().stream().sorted((a, b) -> Long.compare(b.get("activityTime").getAsLong(), a.get("activityTime").getAsLong())).forEach(a -> {
            if (isSet(classId) && !a.get("classId").getAsString().equals(classId)) return;
            if (isSet(sectionId) && !a.get("sectionId").getAsString().equals(sectionId)) return;
            if (type != null && !type.isEmpty() && !a.get("actType").getAsString().equals(type)) return;
            all.add(a);
        });
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) pageItems.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("activityList", pageItems);
        answer.addProperty("page", page);
        call.json(200, answer);
    }

    private static boolean isSet(String id) {
        return id != null && !id.isEmpty() && !id.equals("0");
    }

    /** Stores the request as the activity it describes; an activityId updates that one. */
    private void saveActivity(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        long id = request.has("activityId") && !request.get("activityId").isJsonNull() && request.get("activityId").getAsLong() > 0
                ? request.get("activityId").getAsLong() : ids.incrementAndGet();
        boolean added = !activities.containsKey(id);
        JsonObject activity = added ? new JsonObject() : activities.get(id);
        activity.addProperty("activityId", id);
        activity.add("actType", request.get("actType"));
        activity.add("title", request.get("title"));
        activity.add("description", request.get("description"));
        activity.add("activityUuid", request.get("uuid"));
        activity.add("sectionId", request.has("sectionId") ? request.get("sectionId") : null);
        activity.add("coursePlanId", request.has("courseId") ? request.get("courseId") : null);
        // The date and time the app sends, e.g. 2025-12-15T17:30:00.000+0530.
        activity.addProperty("activityTime", java.time.OffsetDateTime.parse(request.get("activityDate").getAsString(),
                java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).toInstant().toEpochMilli());
        activity.add("activityTimeString", request.get("activityDate"));
        activity.addProperty("actUserType", call.param("ptype"));
        JsonArray los = new JsonArray();
        for (JsonElement lo : request.getAsJsonArray("activityLearningobjectiveRequests")) los.add(lo);
        activity.add("activityLearningObjectiveResponse", los);
        activity.add("activityMemberResponse", request.get("activityMemberRequests"));
        JsonArray attachments = new JsonArray();
        for (JsonElement a : request.getAsJsonArray("activityAttachmentRequest")) {
            JsonObject in = a.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("name", in.get("topicName"));
            out.add("uuid", in.get("attachmentUuidText"));
            out.add("activityAttachmentType", in.get("attachmentType"));
            out.add("description", in.get("description"));
            out.add("url", in.get("attachmentUrl"));
            attachments.add(out);
        }
        activity.add("activityAttachmentResponse", attachments);
        activity.addProperty("noOfAttchments", attachments.size());
        activities.put(id, activity);
        // A new activity is posted to its section's feed; its edits and delete follow the post.
        if (added) addPost(activity, call);
        // The activity's feed posts (its copies too) show what it now says.
        for (JsonObject post : posts.values()) {
            if (!isPostOf(post, id)) continue;
            post.add("title", activity.get("title"));
            post.add("content", activity.get("description"));
            post.add("subCategoryType", activity.get("actType"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("activityId", id);
        call.json(200, answer);
    }

    /**
     * The feed post of a new activity, naming its class, section and (for a course) subject, and who added it;
     * the activity gets the same class, course name and author.
     */
    private void addPost(JsonObject activity, Call call) {
        long postId = ids.incrementAndGet();
        JsonObject post = new JsonObject();
        post.addProperty("postId", postId);
        post.add("title", activity.get("title"));
        post.add("content", activity.get("description"));
        post.addProperty("createdOn", System.currentTimeMillis());
        post.addProperty("categoryType", "Activity");
        post.add("categoryReference", activity.get("activityId"));
        post.add("subCategoryType", activity.get("actType"));
        post.add("sectionId", activity.get("sectionId"));
        for (JsonElement c : data.getAsJsonArray("sections")) {
            for (JsonElement sec : c.getAsJsonObject().getAsJsonArray("sections")) {
                if (!sec.getAsJsonObject().get("id").equals(activity.get("sectionId"))) continue;
                activity.add("classId", c.getAsJsonObject().get("id"));
                post.add("classId", c.getAsJsonObject().get("id"));
                post.add("studyClassName", c.getAsJsonObject().get("name"));
                post.add("studySectionName", sec.getAsJsonObject().get("name"));
                for (JsonElement sub : sec.getAsJsonObject().getAsJsonArray("subjects")) {
                    if (!sub.getAsJsonObject().get("coursePlanId").equals(activity.get("coursePlanId"))) continue;
                    post.add("academicSchoolSubjectId", sub.getAsJsonObject().get("id"));
                    post.add("subjectName", sub.getAsJsonObject().get("name"));
                    activity.addProperty("courseName", sub.getAsJsonObject().get("name").getAsString() + " - "
                            + c.getAsJsonObject().get("name").getAsString() + " " + sec.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        JsonObject user = backend.sessionUser(call);
        if (user != null) {
            JsonObject profile = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
            post.addProperty("userName", fullName(user));
            post.add("createdBy", profile.get("userProfileId"));
            activity.addProperty("addedBy", fullName(user));
            activity.add("createdBy", profile.get("userProfileId"));
            post.add("branchId", user.getAsJsonObject("loginResult").get("lbid"));
        }
        post.add("userRole", activity.get("actUserType"));
        posts.put(postId, post);
    }

    /** One course per subject the staff teaches in a section (its course plan), as the sections list them. */
    private JsonArray staffCourses() {
        JsonArray courses = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("sections")) {
            JsonObject studyClass = c.getAsJsonObject();
            for (JsonElement sec : studyClass.getAsJsonArray("sections")) {
                JsonObject section = sec.getAsJsonObject();
                for (JsonElement sub : section.getAsJsonArray("subjects")) {
                    JsonObject subject = sub.getAsJsonObject();
                    JsonObject course = new JsonObject();
                    course.add("cpId", subject.get("coursePlanId"));
                    course.add("subId", subject.get("id"));
                    course.add("subjectId", subject.get("id"));
                    course.add("subName", subject.get("name"));
                    course.add("classId", studyClass.get("id"));
                    course.add("className", studyClass.get("name"));
                    course.add("sectionId", section.get("id"));
                    course.add("sectionName", section.get("name"));
                    course.addProperty("mandatory", !(subject.has("optional") && subject.get("optional").getAsBoolean()));
                    courses.add(course);
                }
            }
        }
        return courses;
    }

    private static boolean isPostOf(JsonObject post, long activityId) {
        return post.has("categoryReference") && post.has("categoryType") && "Activity".equals(post.get("categoryType").getAsString())
                && post.get("categoryReference").getAsLong() == activityId;
    }

    // ---- LMS feed ----

    private void postList(Call call) throws IOException {
        int page = intParam(call, "page", 1);
        int size = intParam(call, "size", 10);
        String types = call.param("categoryTypes");
        String sectionIds = call.param("sectionIds");
        JsonArray all = new JsonArray();
        posts.values().stream().sorted((a, b) -> Long.compare(b.get("createdOn").getAsLong(), a.get("createdOn").getAsLong())).forEach(p -> {
            if (types != null && !types.isEmpty() && !types.equals("All") && p.has("categoryType") && !types.contains(p.get("categoryType").getAsString())) return;
            if (isSet(sectionIds) && p.has("sectionId") && !p.get("sectionId").getAsString().equals(sectionIds)) return;
            JsonObject row = p.deepCopy();
            long id = p.get("postId").getAsLong();
            row.addProperty("viewCount", views.getOrDefault(id, Map.of()).size());
            row.addProperty("userCommentCount", comments.getOrDefault(id, new JsonArray()).size());
            all.add(row);
        });
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) pageItems.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("postLists", pageItems);
        call.json(200, answer);
    }

    /** discussionBoard/{postId}/getPostViewDetails */
    private void postViews(Call call) throws IOException {
        String[] rest = call.path.substring((POSTS + "discussionBoard/").length()).split("/");
        if (rest.length < 2 || !rest[1].equals("getPostViewDetails")) { call.json(404, Backend.error(404, "Unknown call")); return; }
        JsonArray viewed = new JsonArray();
        for (Map.Entry<Long, Long> view : views.getOrDefault(Long.parseLong(rest[0]), Map.of()).entrySet()) {
            JsonObject v = new JsonObject();
            v.addProperty("viewerName", viewerName(view.getKey()));
            v.addProperty("viewedAt", view.getValue());
            v.addProperty("status", "Viewed");
            viewed.add(v);
        }
        JsonObject answer = new JsonObject();
        answer.add("viewedResponse", viewed);
        answer.add("notViewedResponse", new JsonArray());
        call.json(200, answer);
    }

    private void addComment(Call call) throws IOException {
        JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        long postId = body.get("postId").getAsLong();
        if (!posts.containsKey(postId)) { call.json(404, Backend.error(404, "No such post")); return; }
        JsonObject comment = new JsonObject();
        comment.add("content", body.get("content"));
        comment.addProperty("createdOn", System.currentTimeMillis());
        long author = Long.parseLong(body.get("createdBy").getAsString());
        comment.addProperty("createdBy", author);
        comment.addProperty("commenterId", author);
        comment.addProperty("upvoteCount", 0);
        comment.addProperty("downvoteCount", 0);
        JsonObject user = backend.sessionUser(call);
        if (user != null) comment.addProperty("userName", fullName(user));
        comment.addProperty("userCommentId", ids.incrementAndGet());
        comment.addProperty("moderationStatus", body.get("moderationStatus").getAsString());
        comments.computeIfAbsent(postId, k -> new JsonArray()).add(comment);
        call.json(200, comment);
    }

    private JsonObject findComment(long id) {
        for (JsonArray list : comments.values())
            for (JsonElement c : list)
                if (c.getAsJsonObject().get("userCommentId").getAsLong() == id) return c.getAsJsonObject();
        return null;
    }

    /** The other sections of the post's class, marked where a copy of the post already is. */
    private void mappedSections(Call call) throws IOException {
        String classId = call.param("classId");
        String sectionId = call.param("sectionId");
        JsonObject post = posts.get(longParam(call, "postId"));
        JsonArray out = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("sections")) {
            if (!c.getAsJsonObject().get("id").getAsString().equals(classId)) continue;
            for (JsonElement sec : c.getAsJsonObject().getAsJsonArray("sections")) {
                JsonObject section = sec.getAsJsonObject();
                if (section.get("id").getAsString().equals(sectionId)) continue;
                JsonObject mapped = new JsonObject();
                mapped.add("sectionId", section.get("id"));
                mapped.add("sectionName", section.get("name"));
                mapped.add("coursePlanId", section.getAsJsonArray("subjects").get(0).getAsJsonObject().get("coursePlanId"));
                boolean exists = post != null && posts.values().stream().anyMatch(p -> p.has("copiedFrom")
                        && p.get("copiedFrom").getAsLong() == post.get("postId").getAsLong()
                        && p.get("sectionId").getAsString().equals(section.get("id").getAsString()));
                mapped.addProperty("ifPostExists", exists);
                out.add(mapped);
            }
        }
        call.json(200, out);
    }

    private void copyPost(Call call) throws IOException {
        JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        JsonObject post = posts.get(body.get("feedId").getAsLong());
        if (post == null) { call.json(404, Backend.error(404, "No such post")); return; }
        int copies = 0;
        for (JsonElement e : body.getAsJsonArray("sectionCpList")) {
            JsonObject copy = post.deepCopy();
            long id = ids.incrementAndGet();
            copy.addProperty("postId", id);
            copy.add("sectionId", e.getAsJsonObject().get("sectionId"));
            copy.addProperty("copiedFrom", post.get("postId").getAsLong());
            posts.put(id, copy);
            copies++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("msg", "Copied to " + copies + " sections");
        call.json(200, answer);
    }

    // ---- helpers ----

    /** The name of the user with this user-profile id (the viewer of a post, as updateFeedViews records it). */
    private String viewerName(long profileId) throws IOException {
        JsonObject user = backend.seededUser("userProfileId", String.valueOf(profileId));
        return user != null ? fullName(user) : "User " + profileId;
    }

    /** The signed-in user's first and last name. */
    private static String fullName(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
        return profile.get("firstName").getAsString() + " " + profile.get("lastName").getAsString();
    }

    private static long longParam(Call call, String name) throws IOException {
        try {
            return Long.parseLong(call.param(name));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static int intParam(Call call, String name, int fallback) throws IOException {
        try {
            return Integer.parseInt(call.param(name));
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    private static long lastSegmentAsLong(Call call) {
        String[] parts = call.path.split("/");
        try {
            return Long.parseLong(parts[parts.length - 1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Every value of a repeated query parameter. */
    private static List<String> multiParam(Call call, String name) {
        List<String> values = new ArrayList<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
