package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in backend, staff home part: the teacher LMS web pages (my courses, assignments, exams,
 * Teach Next) as one plain HTML page per screen that calls the app's JS bridge (nlpApp:
 * createActivity, editActivity, closeWebView); and the live lectures of teachers (NextRTC) from
 * data/staff.json, timed from the server's start: a teacher's lectures for a day, the sessions
 * running in sections (the clash check), a lecture's details, starting a scheduled lecture,
 * ending lectures, and the vendors the school allows. Starts and ends are kept in memory.
 */
public class StaffHandler implements Part {

    private static final String RTC = "/NextRTC/NextRTC/v1/";
    private JsonObject data;
    private final List<JsonObject> lectures = new ArrayList<>();

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("staff.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("staff.json", e);
        }
        for (JsonElement element : data.getAsJsonArray("lectures")) {
            JsonObject lecture = element.getAsJsonObject().deepCopy();
            long start = backend.started + lecture.get("startsInMinutes").getAsLong() * 60000L;
            lecture.addProperty("scheduledStartTime", start);
            lecture.addProperty("scheduledEndTime", start + lecture.get("minutes").getAsLong() * 60000L);
            if (!lecture.get("scheduled").getAsBoolean()) lecture.addProperty("lectureStartTime", start);
            lectures.add(lecture);
        }
        backend.on("GET", "/nlp/nlp/v1/workspace/*", call -> lmsPage(backend, call));
        backend.on("GET", RTC + "lectures", call -> lecturesOf(backend, call, Long.parseLong(call.param("from")), Long.parseLong(call.param("to"))));
        backend.on("GET", RTC + "dashboard/lectures", call -> {
            long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            lecturesOf(backend, call, dayStart, dayStart + 86400000L - 1);
        });
        // The teacher's calendar (fromDate/toDate) holds their lectures; other calls go to the
        // calendar route registered after this one.
        backend.on("GET", "/NextCalendar/NextCalendar/v1/events", new Route() { @Override public void handle(Call call) throws IOException {
            if (call.param("fromDate") == null) {
                Route next = backend.findAfter(this, call.method, call.path);
                if (next != null) next.handle(call);
                else call.json(404, Backend.error(404, "No such endpoint: " + call.path));
                return;
            }
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonArray events = new JsonArray();
            long from = gmt(call.param("fromDate")), to = gmt(call.param("toDate"));
            for (JsonObject lecture : lectures) {
                long start = lecture.get("scheduledStartTime").getAsLong();
                if (!lecture.get("teacher").getAsString().equals(user.get("username").getAsString()) || start < from || start > to) continue;
                JsonObject event = new JsonObject();
                event.add("eventId", lecture.get("rtcId"));
                event.add("referenceId", lecture.get("rtcId"));
                event.addProperty("category", "Live Lecture");
                event.addProperty("title1", lecture.get("className").getAsString() + " " + lecture.get("sectionName").getAsString()
                        + " - " + lecture.get("subjectName").getAsString());
                event.add("title2", lecture.get("chapterName"));
                event.addProperty("startTime", start);
                event.add("endTime", lecture.get("scheduledEndTime"));
                events.add(event);
            }
            call.json(200, events);
        }});
        // Next Academy's calendar of a trainee (isTrainingEnabled): the user's academy events (staff.json) within the dates.
        backend.on("GET", "/NextCalendar/NextCalendar/v1/nextacademy/events", call -> {
            if (backend.requireUser(call) == null) return;
            JsonArray events = new JsonArray();
            long from = gmt(call.param("fromDate")), to = gmt(call.param("toDate"));
            for (JsonElement e : data.getAsJsonArray("academyEvents")) {
                JsonObject event = e.getAsJsonObject();
                long start = event.get("startTime").getAsLong();
                if (event.get("userId").getAsString().equals(call.param("userId")) && start >= from && start <= to) events.add(event);
            }
            call.json(200, events);
        });
        backend.on("GET", RTC + "sessions/active", call -> activeSessions(backend, call));
        backend.on("POST", RTC + "sessions/start", call -> start(backend, call));
        backend.on("POST", RTC + "sessions/end", call -> {
            if (backend.requireUser(call) == null) return;
            for (JsonElement id : JsonParser.parseString(call.bodyText()).getAsJsonObject().getAsJsonArray("rtcSessionIds")) {
                JsonObject lecture = lecture(id.getAsLong());
                if (lecture != null) end(lecture);
            }
            call.json(200, sections(new JsonArray()));
        });
        backend.on("POST", RTC + "sessions/*", call -> {
            if (backend.requireUser(call) == null) return;
            JsonObject lecture = lecture(Long.parseLong(call.path.split("/")[5]));
            if (lecture == null || !call.path.endsWith("/end-other-vendor")) {
                call.json(404, Backend.error(404, "No such lecture."));
                return;
            }
            call.json(200, info(end(lecture)));
        });
        // A lecture's details (LiveLectureDetailActivity): the lecture as the schedule lists it.
        backend.on("GET", "/nlp/nlp/v1/live-lectures/*", call -> {
            if (backend.requireUser(call) == null) return;
            JsonObject lecture = lecture(Long.parseLong(call.path.substring(call.path.lastIndexOf('/') + 1)));
            if (lecture == null) call.json(404, Backend.error(404, "This live lecture is not available."));
            else call.json(200, details(lecture));
        });
        backend.on("GET", RTC + "vendors", call -> {
            if (backend.requireUser(call) == null) return;
            JsonObject answer = new JsonObject();
            answer.add("vendors", data.get("vendors"));
            call.json(200, answer);
        });
    }

    private static long gmt(String text) {
        try {
            return new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.ENGLISH).parse(text).getTime();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    private JsonObject lecture(long rtcId) {
        for (JsonObject lecture : lectures) {
            if (lecture.get("rtcId").getAsLong() == rtcId) return lecture;
        }
        return null;
    }

    /** The signed-in teacher's lectures that are scheduled to start between from and to. */
    private void lecturesOf(Backend backend, Call call, long from, long to) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonArray answer = new JsonArray();
        for (JsonObject lecture : lectures) {
            long start = lecture.get("scheduledStartTime").getAsLong();
            if (lecture.get("teacher").getAsString().equals(user.get("username").getAsString()) && start >= from && start <= to) {
                answer.add(lecture);
            }
        }
        call.json(200, answer);
    }

    /** Sessions running now (started, not ended) in any of the asked sections, by any teacher. */
    private void activeSessions(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        // Retrofit repeats the key for each section: sectionIds=7&sectionIds=8.
        List<String> sectionIds = new ArrayList<>();
        for (String pair : String.valueOf(call.exchange.getRequestURI().getRawQuery()).split("&")) {
            if (pair.startsWith("sectionIds=")) sectionIds.addAll(Arrays.asList(pair.substring(11).split("%2C|,")));
        }
        JsonArray sessions = new JsonArray();
        for (JsonObject lecture : lectures) {
            boolean running = lecture.get("active").getAsBoolean() && !lecture.get("scheduled").getAsBoolean();
            if (!running || !sectionIds.contains(lecture.get("sectionId").getAsString())) continue;
            JsonObject mapping = new JsonObject();
            for (String key : new String[]{"sectionId", "className", "sectionName", "subjectName", "chapterName", "teacherName"}) {
                mapping.add(key, lecture.get(key));
            }
            mapping.add("sessionName", lecture.get("sessionNumber"));
            JsonArray mappings = new JsonArray();
            mappings.add(mapping);
            JsonObject session = new JsonObject();
            session.add("id", lecture.get("rtcId"));
            session.add("learningPlanMappings", mappings);
            sessions.add(session);
        }
        call.json(200, sections(sessions));
    }

    private static JsonObject sections(JsonArray sessions) {
        JsonObject answer = new JsonObject();
        answer.addProperty("apiKey", 0);
        answer.add("sessionResponses", sessions);
        return answer;
    }

    /** Starts a scheduled lecture of the signed-in teacher on the asked vendor. */
    private void start(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject body = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        JsonObject lecture = body.has("rtcId") && !body.get("rtcId").isJsonNull() ? lecture(body.get("rtcId").getAsLong()) : null;
        if (lecture == null || !lecture.get("teacher").getAsString().equals(user.get("username").getAsString())) {
            call.json(404, Backend.error(404, "No such lecture."));
            return;
        }
        if (!lecture.get("active").getAsBoolean()) {
            call.json(400, Backend.error(400, "This lecture has ended."));
            return;
        }
        lecture.addProperty("scheduled", false);
        lecture.addProperty("lectureStartTime", System.currentTimeMillis());
        lecture.add("lectureType", body.get("lectureType"));
        call.json(200, info(lecture));
    }

    private static JsonObject end(JsonObject lecture) {
        lecture.addProperty("active", false);
        lecture.addProperty("scheduled", false);
        lecture.addProperty("lectureEndTime", System.currentTimeMillis());
        return lecture;
    }

    /** Its name, start and end (planned until it starts or ends) and length in seconds. */
    private static JsonObject details(JsonObject lecture) {
        JsonObject details = lecture.deepCopy();
        details.add("id", lecture.get("rtcId"));
        details.addProperty("lecturename", lecture.get("subjectName").getAsString() + " " + lecture.get("className").getAsString() + " "
                + lecture.get("sectionName").getAsString() + " - " + lecture.get("chapterName").getAsString());
        if (!details.has("lectureStartTime")) details.add("lectureStartTime", lecture.get("scheduledStartTime"));
        if (!details.has("lectureEndTime")) details.add("lectureEndTime", lecture.get("scheduledEndTime"));
        details.addProperty("duration", lecture.get("minutes").getAsLong() * 60);
        return details;
    }

    private static JsonObject info(JsonObject lecture) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"rtcId", "lectureType", "active", "scheduled", "gmeetUrl"}) {
            if (lecture.has(key)) info.add(key, lecture.get(key));
        }
        return info;
    }

    private void lmsPage(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        String page = call.path.substring(call.path.lastIndexOf('/') + 1);
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h3>" + page + (user.has("username") ? " - " + user.get("username").getAsString() : "") + "</h3>"
                + "<button onclick=\"nlpApp.createActivity('Image')\">Create activity</button>"
                + "<button onclick=\"nlpApp.editActivity(prompt('Activity id'))\">Edit activity</button>"
                + "<button onclick=\"nlpApp.closeWebView()\">Close</button>"
                + "<script>window.refreshActivities = function () { location.reload(); };</script>"
                + "</body></html>";
        call.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
