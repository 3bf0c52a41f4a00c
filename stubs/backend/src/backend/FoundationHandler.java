package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend, foundation part: sign-in (password, OTP, Google/SSO token and the access-token
 * auto-login) on nlp/nlp/mlogin, whose answer holds the push token last registered for the user,
 * the session check nlp/nlp/isValidSession, forgot password (a code sent as the OTP sign-in sends
 * one, checked, then the new password stored), the switch to another of the user's academic
 * sessions, the app properties files, and signed upload URLs
 * with the PUT they accept. Users come from data/foundation.json; the app sends a password as its
 * MD5 hex, and that is what a user's "password" holds (the seeded users' passwords are
 * student@123, parent@123, teacher@123 and learner@123). A user's "nextAcademyAccount" names the
 * user (a training-branch login) that the Next Academy sign-in answers.
 */
public class FoundationHandler implements Part {

    private static final String UPLOAD_PATH = "s3/upload/";

    private final SecureRandom random = new SecureRandom();
    private JsonArray users;
    private JsonObject props;
    /** access token -> user, handed out at sign-in and used by auto-login. */
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    /** OTP session id -> {user, otp}. */
    private final Map<String, Object[]> otps = new ConcurrentHashMap<>();
    /** user name -> device ids signed in. */
    private final Map<String, Set<String>> devices = new ConcurrentHashMap<>();
    /** The sign-in's route; a sign-in is handed on to the routes after it (NgNcHandler lists its device). */
    private Route loginRoute;
    /** upload id -> signature, until the PUT comes. */
    private final Map<String, String> pendingUploads = new ConcurrentHashMap<>();
    /** upload id -> {content type, bytes}. */
    private final Map<String, Object[]> uploads = new ConcurrentHashMap<>();

    @Override
    public void register(Backend backend) {
        try {
            JsonObject data = backend.data("foundation.json").getAsJsonObject();
            users = data.getAsJsonArray("users");
            props = data.getAsJsonObject("props");
        } catch (IOException e) {
            throw new IllegalStateException("foundation.json", e);
        }
        loginRoute = call -> login(backend, call);
        backend.on("POST", "/nlp/nlp/mlogin", loginRoute);
        backend.on("POST", "/nlp/nlp/registration", call -> registration(backend, call));
        backend.on("POST", "/nlp/nlp/v1/forgot-password", this::forgotPassword);
        backend.on("POST", "/nlp/nlp/v1/forgot-password/verify", this::verifyForgotPassword);
        backend.on("POST", "/nlp/nlp/v1/forgot-password/update", this::updateForgotPassword);
        backend.on("POST", "/nlp/nlp/v1/switchAcademicSession", call -> switchAcademicSession(backend, call));
        backend.on("GET", "/nlp/nlp/isValidSession", call -> {
            JsonObject user = backend.requireUser(call);
            if (user == null) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("valid", true);
            answer.addProperty("username", user.get("username").getAsString());
            call.json(200, answer);
        });
        // This device's push token: kept in the user's login answer (profileDetails.contacts, as
        // registration and deviceId), then handed on to the devices list of the NG/NC part.
        backend.on("POST", "/nlp/nlp/v1/devices/notification", new Route() { @Override public void handle(Call call) throws IOException {
            JsonObject user = backend.sessionUser(call);
            if (user != null) {
                JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
                JsonObject profile = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
                if (!profile.has("contacts")) profile.add("contacts", new JsonObject());
                profile.getAsJsonObject("contacts").add("registration", request.get("registration"));
                profile.getAsJsonObject("contacts").add("deviceId", request.get("deviceId"));
            }
            backend.findAfter(this, call.method, call.path).handle(call);
        }});
        for (String app : props.keySet()) {
            backend.on("GET", "/" + app + "/props.json", call -> call.json(200, props(app, call)));
            backend.on("GET", "/" + app + "/props-qa.json", call -> call.json(200, props(app, call)));
        }
        backend.on("GET", "/nextsyllabusv2/nextsyllabusv2/v2/getActivitySignedUrlList",
                call -> signedUrls(backend, call, call.param("count")));
        backend.on("GET", "/NextPostV2/nextpost/data/s3/getUploadSignedUrl",
                call -> signedUrls(backend, call, call.param("total")));
        backend.on("PUT", "/" + UPLOAD_PATH + "*", this::acceptUpload);
        backend.on("GET", "/" + UPLOAD_PATH + "*", call -> {
            Object[] upload = uploads.get(call.path.substring(UPLOAD_PATH.length() + 1));
            if (upload == null) call.json(404, Backend.error(404, "No such file"));
            else call.send(200, (String) upload[0], (byte[]) upload[1]);
        });
    }

