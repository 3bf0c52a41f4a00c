package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in backend, quizzer and live-lecture part: the quiz subjects of a board and class, a
 * player's rewards and the leaderboard (ranked by score), the attendance of a live session (the
 * section's students, marked present when they joined it), a course-plan session's resources and
 * resource details by uuid, the AR books config (next-ar.json) and the web AR viewer's plain page, and students' ratings of a live session (kept in memory). Data from data/quizll.json.
 */
public class QuizLiveHandler implements Part {

    private static final String SESSION_RESOURCES = "/nextsyllabusv2/nextsyllabusv2/v2/tws/courseplans/";
    private static final String ATTENDANCE = "/nlp/nlp/livelecture/session/";

    private JsonObject data;
    private final java.util.Map<String, List<Integer>> ratings = new java.util.HashMap<>();

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("quizll.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("quizll.json", e);
        }
        backend.on("GET", "/nlp/nlp/quiz/subjects", this::subjects);
        backend.on("POST", "/nlp/nlp/quiz/rewards", this::rewards);
        backend.on("POST", "/nlp/nlp/quiz/leaderboard", this::leaderboard);
        backend.on("GET", ATTENDANCE + "*", this::attendance);
        backend.on("POST", ATTENDANCE + "*", this::rating);
        backend.on("GET", SESSION_RESOURCES + "*", this::sessionResources);
        backend.on("POST", "/nextresourcesv2/resource/details", this::resourceDetails);
        backend.on("GET", "/next-ar/config/next-ar.json", call -> call.json(200, data.get("arBooks")));
        backend.on("GET", "/next-ar/app/index.html", this::webArPage);
    }

    /** The web AR viewer (a renderer, not rebuilt here): a plain page naming the AR book whose group was asked for. */
    private void webArPage(Call call) throws IOException {
        for (JsonElement e : data.getAsJsonArray("arBooks")) {
            JsonObject book = e.getAsJsonObject();
            if (!book.get("group").getAsString().equals(call.param("group"))) continue;
            String name = book.get("name").getAsString().replace("&", "&amp;").replace("<", "&lt;");
            call.send(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h1>" + name + "</h1><p>Web AR model: " + book.get("group").getAsString()
                    + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        call.json(404, Backend.error(404, "No AR book for group " + call.param("group")));
    }

    private static long longParam(Call call, String name) throws IOException {
        String value = call.param(name);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void subjects(Call call) throws IOException {
        long board = longParam(call, "masterBoardId");
        long studyClass = longParam(call, "masterClassId");
        JsonArray answer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("quizSubjects")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("masterBoardId").getAsLong() == board && s.get("masterClassId").getAsLong() == studyClass) {
                JsonObject subject = new JsonObject();
                subject.add("id", s.get("id"));
                subject.add("name", s.get("name"));
                subject.add("imageUrl", s.get("imageUrl"));
                answer.add(subject);
            }
        }
        call.json(200, answer);
    }

    private void rewards(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        long participant = request.get("participantId").getAsLong();
        Set<Integer> ids = new HashSet<>();
        if (request.has("rewardIds")) for (JsonElement id : request.getAsJsonArray("rewardIds")) ids.add(id.getAsInt());
        JsonArray answer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("quizRewards")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("participantId").getAsLong() == participant && (ids.isEmpty() || ids.contains(r.get("rewardId").getAsInt()))) {
                JsonObject reward = new JsonObject();
                reward.add("rewardId", r.get("rewardId"));
                reward.add("rewardName", r.get("rewardName"));
                reward.add("score", r.get("score"));
                answer.add(reward);
            }
        }
        call.json(200, answer);
    }

    private void leaderboard(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        long participant = request.get("participantId").getAsLong();
        int rewardId = request.has("rewardId") ? request.get("rewardId").getAsInt() : 1;
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("quizRewards")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("rewardId").getAsInt() == rewardId) entries.add(r);
        }
        entries.sort((a, b) -> Long.compare(b.get("score").getAsLong(), a.get("score").getAsLong()));
        JsonArray leaders = new JsonArray();
        JsonObject current = null;
        for (int i = 0; i < entries.size(); i++) {
            JsonObject r = entries.get(i);
            JsonObject entry = new JsonObject();
            entry.add("participantId", r.get("participantId"));
            entry.add("name", r.get("name"));
            entry.add("imageUrl", r.get("imageUrl"));
            entry.add("score", r.get("score"));
            entry.addProperty("rank", i + 1);
            leaders.add(entry);
            if (r.get("participantId").getAsLong() == participant) current = entry;
        }
        JsonObject answer = new JsonObject();
        answer.add("leaders", leaders);
        answer.add("currentParticipant", current);
        call.json(200, answer);
    }

    /** GET .../session/{sessionId}/attendance?classId=&sectionId= */
    /** A student's rating (1-5) of a live session; answers the session's count and average so far. */
    private void rating(Call call) throws IOException {
        String[] parts = call.path.substring(ATTENDANCE.length()).split("/");
        if (parts.length != 2 || !parts[1].equals("rating")) {
            call.json(404, Backend.error(404, "Not found"));
            return;
        }
        JsonElement rating = JsonParser.parseString(call.bodyText()).getAsJsonObject().get("rating");
        int value = rating == null ? 0 : rating.getAsInt();
        if (value < 1 || value > 5) {
            call.json(400, Backend.error(400, "Rating must be 1 to 5"));
            return;
        }
        List<Integer> list;
        synchronized (ratings) {
            list = ratings.computeIfAbsent(parts[0], k -> new ArrayList<>());
            list.add(value);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", list.size());
        answer.addProperty("average", list.stream().mapToInt(Integer::intValue).average().orElse(0));
        call.json(200, answer);
    }

    private void attendance(Call call) throws IOException {
        String[] parts = call.path.substring(ATTENDANCE.length()).split("/");
        if (parts.length != 2 || !parts[1].equals("attendance")) {
            call.json(404, Backend.error(404, "Not found"));
            return;
        }
        long sessionId;
        try {
            sessionId = Long.parseLong(parts[0]);
        } catch (NumberFormatException e) {
            call.json(400, Backend.error(400, "Bad session id"));
            return;
        }
        long classId = longParam(call, "classId");
        long sectionId = longParam(call, "sectionId");
        Set<Long> joined = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("sessionJoins")) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("sessionId").getAsLong() == sessionId)
                for (JsonElement id : j.getAsJsonArray("studentIds")) joined.add(id.getAsLong());
        }
        JsonArray students = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sectionStudents")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("classId").getAsLong() != classId || s.get("sectionId").getAsLong() != sectionId) continue;
            for (JsonElement st : s.getAsJsonArray("students")) {
                JsonObject student = st.getAsJsonObject().deepCopy();
                student.addProperty("present", joined.contains(student.get("studentId").getAsLong()));
                students.add(student);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionId", sessionId);
        answer.addProperty("classId", classId);
        answer.addProperty("sectionId", sectionId);
        answer.add("students", students);
        call.json(200, answer);
    }

    /** GET .../courseplans/{coursePlanId}/sessions/{sessionId}/resources */
    private void sessionResources(Call call) throws IOException {
        String[] parts = call.path.substring(SESSION_RESOURCES.length()).split("/");
        if (parts.length != 4 || !parts[1].equals("sessions") || !parts[3].equals("resources")) {
            call.json(404, Backend.error(404, "Not found"));
            return;
        }
        JsonArray answer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sessionResources")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("coursePlanId").getAsString().equals(parts[0]) && s.get("sessionId").getAsString().equals(parts[2]))
                answer = s.getAsJsonArray("resources");
        }
        call.json(200, answer);
    }

    private void resourceDetails(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        Set<String> uuids = new HashSet<>();
        for (JsonElement uuid : request.getAsJsonArray("uuids")) uuids.add(uuid.getAsString());
        JsonArray answer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("resourceDetails")) {
            if (uuids.contains(e.getAsJsonObject().get("uuid").getAsString())) answer.add(e);
        }
        call.json(200, answer);
    }
}
