package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in backend, student workspace part: school and Next courses, course plans (chapters,
 * access, free trial), chapter details, reports (an assessment attempt's report page), course calendars and their day-wise sessions,
 * the day's events (with the homework due that day) and live lectures, learning history and practice scores, test series, weekly
 * plans, QR code lookups, the school feed, NC book files and the files of the school's own resources. Data comes from data/sws.json; what the app changes
 * (a free trial started, a live lecture joined) is kept in memory. Lists filter and page as asked.
 */
public class SwsHandler implements Part {

    private static final String SYLLABUS = "/nextsyllabusv2/nextsyllabusv2/v2/";
    private JsonObject data;
    /** The homework seeded for the pre-primary LMS part: each shows on the schedule of its due day. */
    private JsonArray homeworks;
    /** NG's catalogue courses (data/ngnc.json): their access is kept here with the other courses'. */
    private JsonArray ngCourses;

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("sws.json").getAsJsonObject();
            homeworks = backend.data("pplms.json").getAsJsonObject().getAsJsonArray("homeworks");
            homeworks.forEach(hw -> PplmsHandler.dated(hw.getAsJsonObject()));
            ngCourses = backend.data("ngnc.json").getAsJsonObject().getAsJsonArray("ngCourses");
            data.getAsJsonArray("events").forEach(e -> dated(e.getAsJsonObject(), backend.started));
        } catch (IOException e) {
            throw new IllegalStateException("sws.json", e);
        }
        backend.on("GET", SYLLABUS + "api/courses", call -> call.json(200, data.get("schoolCourses")));
        backend.on("GET", SYLLABUS + "api/nextcourses", call -> call.json(200, filter(data.getAsJsonArray("nextCourses"),
                "masterClassId", call.param("masterClassId"))));
        backend.on("GET", SYLLABUS + "api/courses/*", this::course);
        backend.on("GET", SYLLABUS + "public/courses/*", this::course);
        backend.on("POST", "/NextLicensing/NextLicensing/api/free-trial", this::freeTrial);
        backend.on("GET", "/NextLicensing/NextLicensing/api/courses/*", this::course);
        backend.on("GET", SYLLABUS + "api/students/*", call -> call.json(200, orEmpty(data.getAsJsonObject("reports"), segment(call, 8))));
        backend.on("GET", SYLLABUS + "api/learning/activity-history", call -> call.json(200, learning("activityHistory")));
        backend.on("GET", SYLLABUS + "api/learning/progress", call -> call.json(200, learning("progress")));
        backend.on("GET", SYLLABUS + "api/learning/practice-test-scores", call -> call.json(200, learning("practiceTestScores")));
        backend.on("GET", SYLLABUS + "api/users/*", this::testSeries);
        backend.on("GET", "/NextReports/NextReports/assessment/report", call -> report(backend, call));
        backend.on("GET", "/NextCalendar/NextCalendar/v1/events", this::events);
        backend.on("GET", "/NextCalendar/NextCalendar/v1/users/*", this::dayEvents);
        backend.on("GET", "/nlp/nlp/v1/live-sessions", call -> call.json(200, data.get("liveSessions")));
        backend.on("*", "/nlp/nlp/v1/live-sessions/*", this::liveSession);
        backend.on("GET", "/nlp/nlp/v1/weekly-plans/months", call -> call.json(200, data.get("weeklyPlanMonths")));
        backend.on("GET", "/nlp/nlp/v1/weekly-plans/*", this::weeklyPlanUrl);
        backend.on("GET", "/nlp/nlp/v1/weekly-plans", this::weeklyPlans);
        backend.on("GET", "/nlp/nlp/v1/qrcodes/*", this::qrCode);
        backend.on("GET", "/nlp/nlp/v1/student-feeds", this::feeds);
        backend.on("GET", "/nc/content/*", this::contentFile);
        backend.on("GET", "/sws/files/*", call -> {
            JsonElement text = data.getAsJsonObject("files").get(call.path);
            if (text == null) call.json(404, Backend.error(404, "No such file"));
            else call.send(200, "application/octet-stream", text.getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** Path segment i (0 is empty: the path starts with "/"). */
    private static String segment(Call call, int i) {
        String[] parts = call.path.split("/");
        return i < parts.length ? parts[i] : "";
    }

    private static JsonElement orEmpty(JsonObject map, String key) {
        JsonElement value = map.get(key);
        return value == null ? new JsonArray() : value;
    }

    private static JsonArray filter(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (value == null || v == null || v.getAsString().equals(value)) out.add(item);
        }
        return out;
    }

    private JsonElement learning(String key) {
        return data.getAsJsonObject("learning").get(key);
    }

    /** courses/{cpId}/access | chapters | chapters/{id} | chapters/{id}/access | calendar | calendar/daywise */
    private void course(Call call) throws IOException {
        String[] p = call.path.substring(call.path.indexOf("/courses/") + "/courses/".length()).split("/");
        String cpId = p[0];
        String what = p.length > 1 ? p[1] : "";
        if (what.equals("access")) {
            // The chapter screens ask by the course's master subject: that subject's school, Next or NG plan
            JsonElement access = data.getAsJsonObject("access").get(cpId);
            JsonArray courses = data.getAsJsonArray("schoolCourses").deepCopy();
            courses.addAll(data.getAsJsonArray("nextCourses"));
            courses.addAll(ngCourses);
            for (JsonElement c : courses) {
                if (access == null && c.getAsJsonObject().get("mastersubId").getAsString().equals(cpId)) {
                    access = data.getAsJsonObject("access").get(c.getAsJsonObject().get("cpId").getAsString());
                }
            }
            call.json(access == null ? 404 : 200, access == null ? Backend.error(404, "No such course") : access);
        } else if (what.equals("chapters") && p.length == 2) {
            JsonArray chapters = orEmpty(data.getAsJsonObject("chapters"), cpId).deepCopy().getAsJsonArray();
            for (JsonElement c : chapters) {
                JsonObject chapter = c.getAsJsonObject();
                JsonObject details = data.getAsJsonObject("chapterDetails").getAsJsonObject(chapter.get("chapBreakupId").getAsString());
                chapter.addProperty("resCount", details == null ? 0 : countResources(details));
            }
            call.json(200, chapters);
        } else if (what.equals("chapters") && p.length == 4 && p[3].equals("access")) {
            // the school publishes a chapter whole; what the licence covers is the course's access
            JsonObject publish = new JsonObject();
            publish.addProperty("hasFullAccess", data.getAsJsonObject("access").has(cpId));
            publish.add("allowedResourceIDs", new JsonArray());
            JsonArray publishes = new JsonArray();
            publishes.add(publish);
            JsonObject answer = new JsonObject();
            answer.add("publishResponses", publishes);
            answer.addProperty("sessionSequencing", false);
            call.json(200, answer);
        } else if (what.equals("chapters") && p.length == 3) {
            JsonElement details = data.getAsJsonObject("chapterDetails").get(p[2]);
            if (details != null) details = withFileUrls(details.deepCopy(), call.baseUrl());
            call.json(details == null ? 404 : 200, details == null ? Backend.error(404, "No such chapter") : details);
        } else if (what.equals("calendar") && p.length == 2) {
            call.json(200, orEmpty(data.getAsJsonObject("calendars"), cpId));
        } else if (what.equals("calendar") && p.length == 3) {
            long start = Long.parseLong(call.param("startDate"));
            long end = Long.parseLong(call.param("endDate"));
            JsonArray days = new JsonArray();
            for (JsonElement d : orEmpty(data.getAsJsonObject("dayWise"), cpId).getAsJsonArray()) {
                long day = d.getAsJsonObject().get("startDate").getAsLong();
                if (day >= start && day <= end) days.add(d);
            }
            call.json(200, days);
        } else {
            call.json(404, Backend.error(404, "No such endpoint: " + call.path));
        }
    }

    /** A resource's file kept here is named by its path on this server: the full URL is given. */
    private static JsonElement withFileUrls(JsonElement details, String baseUrl) {
        for (JsonElement s : details.getAsJsonObject().getAsJsonArray("sessionResponses")) {
            for (JsonElement r : s.getAsJsonObject().getAsJsonArray("resources")) {
                JsonArray assets = r.getAsJsonObject().getAsJsonArray("assets");
                if (assets == null) continue;
                for (JsonElement a : assets) {
                    JsonObject asset = a.getAsJsonObject();
                    if (asset.has("uri") && asset.get("uri").getAsString().startsWith("/sws/files/")) {
                        asset.addProperty("uri", baseUrl + asset.get("uri").getAsString().substring(1));
                    }
                }
            }
        }
        return details;
    }

    private static int countResources(JsonObject details) {
        int count = details.getAsJsonArray("chapterResourceResponses").size();
        for (JsonElement s : details.getAsJsonArray("sessionResponses")) {
            count += s.getAsJsonObject().getAsJsonArray("resources").size();
        }
        return count;
    }

    /** Starts a course's free trial once: access to everything for seven days. */
    private synchronized void freeTrial(Call call) throws IOException {
        JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String cpId = body.get("coursePlanId").getAsString();
        JsonObject access = data.getAsJsonObject("access").getAsJsonObject(cpId);
        JsonObject answer = new JsonObject();
        if (access == null || !access.get("eligibleForFreeTrail").getAsBoolean()) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "This course has no free trial.");
            answer.add("subscriptions", new JsonArray());
            call.json(400, answer);
            return;
        }
        access.addProperty("hasAllContent", true);
        access.addProperty("hasAllTest", true);
        access.addProperty("ifFreeTrail", true);
        access.addProperty("eligibleForFreeTrail", false);
        access.addProperty("expiryDate", System.currentTimeMillis() + 7L * 24 * 60 * 60 * 1000);
        answer.addProperty("code", 200);
        answer.addProperty("message", "Free trial activated.");
        answer.add("subscriptions", new JsonArray());
        call.json(200, answer);
    }

    /** users/{id}/testseries | users/{id}/testseries/courses | users/{id}/courses/{cp}/chapters/{ch}/tests */
    private void testSeries(Call call) throws IOException {
        String[] p = call.path.split("/");
        if (call.path.endsWith("/testseries")) {
            JsonArray packages = filter(filter(data.getAsJsonArray("testSeries"), "masterBoardId", call.param("masterBoardId")),
                    "masterClassId", call.param("masterClassId"));
            call.json(200, packages);
        } else if (call.path.endsWith("/testseries/courses")) {
            JsonArray courses = new JsonArray();
            for (JsonElement t : filter(data.getAsJsonArray("testSeries"), "testSeriesName", call.param("testSeriesName"))) {
                for (JsonElement id : t.getAsJsonObject().getAsJsonArray("courses")) {
                    courses.addAll(filter(data.getAsJsonArray("nextCourses"), "cpId", id.getAsString()));
                }
            }
            call.json(200, courses);
        } else if (call.path.endsWith("/tests")) {
            call.json(200, orEmpty(data.getAsJsonObject("tests"), p[p.length - 2]));
        } else {
            call.json(404, Backend.error(404, "No such endpoint: " + call.path));
        }
    }

    /** An attempt's report as a plain page: the test (the homework of that attempt), the learner (by profile id) and the score. */
    private void report(Backend backend, Call call) throws IOException {
        JsonObject test = null, learner = null;
        for (JsonElement hw : homeworks) {
            JsonElement attempt = hw.getAsJsonObject().get("assessmentAttemptId");
            if (attempt != null && attempt.getAsString().equals(call.param("attemptId"))) test = hw.getAsJsonObject();
        }
        JsonObject user = backend.seededUser("id", call.param("userId"));
        if (user != null) learner = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
        if (test == null || learner == null || !test.has("marksScored")) {
            call.json(404, Backend.error(404, "No report for this attempt"));
            return;
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Report</title></head><body><h1>"
                + test.get("hwName").getAsString() + "</h1><p>" + learner.get("firstName").getAsString() + " "
                + learner.get("lastName").getAsString() + "</p><p>Score: " + test.get("marksScored").getAsString() + " / "
                + test.get("totalMarks").getAsString() + "</p></body></html>";
        call.send(200, "text/html; charset=utf-8", page.replace("&", "&amp;").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static long gmt(String text) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        try {
            return format.parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** A seeded live lecture "startsInMinutes" from the backend's start, for "minutes", starts then. */
    private static void dated(JsonObject event, long started) {
        if (!event.has("startsInMinutes")) return;
        long start = started + event.get("startsInMinutes").getAsLong() * 60000L;
        long end = start + event.get("minutes").getAsLong() * 60000L;
        event.addProperty("startTime", start);
        event.addProperty("endTime", end);
        event.addProperty("comparatorDate", start);
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        event.addProperty("llEventTiming", time.format(start) + " - " + time.format(end));
    }

    /** The event as it stands now: a dated lecture is scheduled until it starts and active until it ends. */
    private static JsonObject now(JsonObject event) {
        if (!event.has("startsInMinutes")) return event;
        long now = System.currentTimeMillis();
        JsonObject copy = event.deepCopy();
        copy.addProperty("scheduled", now < event.get("startTime").getAsLong());
        copy.addProperty("active", now < event.get("endTime").getAsLong());
        return copy;
    }

    /** School calendar events between startDate and endDate of the asked types. */
    private void events(Call call) throws IOException {
        long start = gmt(call.param("startDate"));
        long end = gmt(call.param("endDate"));
        String types = call.param("eventTypes");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            long time = event.get("startTime").getAsLong();
            boolean typeOk = types == null || types.contains(event.get("category").getAsString());
            if (typeOk && (start < 0 || time >= start) && (end < 0 || time <= end)) out.add(now(event));
        }
        call.json(200, out);
    }

    /** The events of one day (date=yyyy-MM-dd, in UTC). */
    private void dayEvents(Call call) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("events")) {
            String day = format.format(e.getAsJsonObject().get("startTime").getAsLong());
            if (day.equals(call.param("date"))) out.add(now(e.getAsJsonObject()));
        }
        for (JsonElement e : homeworks) {
            JsonObject hw = e.getAsJsonObject();
            String due = format.format(hw.get("dueDate").getAsLong());
            if (!"Homework".equals(hw.get("context").getAsString()) || !due.equals(call.param("date"))) continue;
            JsonObject event = new JsonObject();
            event.addProperty("eventId", hw.get("hwId").getAsLong());
            event.addProperty("referenceId", hw.get("hwId").getAsLong());
            event.addProperty("category", "Homework");
            event.add("title1", hw.get("hwName"));
            event.add("title2", hw.get("subName"));
            event.add("startTime", hw.get("dueDate"));
            event.add("endTime", hw.get("dueDate"));
            event.add("comparatorDate", hw.get("dueDate"));
            event.add("masterSubjectId", hw.get("masterSubjectId"));
            out.add(event);
        }
        call.json(200, out);
    }

    /** live-sessions/{id}/join marks the session joined; /details its class; archives/{id} a recording. */
    private synchronized void liveSession(Call call) throws IOException {
        String[] p = call.path.split("/");
        if (call.path.contains("/archives/")) {
            JsonObject archive = new JsonObject();
            archive.addProperty("archiveId", p[p.length - 1]);
            archive.addProperty("lectureStartTime", 0);
            archive.addProperty("lectureEndTime", 0);
            archive.addProperty("duration", 0.0);
            archive.addProperty("hasAllLL", true);
            call.json(200, archive);
            return;
        }
        String id = p[p.length - 2];
        for (JsonElement s : data.getAsJsonArray("liveSessions")) {
            JsonObject session = s.getAsJsonObject();
            if (session.get("rtcSessionId").getAsString().equals(id)) {
                if (call.path.endsWith("/join")) {
                    session.addProperty("activeUserCount", session.get("activeUserCount").getAsInt() + 1);
                    call.json(200, session);
                } else {
                    JsonObject details = new JsonObject();
                    details.add("metaDataList", new JsonArray());
                    call.json(200, details);
                }
                return;
            }
        }
        call.json(404, Backend.error(404, "No such live session"));
    }

    /** Weekly plans of a class whose week starts within from..to, grouped in one month entry. */
    private void weeklyPlans(Call call) throws IOException {
        long from = gmt(call.param("from"));
        long to = gmt(call.param("to"));
        JsonArray plans = new JsonArray();
        for (JsonElement w : filter(data.getAsJsonArray("weeklyPlans"), "classId", call.param("classId"))) {
            long start = w.getAsJsonObject().get("startDate").getAsLong();
            if ((from < 0 || start >= from) && (to < 0 || start <= to)) plans.add(w);
        }
        JsonObject month = new JsonObject();
        month.add("weeklyPlans", plans);
        JsonArray answer = new JsonArray();
        answer.add(month);
        call.json(200, answer);
    }

    private void weeklyPlanUrl(Call call) throws IOException {
        String uuid = segment(call, 5);
        for (JsonElement w : data.getAsJsonArray("weeklyPlans")) {
            JsonObject plan = w.getAsJsonObject();
            if (plan.get("uuid").getAsString().equals(uuid)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("tempUrl", call.baseUrl() + "sws/files/weekly-plans/" + plan.get("fileName").getAsString());
                call.json(200, answer);
                return;
            }
        }
        call.json(404, Backend.error(404, "No such weekly plan"));
    }

    /** A file of an NC book as the offline download fetches it (the path names it). */
    private void contentFile(Call call) throws IOException {
        JsonElement text = data.getAsJsonObject("ncContent").get(call.path);
        if (text == null) {
            call.json(404, Backend.error(404, "No such file"));
        } else {
            call.send(200, "application/octet-stream", text.getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private void qrCode(Call call) throws IOException {
        JsonElement resources = data.getAsJsonObject("qrCodes").get(segment(call, 5));
        call.json(resources == null ? 404 : 200, resources == null ? Backend.error(404, "Unknown QR code") : resources);
    }

    /** The school feed of a class, newest first, page (from 1) of size posts. */
    private void feeds(Call call) throws IOException {
        JsonArray all = filter(data.getAsJsonArray("feeds"), "masterClassId", call.param("masterClassId"));
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        all.forEach(sorted::add);
        sorted.sort((a, b) -> Long.compare(b.getAsJsonObject().get("createdOn").getAsLong(), a.getAsJsonObject().get("createdOn").getAsLong()));
        int page = Integer.parseInt(call.param("page") == null ? "1" : call.param("page"));
        int size = Integer.parseInt(call.param("size") == null ? "10" : call.param("size"));
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sorted.size(), page * size); i++) pageItems.add(sorted.get(i));
        JsonObject answer = new JsonObject();
        answer.add("feedResponses", pageItems);
        call.json(200, answer);
    }
}
