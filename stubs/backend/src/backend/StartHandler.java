package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in backend, app start part: the schools of an app package and the school-code check, the
 * demo (store review) credentials, the forced and first-time password change, a parent's kids and
 * the switch to another kid, the account status of user profiles and the SSO token.
 * Data comes from data/start.json; what the app changes is kept in memory.
 */
public class StartHandler implements Part {

    private JsonObject data;

    @Override
    public void register(Backend backend) {
        try {
            data = backend.data("start.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("start.json", e);
        }
        backend.on("GET", "/data/clientVersionList.app", this::versionList);
        backend.on("GET", "/nlp/nlp/v1/schools/by-package", this::schoolsByPackage);
        backend.on("GET", "/nlp/nlp/v1/schools/verify", this::verifySchool);
        backend.on("GET", "/nlp/nlp/v1/store-test-credentials", call -> {
            JsonObject answer = new JsonObject();
            answer.add("credentials", data.get("testCredentials"));
            call.json(200, answer);
        });
        backend.on("POST", "/nlp/nlp/v1/user-profiles/fetch", call -> accountStatus(backend, call));
        backend.on("POST", "/nlp/nlp/v1/user-profiles/*", call -> changePassword(backend, call));
        backend.on("POST", "/NextStudent/NextStudent/v1/parents/complex-fetch", call -> parents(backend, call));
        backend.on("POST", "/nlp/nlp/v1/switch-student-profile", call -> switchStudent(backend, call));
        backend.on("GET", "/nlp/nlp/v1/sso-token", call -> ssoToken(backend, call));
    }

    /**
     * The released versions of the requested product as the splash's version check reads them: a
     * root element (useInAppUpdate) holding one version element per release.
     */
    private void versionList(Call call) throws IOException {
        JsonObject list = data.getAsJsonObject("versionList");
        String product = call.param("productTypeName");
        StringBuilder xml = new StringBuilder("<clientVersionList useInAppUpdate=\"")
                .append(list.get("useInAppUpdate").getAsBoolean()).append("\">");
        for (JsonElement element : list.getAsJsonArray("versions")) {
            JsonObject version = element.getAsJsonObject();
            if (product != null && !version.get("product").getAsString().equals(product)) continue;
            xml.append("<version");
            for (String name : new String[]{"versionName", "versionNumber", "isOptionalUpgrade", "message", "release_notes"}) {
                if (version.has(name)) xml.append(' ').append(name).append("=\"").append(escape(version.get(name).getAsString())).append('"');
            }
            xml.append("/>");
        }
        call.send(200, "application/xml; charset=utf-8",
                xml.append("</clientVersionList>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private void schoolsByPackage(Call call) throws IOException {
        String packageName = call.param("packageName");
        JsonArray schools = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("schools")) {
            JsonObject school = element.getAsJsonObject();
            for (JsonElement p : school.getAsJsonArray("packages")) {
                if (p.getAsString().equals(packageName)) {
                    JsonObject entry = school.deepCopy();
                    entry.remove("packages");
                    schools.add(entry);
                    break;
                }
            }
        }
        call.json(200, schools);
    }

    private void verifySchool(Call call) throws IOException {
        String code = call.param("code");
        for (JsonElement element : data.getAsJsonArray("schools")) {
            JsonObject school = element.getAsJsonObject();
            if (school.get("schoolCode").getAsString().equalsIgnoreCase(String.valueOf(code))) {
                JsonObject answer = school.deepCopy();
                answer.remove("packages");
                answer.addProperty("isHasError", false);
                call.json(200, answer);
                return;
            }
        }
        call.json(200, Backend.error(404, "Invalid school code."));
    }

    /**
     * The signed-in user sets a new password (an MD5 hash, as the sign-in sends it, in the form
     * body); the flags that asked for it are cleared.
     */
    private void changePassword(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        String[] parts = call.path.split("/");
        String profileId = parts.length > 5 ? parts[5] : "";
        String password = call.form().get("password");
        JsonObject answer = new JsonObject();
        if (!profileId.equals(userProfileId(user)) || password == null || password.isEmpty()) {
            answer.addProperty("code", "400");
            answer.addProperty("msg", "The password could not be changed.");
        } else {
            user.addProperty("password", password);
            JsonObject result = user.getAsJsonObject("loginResult");
            result.addProperty("isSetpassword", false);
            result.addProperty("isForcePasswordReset", false);
            answer.addProperty("code", "200");
            answer.addProperty("msg", "Password changed.");
        }
        call.json(200, answer);
    }

    /** The kids of the signed-in parent, as student relations of that parent. */
    private void parents(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject param = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        Set<String> asked = new HashSet<>();
        for (JsonElement id : param.getAsJsonArray("userProfileIds")) asked.add(id.getAsString());
        JsonArray parents = new JsonArray();
        String parentId = userProfileId(user);
        if (asked.contains(parentId)) {
            JsonArray relations = new JsonArray();
            for (JsonElement kid : kidsOf(parentId)) {
                JsonObject relation = new JsonObject();
                relation.addProperty("id", kid.getAsJsonObject().get("id").getAsLong());
                relation.add("student", kid);
                relation.addProperty("active", 1);
                relations.add(relation);
            }
            JsonObject parent = new JsonObject();
            parent.add("studentRelations", relations);
            parents.add(parent);
        }
        JsonObject answer = new JsonObject();
        answer.add("parentResponses", parents);
        call.json(200, answer);
    }

    /** Makes one of the signed-in parent's kids the current student of the session. */
    private void switchStudent(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        String studentId = call.param("studentId");
        for (JsonElement kid : kidsOf(userProfileId(user))) {
            if (kid.getAsJsonObject().get("id").getAsString().equals(studentId)) {
                // The session's login result follows the switch, so signing in again keeps the kid.
                JsonObject session = user.getAsJsonObject("loginResult");
                session.addProperty("lstduid", Long.parseLong(studentId));
                session.addProperty("lstdupid", kid.getAsJsonObject().get("userProfileId").getAsLong());
                JsonObject result = session.deepCopy();
                result.addProperty("isHasError", false);
                call.json(200, result);
                return;
            }
        }
        call.json(200, Backend.error(404, "This student is not linked to your account."));
    }

    private void accountStatus(Backend backend, Call call) throws IOException {
        if (backend.requireUser(call) == null) return;
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        JsonObject statuses = data.getAsJsonObject("accountStatus");
        JsonArray answer = new JsonArray();
        for (JsonElement id : request.getAsJsonArray("userProfileIds")) {
            JsonObject profile = new JsonObject();
            profile.addProperty("id", id.getAsLong());
            JsonElement status = statuses.get(id.getAsString());
            profile.addProperty("status", status != null ? status.getAsString() : "Pending");
            answer.add(profile);
        }
        call.json(200, answer);
    }

    /** A fresh single sign-on token for the signed-in user; the SSO sign-in accepts it. */
    private void ssoToken(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        String token = UUID.randomUUID().toString();
        user.addProperty("ssoToken", token);
        JsonObject answer = new JsonObject();
        answer.addProperty("sso_token", token);
        call.json(200, answer);
    }

    private JsonArray kidsOf(String parentProfileId) {
        JsonElement kids = data.getAsJsonObject("kids").get(parentProfileId);
        return kids != null ? kids.getAsJsonArray() : new JsonArray();
    }

    private static String userProfileId(JsonObject user) {
        return user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails").get("userProfileId").getAsString();
    }
}
