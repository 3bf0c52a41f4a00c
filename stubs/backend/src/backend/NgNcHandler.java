package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend, NG/NC part: the sign-up look-ups (countries, states, districts, boards,
 * classes, class groups, sign-up configuration, schools), the signed-in user's devices (each
 * sign-in's, listed, signed out, notifications, token), the phone numbers known for the device, logout, and the B2C
 * profile and its privacy settings; the NC books of a customer and each book's course plan; the NG
 * catalogue (categories, courses searched, filtered and paged, the filters the courses offer) and
 * the NG assessments by subject and chapter; the files of the NC books' assets (a file listed in
 * ncFilesRefusedTimes is refused that many times first); the web player's plain page of each
 * resource (a school's resource: from data/sws.json). Data comes from data/ngnc.json; what the app changes is kept in memory.
 */
public class NgNcHandler implements Part {

    private static final String V1 = "/nlp/nlp/v1/";
    private static final String SYLLABUS = "/nextsyllabusv2/nextsyllabusv2/v2/";
    /** NG filter type -> the course field it filters on. */
    private static final Map<String, String> FILTER_FIELDS = Map.of("Subject", "subName", "Class", "className");
    private JsonObject data;
    /** user name -> signed-in devices. */
    private final Map<String, JsonArray> devices = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> privacy = new ConcurrentHashMap<>();

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("ngnc.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("ngnc.json", e);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("devices").entrySet())
            devices.put(e.getKey(), e.getValue().getAsJsonArray());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("profiles").entrySet())
            profiles.put(e.getKey(), e.getValue().getAsJsonObject());

        backend.on("GET", V1 + "master/countries", call -> call.json(200, data.get("countries")));
        backend.on("GET", V1 + "master/countries/*", call ->
                call.json(200, filter("states", "countryId", segment(call))));
        backend.on("GET", V1 + "master/states/*", call ->
                call.json(200, filter("districts", "stateId", segment(call))));
        backend.on("GET", V1 + "master/boards", this::boards);
        backend.on("GET", V1 + "master/boards/*", call -> {
            String board = segment(call);
            JsonObject answer = new JsonObject();
            if (call.path.endsWith("/class-groups")) answer.add("classGroups", filter("classGroups", "masterBoardId", board));
            else answer.add("classes", filter("classes", "masterBoardId", board));
            call.json(200, answer);
        });
        backend.on("GET", V1 + "signup/config", call -> {
            JsonElement config = data.getAsJsonObject("signupConfigs").get(String.valueOf(call.param("triggerAction")));
            call.json(200, config != null ? config : new JsonObject());
        });
        backend.on("GET", V1 + "ng/schools", this::schools);

        backend.on("GET", V1 + "devices", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("deviceLimit", data.get("deviceLimit").getAsInt());
            answer.add("userLoggedInDevices", devicesOf(user));
            call.json(200, answer);
        });
        // A sign-in lists its device: FoundationHandler hands it on with the user and answers it.
        backend.on("POST", "/nlp/nlp/mlogin", call -> {
            String ucid = call.param("ucid");
            if (ucid == null || ucid.isEmpty()) return;
            JsonObject device = thisDevice((JsonObject) call.exchange.getAttribute("user"), ucid);
            device.addProperty("deviceMake", call.param("device_make"));
            device.addProperty("deviceModel", call.param("device_model"));
            device.addProperty("deviceVersion", call.param("device_version"));
            device.addProperty("lastLoggedInTime", System.currentTimeMillis());
        });
        backend.on("POST", V1 + "devices/logout", call -> logoutDevices(backend, call));
        backend.on("POST", V1 + "devices/notification", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject request = new Gson().fromJson(call.bodyText(), JsonObject.class);
            JsonObject device = thisDevice(user, request.get("deviceId").getAsString());
            device.addProperty("registration", request.get("registration").getAsString());
            device.addProperty("notificationActive", !request.get("registration").getAsString().isEmpty());
            call.json(200, code("success"));
        });
        backend.on("GET", V1 + "devices/info", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject answer = code("success");
            JsonArray list = devicesOf(user);
            String registration = "";
            String ucid = call.param("deviceId");
            for (JsonElement d : list) {
                JsonObject device = d.getAsJsonObject();
                if (ucid == null || ucid.equals(device.get("ucid").getAsString()))
                    registration = device.has("registration") ? device.get("registration").getAsString() : "";
            }
            answer.addProperty("registration", registration);
            answer.addProperty("phone", user.has("mobile") ? user.get("mobile").getAsString() : "");
            answer.addProperty("email", "");
            answer.addProperty("deviceId", ucid == null ? "" : ucid);
            answer.addProperty("deviceType", "GCM_NG_APPLICATION");
            call.json(200, answer);
        });
        backend.on("GET", V1 + "devices/contacts", call -> {
            JsonObject user = backend.sessionUser(call);
            JsonElement known = user == null ? null : data.getAsJsonObject("contacts").get(user.get("username").getAsString());
            call.json(200, known != null ? known : new JsonArray());
        });
        backend.on("POST", V1 + "mlogout", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            backend.closeSession(call.cookie(Backend.SESSION_COOKIE));
            call.json(200, code("success"));
        });

        backend.on("GET", V1 + "b2c/students/*", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject profile = profileOf(user);
            if (profile == null) call.json(404, Backend.error(404, "No profile"));
            else call.json(200, profile);
        });
        backend.on("POST", V1 + "b2c/users/*", this::updateProfile);
        backend.on("GET", V1 + "b2c/profiles/*", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            if (!call.path.endsWith("/privacy")) {
                call.json(404, Backend.error(404, "No such user"));
                return;
            }
            call.json(200, privacyOf(user));
        });
        backend.on("POST", V1 + "b2c/profiles/*", this::updatePrivacy);

        backend.on("GET", "/NextLicensing/NextLicensing/v1/customers/*", call -> {
            JsonElement books = data.getAsJsonObject("ncCoursePlans").get(call.path.split("/")[5]);
            call.json(200, books != null ? books : new JsonArray());
        });
        backend.on("GET", SYLLABUS + "data/school/*", call -> {
            String file = call.path.substring(call.path.lastIndexOf('/') + 1).replace(".json", "");
            JsonElement book = data.getAsJsonObject("ncBooks").get(file);
            if (book == null) call.json(404, Backend.error(404, "No such course plan"));
            else call.json(200, book);
        });
        backend.on("GET", "/ncbooks/*", call -> {
            JsonElement file = data.getAsJsonObject("ncFiles").get(call.path);
            JsonObject refused = data.getAsJsonObject("ncFilesRefusedTimes");
            int refusals = refused.has(call.path) ? refused.get(call.path).getAsInt() : 0;
            if (refusals > 0) refused.addProperty(call.path, refusals - 1);
            if (refusals > 0) call.json(403, Backend.error(403, "Access denied"));
            else if (file == null) call.json(404, Backend.error(404, "No such file"));
            else call.send(200, "application/octet-stream", file.getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        backend.on("GET", "/nextactivityplayerv2/*", this::playerPage);
        backend.on("GET", "/nextgurukul/course-categories.json", call -> call.json(200, data.get("ngCourseCategories")));
        backend.on("POST", SYLLABUS + "api/courses/b2c", this::ngCourses);
        backend.on("GET", SYLLABUS + "fetchCourseFilters", call -> call.json(200, ngFilters()));
        backend.on("GET", SYLLABUS + "ng/assessments/subjects", this::assessmentSubjects);
        backend.on("GET", SYLLABUS + "ng/assessments", this::chapterWiseAssessments);
        this.backend = backend;
    }

    private Backend backend;

    private void boards(Call call) throws IOException {
        String product = call.param("productType");
        JsonArray boards = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("boards")) {
            for (JsonElement p : b.getAsJsonObject().getAsJsonArray("products"))
                if (p.getAsString().equals(product)) boards.add(b);
        }
        JsonObject answer = new JsonObject();
        answer.add("boards", boards);
        call.json(200, answer);
    }

    /** Schools whose name contains the text, in the given state (and district when given). */
    private void schools(Call call) throws IOException {
        String text = String.valueOf(call.param("queryText") == null ? "" : call.param("queryText")).toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("schools")) {
            JsonObject school = s.getAsJsonObject();
            if (!school.get("schoolname").getAsString().toLowerCase().contains(text)) continue;
            if (!matches(school, "state", call.param("state")) || !matches(school, "district", call.param("district"))
                    || !matches(school, "country", call.param("country"))) continue;
            found.add(school);
        }
        JsonObject answer = new JsonObject();
        answer.add("schoolComplexResponseList", found);
        call.json(200, answer);
    }

    private static boolean matches(JsonObject o, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equalsIgnoreCase(o.get(field).getAsString());
    }

    /**
     * Signs out the listed devices. A signed-in user signs out their own; at the device limit the
     * user is the one the devices belong to.
     */
    private void logoutDevices(Backend backend, Call call) throws IOException {
        JsonObject request = new Gson().fromJson(call.bodyText(), JsonObject.class);
        List<String> ucids = new ArrayList<>();
        if (request.has("ucids") && request.get("ucids").isJsonArray())
            for (JsonElement u : request.getAsJsonArray("ucids")) ucids.add(u.getAsString());
        JsonObject user = backend.sessionUser(call);
        String name = user != null ? user.get("username").getAsString() : ownerOf(ucids);
        JsonArray list = name == null ? null : devices.get(name);
        int removed = 0;
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (ucids.contains(list.get(i).getAsJsonObject().get("ucid").getAsString())) {
                    list.remove(i);
                    removed++;
                }
            }
        }
        if (removed == 0) {
            call.json(200, Backend.error(404, "None of these devices is signed in."));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isHasError", false);
        answer.addProperty("msg", removed + " device(s) signed out.");
        call.json(200, answer);
    }

    private String ownerOf(List<String> ucids) {
        for (Map.Entry<String, JsonArray> e : devices.entrySet())
            for (JsonElement d : e.getValue())
                if (ucids.contains(d.getAsJsonObject().get("ucid").getAsString())) return e.getKey();
        return null;
    }

    private JsonArray devicesOf(JsonObject user) {
        return devices.computeIfAbsent(user.get("username").getAsString(), k -> new JsonArray());
    }

    private JsonObject thisDevice(JsonObject user, String ucid) {
        JsonArray list = devicesOf(user);
        for (JsonElement d : list) if (d.getAsJsonObject().get("ucid").getAsString().equals(ucid)) return d.getAsJsonObject();
        JsonObject device = new JsonObject();
        device.addProperty("ucid", ucid);
        device.addProperty("deviceOs", "ANDROID");
        device.addProperty("lastLoggedInTime", System.currentTimeMillis());
        list.add(device);
        return device;
    }

    private void updateProfile(Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject request = new Gson().fromJson(call.bodyText(), JsonObject.class);
        JsonObject profile = profileOf(user) != null ? profileOf(user) : profiles.computeIfAbsent(user.get("username").getAsString(), k -> new JsonObject());
        if (request.has("firstName") && !request.get("firstName").getAsString().isBlank())
            profile.add("firstName", request.get("firstName"));
        if (request.has("dob")) profile.add("dateOfBirth", request.get("dob"));
        if (request.has("stateId")) profile.add("stateId", request.get("stateId"));
        JsonObject studyClass = profile.has("studyClass") ? profile.getAsJsonObject("studyClass") : new JsonObject();
        if (request.has("masterBoardId")) studyClass.add("masterboardId", request.get("masterBoardId"));
        if (request.has("masterClassId")) {
            studyClass.add("masterClassId", request.get("masterClassId"));
            for (JsonElement c : data.getAsJsonArray("classes")) {
                JsonObject cls = c.getAsJsonObject();
                if (cls.get("masterClassId").equals(request.get("masterClassId"))) {
                    studyClass.addProperty("name", className(cls));
                    studyClass.add("id", cls.get("id"));
                }
            }
        }
        profile.add("studyClass", studyClass);
        if (request.has("email") && profile.has("contacts"))
            profile.getAsJsonObject("contacts").add("alternateEmail", request.get("email"));
        JsonObject answer = code("success");
        answer.addProperty("isBoardExamBoosterEnabled", false);
        call.json(200, answer);
    }

    /**
     * The user's B2C profile: the stored one, or for an account signed up here the one its sign-up
     * made of the choices kept on its login result (name, mobile, state, board and class, school).
     */
    private JsonObject profileOf(JsonObject user) {
        String name = user.get("username").getAsString();
        JsonObject details = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
        if (profiles.containsKey(name) || !details.has("masterClassId")) return profiles.get(name);
        JsonObject profile = new JsonObject();
        profile.add("userProfileId", details.get("userProfileId"));
        profile.add("firstName", details.get("firstName"));
        if (details.has("stateId")) profile.add("stateId", details.get("stateId"));
        if (details.has("crmSchoolName")) profile.add("schoolName", details.get("crmSchoolName"));
        JsonObject studyClass = new JsonObject();
        if (details.has("masterBoardId")) studyClass.add("masterboardId", details.get("masterBoardId"));
        studyClass.add("masterClassId", details.get("masterClassId"));
        for (JsonElement c : data.getAsJsonArray("classes")) {
            JsonObject cls = c.getAsJsonObject();
            if (cls.get("masterClassId").getAsString().equals(details.get("masterClassId").getAsString())) {
                studyClass.add("id", cls.get("id"));
                studyClass.addProperty("name", className(cls));
            }
        }
        profile.add("studyClass", studyClass);
        JsonObject contacts = new JsonObject();
        contacts.add("primaryPhone", user.get("mobile"));
        profile.add("contacts", contacts);
        profiles.put(name, profile);
        return profile;
    }

    /** A profile's class name is the class alone ("7"): the screens put the word Class before it. */
    private static String className(JsonObject masterClass) {
        return masterClass.get("name").getAsString().replaceFirst("^Class ", "");
    }

    /** The web player's page of a resource, found by its uuid: its name and the links to its assets. */
    private void playerPage(Call call) throws IOException {
        String[] parts = call.path.split("/");
        JsonObject resource = parts.length > 5 ? withUuid(data, parts[4]) : null;
        if (resource == null && parts.length > 5) resource = withUuid(backend.data("sws.json"), parts[4]);
        if (resource == null) {
            call.json(404, Backend.error(404, "No such resource"));
            return;
        }
        String name = resource.get("name").getAsString().replace("&", "&amp;").replace("<", "&lt;");
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(name).append("</title></head><body><h1>").append(name).append("</h1><ul>");
        if (resource.has("assets")) for (JsonElement a : resource.getAsJsonArray("assets")) {
            JsonObject asset = a.getAsJsonObject();
            String uri = asset.has("uri") ? asset.get("uri").getAsString() : asset.has("assetUrl") ? asset.get("assetUrl").getAsString() : "";
            page.append("<li><a href=\"").append(uri).append("\">").append(uri.substring(uri.lastIndexOf('/') + 1)).append("</a></li>");
        }
        call.send(200, "text/html; charset=utf-8", page.append("</ul></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The first object under the element whose uuid is the one given, or null. */
    private static JsonObject withUuid(JsonElement element, String uuid) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                JsonObject found = withUuid(e, uuid);
                if (found != null) return found;
            }
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("uuid") && o.has("name") && uuid.equals(o.get("uuid").getAsString())) return o;
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonObject found = withUuid(e.getValue(), uuid);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject privacyOf(JsonObject user) {
        return privacy.computeIfAbsent(user.get("username").getAsString(),
                k -> data.getAsJsonObject("privacy").deepCopy());
    }

    private void updatePrivacy(Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject settings = privacyOf(user);
        JsonObject request = new Gson().fromJson(call.bodyText(), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (e.getValue().isJsonNull() || !settings.has(e.getKey())) continue;
            settings.getAsJsonObject(e.getKey()).add("value", e.getValue());
        }
        JsonObject answer = code("success");
        answer.addProperty("msg", "Privacy settings saved.");
        call.json(200, answer);
    }

    /**
     * The NG courses of the category in the body: the user's enrolled ones (isMyCourse), those
     * matching every filter group (one of its values) and the search text, or those a store
     * product (estoreProductId) gives; one page of them when
     * page and page_size are given.
     */
    private void ngCourses(Call call) throws IOException {
        JsonObject category = new Gson().fromJson(call.bodyText(), JsonObject.class);
        JsonArray enrolled = data.getAsJsonObject("ngEnrolments").getAsJsonArray(String.valueOf(call.param("luid")));
        String search = category.has("searchText") ? category.get("searchText").getAsString().toLowerCase() : "";
        JsonArray found = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("ngCourses")) {
            JsonObject course = c.getAsJsonObject().deepCopy();
            boolean isEnrolled = enrolled != null && enrolled.contains(course.get("cpId"));
            if (category.has("isMyCourse") && category.get("isMyCourse").getAsBoolean() && !isEnrolled) continue;
            if (!(course.get("courseName").getAsString() + " " + course.get("subName").getAsString()).toLowerCase().contains(search)) continue;
            if (!matchesFilters(course, category.getAsJsonArray("filters"))) continue;
            if (category.has("estoreProductId") && !category.get("estoreProductId").equals(course.get("estoreProductId"))) continue;
            if (isEnrolled) course.addProperty("enrolledStatus", "Enrolled");
            found.add(course);
        }
        int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("page_size") == null ? Math.max(found.size(), 1) : Integer.parseInt(call.param("page_size"));
        JsonArray pageOf = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageOf.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("size", size);
        answer.addProperty("totalCount", found.size());
        answer.add("coursePlanResponses", pageOf);
        call.json(200, answer);
    }

    private static boolean matchesFilters(JsonObject course, JsonArray filters) {
        if (filters == null) return true;
        for (JsonElement f : filters) {
            JsonObject filter = f.getAsJsonObject();
            String field = FILTER_FIELDS.get(filter.get("filterType").getAsString());
            JsonArray values = filter.getAsJsonArray("values");
            if (field == null || values == null || values.isEmpty()) continue;
            boolean any = false;
            for (JsonElement v : values)
                any |= v.getAsJsonObject().get("valueName").getAsString().equals(course.get(field).getAsString());
            if (!any) return false;
        }
        return true;
    }

    /** A filter group per filter type with the distinct values the courses have, in course order. */
    private JsonArray ngFilters() {
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, String> type : new java.util.TreeMap<>(FILTER_FIELDS).entrySet()) {
            JsonArray values = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement c : data.getAsJsonArray("ngCourses")) {
                String value = c.getAsJsonObject().get(type.getValue()).getAsString();
                if (seen.contains(value)) continue;
                seen.add(value);
                JsonObject v = new JsonObject();
                v.addProperty("valueName", value);
                values.add(v);
            }
            JsonObject group = new JsonObject();
            group.addProperty("filterType", type.getKey());
            group.add("values", values);
            groups.add(group);
        }
        return groups;
    }

    /** The assessment subjects of the board and class, each with its assessment types. */
    private void assessmentSubjects(Call call) throws IOException {
        JsonArray subjects = new JsonArray();
        for (JsonObject subject : assessmentSubjectsOf(call)) {
            JsonObject s = new JsonObject();
            s.add("subjectId", subject.get("subjectId"));
            s.add("subjectName", subject.get("subjectName"));
            s.add("iconUrl", subject.get("iconUrl"));
            JsonArray types = new JsonArray();
            for (JsonElement a : subject.getAsJsonArray("assessments"))
                if (!types.contains(a.getAsJsonObject().get("assessmentType"))) types.add(a.getAsJsonObject().get("assessmentType"));
            s.add("categories", types);
            subjects.add(s);
        }
        call.json(200, subjects);
    }

    /** A subject's assessments grouped by type (only the category's when given), with its chapters. */
    private void chapterWiseAssessments(Call call) throws IOException {
        JsonArray groups = new JsonArray();
        String category = call.param("category");
        for (JsonObject subject : assessmentSubjectsOf(call)) {
            if (!subject.get("subjectId").getAsString().equals(call.param("subjectId"))) continue;
            Map<String, JsonArray> byType = new java.util.LinkedHashMap<>();
            for (JsonElement a : subject.getAsJsonArray("assessments")) {
                String type = a.getAsJsonObject().get("assessmentType").getAsString();
                if (category == null || category.equals(type)) byType.computeIfAbsent(type, k -> new JsonArray()).add(a);
            }
            for (Map.Entry<String, JsonArray> e : byType.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("type", e.getKey());
                group.add("iconUrl", subject.get("iconUrl"));
                group.add("colorCodes", subject.get("colorCodes"));
                group.add("chapterResponses", subject.get("chapters"));
                group.add("ngAssessmentsResponse", e.getValue());
                groups.add(group);
            }
        }
        call.json(200, groups);
    }

    private List<JsonObject> assessmentSubjectsOf(Call call) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("ngAssessments")) {
            JsonObject subject = e.getAsJsonObject();
            if (subject.get("boardId").getAsString().equals(call.param("boardId"))
                    && subject.get("classId").getAsString().equals(call.param("classId"))) out.add(subject);
        }
        return out;
    }

    /** The rows of a list in the data whose field equals the value, e.g. the states of a country. */
    private JsonArray filter(String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list))
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        return out;
    }

    /** The id in a path such as /nlp/nlp/v1/master/boards/{id}/classes. */
    private static String segment(Call call) {
        String[] parts = call.path.substring(V1.length()).split("/");
        return parts.length > 2 ? parts[2] : "";
    }

    private static JsonObject code(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }
}
