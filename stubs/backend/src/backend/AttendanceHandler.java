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
 * Stand-in backend, staff attendance part (NextAttendance): the admin's attendance settings, the
 * school's attendance statuses and periods, the students of a class-section (data/attendance.json)
 * with the day-wise status and remarks and the period-wise marks a teacher saves for a day, kept in
 * memory and read back, by section for a day or by student for a range of days.
 */
public class AttendanceHandler implements Part {

    private static final String ATTENDANCE = "/NextAttendance/NextAttendance/";

    /** Settings the school's admin has set; a type not listed is off. */
    private final Map<String, Boolean> settings = new ConcurrentHashMap<>(Map.of("SUBJECTTEACHERATTENDANCE", true));
    /** "periodId/classId/date" -> student id -> PRESENT or ABSENT. */
    private final Map<String, Map<Long, String>> periodMarks = new ConcurrentHashMap<>();

    /** "classId/sectionId/day" -> student id -> the saved day-wise attendance (status, remarks). */
    private final Map<String, Map<Long, JsonObject>> dayMarks = new ConcurrentHashMap<>();
    private JsonObject data;

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("attendance.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("attendance.json", e);
        }
        backend.on("GET", ATTENDANCE + "attendanceStatuses", call -> {
            if (backend.requireUser(call) != null) call.json(200, data.get("statuses"));
        });
        backend.on("GET", ATTENDANCE + "periodWiseGroupPeriods", call -> periods(backend, call));
        backend.on("GET", ATTENDANCE + "studentAttendances", call -> studentAttendances(backend, call));
        backend.on("PUT", ATTENDANCE + "studentAttendances", call -> saveDayMarks(backend, call));
        backend.on("GET", ATTENDANCE + "studentAttendances/*", call -> daysOfStudent(backend, call));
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
        return period + "/" + call.param("classId") + "/" + day(call.param("date"));
    }

    /** A date sent as epoch milliseconds counts for its whole (UTC) day. */
    private static String day(String date) {
        if (date != null && date.matches("\\d+")) return String.valueOf(Long.parseLong(date) / 86_400_000L);
        return date;
    }

    private JsonArray periodsOf(String classId) {
        JsonArray answer = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("periods")) {
            if (p.getAsJsonObject().get("classId").getAsString().equals(classId)) answer.add(p);
        }
        return answer;
    }

    private void periods(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        call.json(200, periodsOf(call.param("classId")));
    }

    private void studentAttendances(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        String classId = call.param("classId"), sectionId = call.param("sectionId");
        if (classId == null || call.param("date") == null) {
            call.json(400, Backend.error(400, "classId and date are required"));
            return;
        }
        Map<Long, JsonObject> saved = dayMarks.getOrDefault(classId + "/" + sectionId + "/" + day(call.param("date")), Map.of());
        JsonArray periods = periodsOf(classId);
        JsonArray answer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("students")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("classId").getAsString().equals(classId)
                    || (sectionId != null && !s.get("sectionId").getAsString().equals(sectionId))) continue;
            long id = s.get("id").getAsLong();
            JsonObject student = new JsonObject();
            for (String f : new String[]{"id", "firstName", "middleName", "lastName", "rollNumber", "imageUrl"}) {
                if (s.has(f)) student.add(f, s.get(f));
            }
            JsonObject row = new JsonObject();
            row.addProperty("studentId", id);
            row.add("studentResponse", student);
            if (s.has("leave")) row.add("leaveDetailsResponse", s.get("leave"));
            JsonObject mark = saved.get(id);
            if (mark != null) {
                for (String f : new String[]{"attendanceStatus", "remarks", "studentAttendanceRemarksList"}) {
                    if (mark.has(f)) row.add(f, mark.get(f));
                }
            }
            JsonObject byPeriod = new JsonObject();
            int attended = 0;
            for (JsonElement p : periods) {
                String periodId = p.getAsJsonObject().get("attendancePeriodId").getAsString();
                String status = periodMarks.getOrDefault(periodId + "/" + classId + "/" + day(call.param("date")), Map.of()).get(id);
                byPeriod.addProperty(periodId, status == null ? "NOTMARKED" : status);
                if ("PRESENT".equals(status)) attended++;
            }
            row.add("periodWiseAttendanceResponse", byPeriod);
            row.addProperty("periodsAttended", attended);
            answer.add(row);
        }
        call.json(200, answer);
    }

    private void saveDayMarks(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        if (call.param("classId") == null || call.param("date") == null) {
            call.json(400, Backend.error(400, "classId and date are required"));
            return;
        }
        Map<Long, JsonObject> marks = dayMarks.computeIfAbsent(
                call.param("classId") + "/" + call.param("sectionId") + "/" + day(call.param("date")), k -> new TreeMap<>());
        JsonArray requests = JsonParser.parseString(call.bodyText()).getAsJsonArray();
        for (JsonElement e : requests) {
            JsonObject request = e.getAsJsonObject();
            if (!request.has("studentId") || !request.has("attendanceStatus")) {
                call.json(400, Backend.error(400, "studentId and attendanceStatus are required"));
                return;
            }
        }
        for (JsonElement e : requests) {
            marks.put(e.getAsJsonObject().get("studentId").getAsLong(), e.getAsJsonObject());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", marks.size() + " students marked");
        call.json(200, answer);
    }

    /** GET studentAttendances/{studentId}?fromDate=&toDate=: the student's saved day-wise statuses in the range, by day. */
    private void daysOfStudent(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        String from = day(call.param("fromDate")), to = day(call.param("toDate"));
        if (from == null || to == null || !from.matches("\\d+") || !to.matches("\\d+")) {
            call.json(400, Backend.error(400, "fromDate and toDate are required"));
            return;
        }
        long studentId = Long.parseLong(call.path.substring(call.path.lastIndexOf('/') + 1));
        Map<Long, JsonObject> byDay = new TreeMap<>();
        dayMarks.forEach((key, marks) -> {
            long day = Long.parseLong(key.substring(key.lastIndexOf('/') + 1));
            JsonObject mark = marks.get(studentId);
            if (mark != null && day >= Long.parseLong(from) && day <= Long.parseLong(to)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("date", day * 86_400_000L);
                entry.add("attendanceStatus", mark.get("attendanceStatus"));
                byDay.put(day, entry);
            }
        });
        JsonArray answer = new JsonArray();
        byDay.values().forEach(answer::add);
        call.json(200, answer);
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
