package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in backend, ERP modules part: exam terms, assessments and subjects; forms shared with the
 * user (paged); the payment service's request hash (only the school server's signature: the
 * gateways themselves are stand-ins that never take a payment); leave requests (validate, apply,
 * list, approve/reject/cancel); school vehicles with their latest GPS fixes. Data comes from
 * data/erp.json; what the app changes is kept in memory.
 */
public class ErpHandler implements Part {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private JsonObject data;
    private int nextLeaveId;

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("erp.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("erp.json", e);
        }
        nextLeaveId = data.getAsJsonArray("leaveRequests").size() + 1;
        String exam = "/NextExamination/NextExamination/v1/";
        backend.on("GET", exam + "terms", call -> call.json(200,
                filter("terms", "academicSessionId", call.param("academicSessionId"), "classId", call.param("classId"))));
        backend.on("GET", exam + "assessments", call -> call.json(200,
                filter("assessments", "academicTermId", call.param("academicTermId"), "classId", call.param("classId"))));
        backend.on("GET", exam + "subjects", call -> call.json(200,
                filter("subjects", "assessmentId", call.param("assessmentId"), "studentId", call.param("studentId"))));
        backend.on("GET", "/NextForms/NextForms/v1/forms/shared-with-me", call -> sharedForms(backend, call));
        backend.on("POST", "/NextPG/NextPG/v1/payments/hash", this::paymentHash);
        String leave = "/NextLeave/NextLeave/v1/leave-requests";
        backend.on("POST", leave + "/validate", call -> validateLeave(backend, call));
        backend.on("PUT", leave + "/*", call -> updateLeaveStatus(backend, call));
        backend.on("POST", leave, call -> applyLeave(backend, call));
        backend.on("GET", leave, call -> {
            if (backend.requireUser(call) != null) call.json(200, data.getAsJsonArray("leaveRequests"));
        });
        backend.on("GET", "/NextTransport/NextTransport/v1/vehicles/gps", call -> {
            if (backend.requireUser(call) == null) return;
            JsonObject answer = new JsonObject();
            answer.add("vehicles", data.getAsJsonArray("vehicles"));
            answer.add("getgPSDataResponse", data.getAsJsonArray("gpsData"));
            call.json(200, answer);
        });
    }

    /** The entries of a list whose two fields equal the given values (a null value matches all). */
    private JsonArray filter(String list, String field1, String value1, String field2, String value2) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (matches(item, field1, value1) && matches(item, field2, value2)) result.add(item);
        }
        return result;
    }

    private static boolean matches(JsonObject item, String field, String value) {
        return value == null || (item.has(field) && item.get(field).getAsString().equals(value));
    }

    private static long userProfileId(JsonObject user) {
        return user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails").get("userProfileId").getAsLong();
    }

    private void sharedForms(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        long me = userProfileId(user);
        int page = Integer.parseInt(call.param("page") == null ? "0" : call.param("page"));
        int size = Integer.parseInt(call.param("size") == null ? "10" : call.param("size"));
        JsonArray mine = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("forms")) {
            JsonObject form = element.getAsJsonObject();
            for (JsonElement id : form.getAsJsonArray("userProfileIds")) {
                if (id.getAsLong() == me) {
                    JsonObject entry = form.deepCopy();
                    entry.remove("userProfileIds");
                    entry.addProperty("formUrl", call.baseUrl() + form.get("formUrl").getAsString());
                    mine.add(entry);
                    break;
                }
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) pageItems.add(mine.get(i));
        call.json(200, pageItems);
    }

    /** SHA-512 of the request string and the school's salt, as the gateway checks it. */
    private void paymentHash(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String requestString = request.get("requestString").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("requestString", requestString);
        answer.addProperty("hash", sha512(requestString + data.get("paymentHashSalt").getAsString()));
        answer.addProperty("paymentGateway", request.get("paymentGateway").getAsString());
        call.json(200, answer);
    }

    private static String sha512(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Days between the two dates, both counted, less half a day for each end taken as a half day;
     * on a single day only the from session counts.
     */
    static double leaveDays(long from, long to, String fromSession, String toSession) {
        long days = Math.round((double) (to - from) / DAY_MS) + 1;
        double count = days;
        if (!"FULLDAY".equals(fromSession)) count -= 0.5;
        if (days > 1 && !"FULLDAY".equals(toSession)) count -= 0.5;
        return count;
    }

    private static boolean isActive(JsonObject leave) {
        String status = leave.get("status").getAsString();
        return !status.equals("CANCELLED") && !status.equals("REJECTED");
    }

    private JsonObject overlapping(JsonObject request) {
        long from = request.get("fromDate").getAsLong();
        long to = request.get("toDate").getAsLong();
        for (JsonElement element : data.getAsJsonArray("leaveRequests")) {
            JsonObject leave = element.getAsJsonObject();
            if (leave.get("studentId").getAsLong() == request.get("studentId").getAsLong() && isActive(leave)
                    && leave.get("fromDate").getAsLong() <= to && leave.get("toDate").getAsLong() >= from) {
                return leave;
            }
        }
        return null;
    }

    /** Checks the request and answers it worked out (days, sessions, one detail per day). */
    private void validateLeave(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String invalid = check(request);
        if (invalid != null) {
            call.json(400, Backend.error(400, invalid));
            return;
        }
        call.json(200, workedOut(user, request));
    }

    private String check(JsonObject request) {
        for (String field : new String[]{"studentId", "fromDate", "toDate", "fromLeaveSession", "toLeaveSession", "subject", "reason"}) {
            if (!request.has(field) || request.get(field).isJsonNull() || request.get(field).getAsString().trim().isEmpty()) {
                return "Missing " + field;
            }
        }
        if (request.get("toDate").getAsLong() < request.get("fromDate").getAsLong()) return "The to date is before the from date";
        JsonObject existing = overlapping(request);
        if (existing != null) return "Leave is already applied for these dates (" + existing.get("subject").getAsString() + ")";
        return null;
    }

    private JsonObject workedOut(JsonObject user, JsonObject request) {
        long from = request.get("fromDate").getAsLong();
        long to = request.get("toDate").getAsLong();
        String fromSession = request.get("fromLeaveSession").getAsString();
        String toSession = request.get("toLeaveSession").getAsString();
        JsonObject answer = request.deepCopy();
        answer.addProperty("branchId", user.getAsJsonObject("loginResult").get("lbid").getAsLong());
        answer.addProperty("noOfDays", leaveDays(from, to, fromSession, toSession));
        answer.addProperty("status", "APPLIED");
        JsonArray details = new JsonArray();
        for (long day = from; day <= to; day += DAY_MS) {
            JsonObject detail = new JsonObject();
            detail.addProperty("leaveDate", day);
            detail.addProperty("leaveSession", day == from ? fromSession : day + DAY_MS > to ? toSession : "FULLDAY");
            detail.addProperty("leaveType", "LEAVE");
            details.add(detail);
        }
        answer.add("leaveRequestDetails", details);
        return answer;
    }

    private void applyLeave(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String invalid = check(request);
        if (invalid != null) {
            call.json(400, Backend.error(400, invalid));
            return;
        }
        JsonObject leave = workedOut(user, request);
        leave.addProperty("id", nextLeaveId++);
        JsonObject profile = studentProfile(user, leave.get("studentId").getAsLong());
        leave.addProperty("applicantName", profile.get("firstName").getAsString() + " " + profile.get("lastName").getAsString());
        leave.addProperty("createdOn", System.currentTimeMillis());
        JsonObject master = new JsonObject();
        master.addProperty("name", "Student leave");
        leave.add("leaveMaster", master);
        data.getAsJsonArray("leaveRequests").add(leave);
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "Leave applied");
        answer.addProperty("id", leave.get("id").getAsLong());
        call.json(200, answer);
    }

    /** The student a leave is for: a parent's kid with the given id, else the signed-in student. */
    private static JsonObject studentProfile(JsonObject user, long studentId) {
        JsonObject login = user.getAsJsonObject("loginResult");
        if (login.has("studentProfileDetails")) {
            for (JsonElement kid : login.getAsJsonArray("studentProfileDetails")) {
                if (kid.getAsJsonObject().get("id").getAsLong() == studentId) return kid.getAsJsonObject();
            }
        }
        return login.getAsJsonObject("profileDetails");
    }

    /** PUT .../leave-requests/{id}/status?status=APPROVED|REJECTED|CANCELLED (staff only). */
    private void updateLeaveStatus(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        if (!"STAFF".equals(user.get("role").getAsString()) && !"ADMIN".equals(user.get("role").getAsString())) {
            call.json(403, Backend.error(403, "Only the leave in-charge can change a leave request"));
            return;
        }
        String[] parts = call.path.split("/");
        String status = call.param("status");
        if (parts.length < 2 || status == null) {
            call.json(400, Backend.error(400, "Missing leave request or status"));
            return;
        }
        long id = Long.parseLong(parts[parts.length - 2]);
        for (JsonElement element : data.getAsJsonArray("leaveRequests")) {
            JsonObject leave = element.getAsJsonObject();
            if (leave.get("id").getAsLong() == id) {
                leave.addProperty("status", status);
                String remark = call.param("remark");
                if (remark != null) leave.addProperty(status.equals("REJECTED") ? "leaveRejectRemark" : "approvalRemarks", remark);
                JsonObject answer = new JsonObject();
                answer.addProperty("msg", "Leave " + status.toLowerCase());
                call.json(200, answer);
                return;
            }
        }
        call.json(404, Backend.error(404, "No such leave request"));
    }
}