    // ---- sign-in ----

    private void login(Backend backend, Call call) throws IOException {
        String code = call.param("code");
        JsonObject user;
        if (call.param("access_token") != null) {
            user = accessTokens.get(call.param("access_token"));
            String account = call.param("accountid");
            if (user != null && account != null && !account.equals(profileId(user))) user = null;
            if (user == null) {
                call.json(200, Backend.error(401, "Your session has expired. Please sign in again."));
                return;
            }
        } else if ("OTP".equals(call.param("login_mode"))) {
            if (call.param("otp") == null) {
                generateOtp(call, code);
                return;
            }
            Object[] pending = otps.get(String.valueOf(call.param("sid")));
            if (pending == null || !pending[1].equals(call.param("otp"))) {
                call.json(200, Backend.error(401, "The OTP is not valid."));
                return;
            }
            otps.remove(call.param("sid"));
            user = (JsonObject) pending[0];
        } else if (call.param("gplus_token") != null) {
            user = findUser("googleToken", call.param("gplus_token"), code);
        } else if (call.param("sso_token") != null) {
            user = findUser("ssoToken", call.param("sso_token"), null);
            // The Next Academy sign-in (fortrainee) answers the user's academy account, a training-branch login.
            if (user != null && "true".equals(call.param("fortrainee"))) {
                if (!user.has("nextAcademyAccount")) {
                    call.json(200, Backend.error(404, "No Next Academy account is linked to this user."));
                    return;
                }
                user = findUser("username", user.get("nextAcademyAccount").getAsString(), null);
            }
        } else {
            user = findUser("username", call.param("username"), code);
            if (user != null && !user.get("password").getAsString().equalsIgnoreCase(call.param("password"))) user = null;
        }
        if (user == null) {
            call.json(200, Backend.error(401, "Invalid username or password."));
            return;
        }
        String role = call.param("loginrole");
        if (role != null && !role.isEmpty() && !role.equalsIgnoreCase(user.get("role").getAsString())) {
            call.json(200, Backend.error(403, "This account is not registered as " + role.toLowerCase() + "."));
            return;
        }
        if (signsInDevice(backend, call, user)) signIn(backend, call, user);
    }

    /**
     * The device step of a sign-in: answers the device-limit answer when this device would be one
     * too many (false), else counts the device and hands the sign-in on to the routes after
     * mlogin's (NgNcHandler lists the device).
     */
    private boolean signsInDevice(Backend backend, Call call, JsonObject user) throws IOException {
        JsonObject limit = deviceLimit(user, call.param("ucid"));
        if (limit != null) {
            call.json(200, limit);
            return false;
        }
        call.exchange.setAttribute("user", user);
        Route devices = backend.findAfter(loginRoute, "POST", "/nlp/nlp/mlogin");
        if (devices != null) devices.handle(call);
        return true;
    }

