package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend, staff attendance part (NextAttendance): the admin's attendance settings and
 * the period-wise marks a teacher saves for a class on a day, kept in memory and read back.
 */
public class AttendanceHandler implements Part {

    private static final String ATTENDANCE = "/NextAttendance/NextAttendance/";

    /** Settings the school's admin has set; a type not listed is off. */
    private final Map<String, Boolean> settings = new ConcurrentHashMap<>(Map.of("SUBJECTTEACHERATTENDANCE", true));
    /** "periodId/classId/date" -> student id -> PRESENT or ABSENT. */
    private final Map<String, Map<Long, String>> periodMarks = new ConcurrentHashMap<>();

    @Override
    public void register(Backend backend) {
        backend.on("GET", ATTENDANCE + "adminSettings", call -> adminSettings(backend, call));
        backend.on("PUT", ATTENDANCE + "periodWiseAttendances/*", call -> savePeriodMarks(backend, call));
        backend.on("GET", ATTENDANCE + "periodWiseAttendances/*", call -> periodMarks(backend, call));
    }

    private void adminSettings(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        String asked = call.param("settingTypes");
        JsonArray answer = new JsonArray();
        for (String type : asked == null ? settings.keySet().toArray(new String[0]) : asked.split(",")) {
            JsonObject setting = new JsonObject();
            setting.addProperty("settingType", type);
            setting.addProperty("enabled", settings.getOrDefault(type, false));
            answer.add(setting);
        }
        call.json(200, answer);
    }

    private String key(Call call) throws IOException {
        String period = call.path.substring(call.path.lastIndexOf('/') + 1);
        return period + "/" + call.param("classId") + "/" + call.param("date");
    }

    private void savePeriodMarks(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        if (call.param("classId") == null || call.param("date") == null) {
            call.json(400, Backend.error(400, "classId and date are required"));
            return;
        }
        Map<Long, String> marks = periodMarks.computeIfAbsent(key(call), k -> new TreeMap<>());
        for (JsonElement e : JsonParser.parseString(call.bodyText()).getAsJsonArray()) {
            JsonObject request = e.getAsJsonObject();
            marks.put(request.get("studentId").getAsLong(), request.get("attendanceStatus").getAsString());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", marks.size() + " students marked");
        call.json(200, answer);
    }

    private void periodMarks(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        JsonArray answer = new JsonArray();
        periodMarks.getOrDefault(key(call), Map.of()).forEach((studentId, status) -> {
            JsonObject mark = new JsonObject();
            mark.addProperty("studentId", studentId);
            mark.addProperty("attendanceStatus", status);
            answer.add(mark);
        });
        call.json(200, answer);
    }
}