    /** Opens a session for the user and answers its login result with a new access token. */
    private void signIn(Backend backend, Call call, JsonObject user) throws IOException {
        String asid = call.param("asid");
        JsonObject result = user.getAsJsonObject("loginResult").deepCopy();
        nameBoardAndClass(backend, result);
        if (asid != null) {
            if (!hasAcademicSession(result, asid)) {
                call.json(200, Backend.error(400, "No such academic session."));
                return;
            }
            result.addProperty("lasid", Long.parseLong(asid));
        }
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, user);
        result.addProperty("isHasError", false);
        result.addProperty("errorCode", 0);
        result.addProperty("access_token", token);
        result.addProperty("serverTime", System.currentTimeMillis());
        result.addProperty("role", user.get("role").getAsString());
        result.addProperty("ptype", user.get("role").getAsString());
        String session = backend.openSession(user);
        call.setCookie(Backend.SESSION_COOKIE, session);
        call.setCookie("authtoken", token);
        call.json(200, result);
    }

    /**
     * A personal account's board and class names (the home's board and class line), and its kids'
     * (a parent's store lists the viewed kid's books), from the ids each profile keeps (seeded, or
     * the sign-up's choices) and the NG/NC boards and classes (data/ngnc.json); the class name is
     * the class alone ("7"), as the B2C profile has it.
     */
    private static void nameBoardAndClass(Backend backend, JsonObject result) throws IOException {
        nameBoardAndClassOf(backend, result.getAsJsonObject("profileDetails"));
        if (result.has("studentProfileDetails"))
            for (JsonElement kid : result.getAsJsonArray("studentProfileDetails")) nameBoardAndClassOf(backend, kid.getAsJsonObject());
    }

    private static void nameBoardAndClassOf(Backend backend, JsonObject profile) throws IOException {
        if (profile == null || !profile.has("masterClassId") || !profile.has("masterBoardId")) return;
        JsonObject ngnc = backend.data("ngnc.json").getAsJsonObject();
        for (JsonElement c : ngnc.getAsJsonArray("classes")) {
            JsonObject cls = c.getAsJsonObject();
            if (!cls.get("masterClassId").getAsString().equals(profile.get("masterClassId").getAsString())) continue;
            profile.addProperty("studyClassName", cls.get("name").getAsString().replaceFirst("^Class ", ""));
            for (JsonElement b : ngnc.getAsJsonArray("boards")) {
                if (b.getAsJsonObject().get("masterBoardId").getAsString().equals(profile.get("masterBoardId").getAsString()))
                    profile.add("masterBoardName", b.getAsJsonObject().get("name"));
            }
        }
    }

    private void generateOtp(Call call, String code) throws IOException {
        JsonObject user = findUser("username", call.param("username"), code);
        if (user == null) user = findUser("mobile", call.param("username"), code);
        // A mobile number may come with its country's calling code, e.g. +919000000004.
        if (user == null) user = findUser("mobile", String.valueOf(call.param("username")).replaceFirst("^\\+(91|1)", ""), code);
        if (user == null) {
            call.json(200, Backend.error(404, "No account with this user name or mobile number."));
            return;
        }
        String sid = UUID.randomUUID().toString();
        otps.put(sid, new Object[]{user, newOtp(user.get("username").getAsString())});
        JsonObject answer = new JsonObject();
        answer.addProperty("isHasError", false);
        answer.addProperty("sid", sid);
        answer.addProperty("msg", "OTP sent to the registered mobile number.");
        call.json(200, answer);
    }

    /** The device-limit answer when this device would be one too many, else null. */
    private JsonObject deviceLimit(JsonObject user, String ucid) {
        if (ucid == null || !user.has("deviceLimit")) return null;
        Set<String> signedIn = devices.computeIfAbsent(user.get("username").getAsString(), k -> new LinkedHashSet<>());
        synchronized (signedIn) {
            if (signedIn.contains(ucid) || signedIn.size() < user.get("deviceLimit").getAsInt()) {
                signedIn.add(ucid);
                return null;
            }
            JsonObject answer = Backend.error(403, "You are signed in on too many devices.");
            answer.addProperty("isDeviceLimitExceeded", true);
            answer.addProperty("deviceLimit", user.get("deviceLimit").getAsInt());
            answer.addProperty("deviceLimitMsg", "Sign out from another device to continue.");
            JsonArray list = new JsonArray();
            for (String device : signedIn) {
                JsonObject d = new JsonObject();
                d.addProperty("ucid", device);
                list.add(d);
            }
            answer.add("userLoggedInDevices", list);
            return answer;
        }
    }

    private JsonObject findUser(String field, String value, String code) {
        if (value == null) return null;
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            boolean codeMatches = code == null || code.equals(user.get("schoolCode").getAsString());
            if (codeMatches && user.has(field) && user.get(field).getAsString().equalsIgnoreCase(value)) return user;
        }
        return null;
    }

    private static String profileId(JsonObject user) {
        return user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails").get("userProfileId").getAsString();
    }

    private static boolean hasAcademicSession(JsonObject result, String asid) {
        if (!result.has("academicSessions")) return false;
        for (JsonElement session : result.getAsJsonArray("academicSessions")) {
            if (session.getAsJsonObject().get("id").getAsString().equals(asid)) return true;
        }
        return false;
    }

    // ---- forgot password ----

    /** login -> {user, code, verified}: a code sent for a forgotten password, until it is used. */
    private final Map<String, Object[]> resetCodes = new ConcurrentHashMap<>();

    /** Sends a code to the user with this login (user name or mobile) in the school (code or branch id). */
    private void forgotPassword(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String login = request.has("login") ? request.get("login").getAsString().trim() : "";
        String school = request.has("branchId") ? request.get("branchId").getAsString() : null;
        JsonObject user = null;
        for (String field : new String[]{"username", "mobile"}) {
            for (JsonElement element : users) {
                JsonObject u = element.getAsJsonObject();
                boolean inSchool = school == null || school.isEmpty() || school.equals(u.get("schoolCode").getAsString())
                        || school.equals(u.getAsJsonObject("loginResult").get("lbid").getAsString());
                if (user == null && inSchool && u.has(field) && u.get(field).getAsString().equalsIgnoreCase(login)) user = u;
            }
        }
        if (user == null) {
            call.json(404, Backend.error(404, "No account with this user name or mobile number."));
            return;
        }
        resetCodes.put(login.toLowerCase(), new Object[]{user, newOtp(login), false});
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", Long.parseLong(profileId(user)));
        answer.addProperty("email", false);
        answer.addProperty("isforgotOtpCase", true);
        answer.addProperty("code", "200");
        call.json(200, answer);
    }

    private void verifyForgotPassword(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        Object[] pending = resetCodes.get(request.get("login").getAsString().trim().toLowerCase());
        boolean valid = pending != null && pending[1].equals(request.get("token").getAsString());
        if (valid) pending[2] = true;
        call.json(200, jersey(valid ? "200" : "401", valid ? "The code is verified." : "The code is not valid."));
    }

    /** Stores the new password (an MD5 hash, as the sign-in sends it) once the code was verified. */
    private void updateForgotPassword(Call call) throws IOException {
        JsonObject request = JsonParser.parseString(call.bodyText()).getAsJsonObject();
        String login = request.get("login").getAsString().trim().toLowerCase();
        Object[] pending = resetCodes.get(login);
        String password = request.has("password") ? request.get("password").getAsString() : "";
        if (pending == null || !(Boolean) pending[2] || !request.has("token") || !pending[1].equals(request.get("token").getAsString())) {
            call.json(200, jersey("401", "The code is not valid."));
        } else if (password.isEmpty() || !request.has("confirmPassword") || !password.equals(request.get("confirmPassword").getAsString())) {
            call.json(200, jersey("400", "The passwords do not match."));
        } else {
            resetCodes.remove(login);
            ((JsonObject) pending[0]).addProperty("password", password);
            call.json(200, jersey("200", "Password changed."));
        }
    }

    private static JsonObject jersey(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    // ---- academic sessions ----

    /**
     * Moves the signed-in user to another of their academic sessions (autoLoginId); it stays their
     * last session for later sign-ins. A session the user doesn't have is refused.
     */
    private void switchAcademicSession(Backend backend, Call call) throws IOException {
        JsonObject user = backend.requireUser(call);
        if (user == null) return;
        JsonObject result = user.getAsJsonObject("loginResult");
        String id = String.valueOf(call.param("autoLoginId"));
        JsonObject session = null;
        if (result.has("academicSessions")) for (JsonElement s : result.getAsJsonArray("academicSessions")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) session = s.getAsJsonObject();
        }
        if (session == null) {
            JsonObject refusal = Backend.error(403, "You have no academic session " + id + ".");
            refusal.addProperty("hasError", true);
            call.json(403, refusal);
            return;
        }
        result.addProperty("lasid", session.get("id").getAsLong());
        JsonObject answer = result.deepCopy();
        answer.addProperty("hasError", false);
        answer.add("academicSessionName", session.get("name"));
        call.json(200, answer);
    }

    // ---- personal-account registration ----

    /** regId -> {user name or phone, otp, the known account it signs in or null for a new one}. */
    private final Map<Long, Object[]> registrations = new ConcurrentHashMap<>();
    private long nextId = 9000;

    private synchronized long nextId() {
        return ++nextId;
    }

    private void registration(Backend backend, Call call) throws IOException {
        String action = String.valueOf(call.param("action"));
        // Without a session, register starts a sign-up as initRegister does (NG's first step, which
        // also signs in a known mobile or email: its OTP then opens that account's session).
        boolean authenticate = action.equals("register") && backend.sessionUser(call) == null;
        if (authenticate) action = "initRegister";
        String login = call.param("username") != null ? call.param("username") : call.param("phone");
        String regIdParam = call.param("regId");
        Object[] pending = regIdParam == null ? null : registrations.get(Long.parseLong(regIdParam));
        JsonObject answer = new JsonObject();
        answer.addProperty("isHasError", false);
        switch (action) {
            case "preRegister":
            case "initRegister": {
                if (login == null || login.isEmpty()) {
                    call.json(200, Backend.error(400, "Enter your mobile number or email."));
                    return;
                }
                JsonObject known = findUser("username", login, null) != null ? findUser("username", login, null) : findUser("mobile", login, null);
                if (known != null && !authenticate) {
                    call.json(200, Backend.error(409, "An account with " + login + " exists already. Please sign in."));
                    return;
                }
                long regId = nextId();
                registrations.put(regId, new Object[]{login, newOtp(login), known});
                answer.addProperty("regId", regId);
                answer.addProperty("msg", "OTP sent to " + login + ".");
                call.json(200, answer);
                return;
            }
            case "resendOtp":
                if (pending == null) break;
                pending[1] = newOtp((String) pending[0]);
                answer.addProperty("regId", Long.parseLong(regIdParam));
                answer.addProperty("msg", "OTP sent again.");
                call.json(200, answer);
                return;
            case "verifyOtp":
                if (pending == null) break;
                if (!pending[1].equals(call.param("token"))) {
                    call.json(200, Backend.error(401, "The OTP is not valid."));
                    return;
                }
                JsonObject account = pending[2] != null ? (JsonObject) pending[2] : createUser((String) pending[0], call.form());
                if (!signsInDevice(backend, call, account)) return;
                registrations.remove(Long.parseLong(regIdParam));
                signIn(backend, call, account);
                return;
            case "register":
            case "updateRegistrationForm": {
                JsonObject user = backend.sessionUser(call);
                if (user == null) {
                    call.json(200, Backend.error(401, "Your session has expired. Please sign in again."));
                    return;
                }
                JsonObject profile = user.getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
                if (call.param("firstName") != null) {
                    profile.addProperty("firstName", call.param("firstName"));
                    user.getAsJsonObject("loginResult").remove("action");
                }
                if (call.param("email") != null) profile.addProperty("email", call.param("email"));
                // The sign-up form's choices (role, board, class, state, district, school) stay on the profile.
                for (String key : new String[]{"loginrole", "masterBoardId", "masterClassId", "classGroupId", "subjectId",
                        "stateId", "state", "districtId", "district", "crmSchoolId", "crmSchoolName", "pincode"})
                    if (call.param(key) != null) profile.addProperty(key, call.param(key));
                JsonObject result = user.getAsJsonObject("loginResult").deepCopy();
                nameBoardAndClass(backend, result);
                result.addProperty("isHasError", false);
                result.addProperty("role", user.get("role").getAsString());
                call.json(200, result);
                return;
            }
            default:
                call.json(200, Backend.error(400, "Unknown action " + action));
                return;
        }
        call.json(200, Backend.error(404, "No registration with this regId."));
    }

    /** The OTPs an SMS or mail gateway would deliver, keyed by user name, mobile or email. */
    public static final Map<String, String> OTP_OUTBOX = new ConcurrentHashMap<>();

    /** The stand-in sends no SMS: the code is printed for whoever runs it and kept in OTP_OUTBOX. */
    private String newOtp(String login) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("backend: OTP for " + login + " is " + otp);
        OTP_OUTBOX.put(login, otp);
        return otp;
    }

    /** A new personal account (school code 75) for a verified mobile number or email. */
    private synchronized JsonObject createUser(String login, Map<String, String> form) {
        long id = nextId();
        JsonObject profile = new JsonObject();
        // Ids go as strings: the app reads the sign-up answer untyped, where numbers turn into 75.0.
        profile.addProperty("id", String.valueOf(id));
        profile.addProperty("userProfileId", String.valueOf(id + 100000));
        profile.addProperty("firstName", form.getOrDefault("firstName", ""));
        JsonObject result = new JsonObject();
        result.addProperty("lbid", "75");
        result.addProperty("lasid", "7501");
        result.addProperty("lusid", String.valueOf(id));
        result.addProperty("sid", "");
        result.add("profileDetails", profile);
        // Without a name the app is asked for the registration form next.
        if (form.getOrDefault("firstName", "").isEmpty()) result.addProperty("action", "updateRegistrationForm");
        JsonObject user = new JsonObject();
        user.addProperty("username", login);
        user.addProperty("mobile", login);
        user.addProperty("password", UUID.randomUUID().toString());
        user.addProperty("schoolCode", "75");
        user.addProperty("role", "STUDENT");
        user.add("loginResult", result);
        users.add(user);
        return user;
    }

    // ---- uploads ----

    private void signedUrls(Backend backend, Call call, String count) throws IOException {
        if (backend.requireUser(call) == null) return;
        int n;
        try {
            n = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            call.json(400, Backend.error(400, "count must be a number"));
            return;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < n; i++) {
            String id = UUID.randomUUID().toString();
            String signature = Long.toHexString(random.nextLong());
            pendingUploads.put(id, signature);
            JsonObject entry = new JsonObject();
            entry.addProperty("uuid", id);
            entry.addProperty("url", call.baseUrl() + UPLOAD_PATH + id + "?signature=" + signature);
            list.add(entry);
        }
        call.json(200, list);
    }

    /** An app's props; "{backend}" in a value is this server (for the hosts it stands in for, such as the chat CDN). */
    private JsonElement props(String app, Call call) {
        String base = call.baseUrl();
        return JsonParser.parseString(props.get(app).toString().replace("{backend}", base.substring(0, base.length() - 1)));
    }

    private void acceptUpload(Call call) throws IOException {
        String id = call.path.substring(UPLOAD_PATH.length() + 1);
        String signature = pendingUploads.get(id);
        if (signature == null || !signature.equals(call.query.get("signature"))) {
            call.json(403, Backend.error(403, "The signed URL is not valid or was used already."));
            return;
        }
        pendingUploads.remove(id);
        String type = call.header("Content-Type");
        uploads.put(id, new Object[]{type == null ? "application/octet-stream" : type, call.body()});
        call.send(200, null, new byte[0]);
    }
}
