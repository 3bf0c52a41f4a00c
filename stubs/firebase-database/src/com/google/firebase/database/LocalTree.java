// Stand-in for the Firebase Realtime Database service: the in-memory tree of one database
// (one per app), which writes change and which tells the value listeners about the change.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class LocalTree {
    static final Gson GSON = new Gson();

    /** Keys that read as 32-bit integers come first, in numeric order, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a), ib = asIndex(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    // ---- paths

    static List<String> split(String path) {
        // Keys are not checked here: the Firebase SDK throws a DatabaseException for keys
        // containing '.', '#', '$', '[' or ']', while this stub stores them as given.
        List<String> parts = new ArrayList<>();
        if (path == null) return parts;
        for (String p : path.split("/")) {
            if (!p.isEmpty()) parts.add(p);
        }
        return parts;
    }

    static List<String> join(List<String> base, String path) {
        List<String> parts = new ArrayList<>(base);
        parts.addAll(split(path));
        return parts;
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 11) return null;
        try {
            String back = String.valueOf(Integer.parseInt(key));
            return back.equals(key) ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- reading and writing the tree (tree form: TreeMap for inner nodes, String, Boolean, Long
    // or Double for leaves, null for nothing)

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Returns node with value put at path; inner nodes left empty are dropped. */
    @SuppressWarnings("unchecked")
    static Object put(Object node, List<String> path, Object value) {
        if (path.isEmpty()) return value;
        TreeMap<String, Object> map = node instanceof TreeMap
                ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(0);
        Object child = put(map.get(key), path.subList(1, path.size()), value);
        if (child == null) map.remove(key); else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    synchronized Object read(List<String> path) {
        return copy(at(root, path));
    }

    Task<Void> write(List<String> path, Object value) {
        synchronized (this) {
            root = put(root, path, normalize(value));
            changed(path);
        }
        return done();
    }

    Task<Void> update(List<String> path, Map<String, Object> values) {
        synchronized (this) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                List<String> childPath = join(path, e.getKey());
                root = put(root, childPath, normalize(e.getValue()));
            }
            changed(path);
        }
        return done();
    }

    void transaction(DatabaseReference ref, Transaction.Handler handler) {
        boolean committed;
        Object result;
        synchronized (this) {
            MutableData data = new MutableData(copy(at(root, ref.path)));
            // The handler runs exactly once, on the calling thread and under the tree's lock; the
            // Firebase SDK may call doTransaction several times until its result fits the server's
            // data.
            Transaction.Result outcome = handler.doTransaction(data);
            committed = outcome != null && outcome.isSuccess();
            if (committed) {
                root = put(root, ref.path, outcome.tree());
                changed(ref.path);
            }
            result = copy(at(root, ref.path));
        }
        DataSnapshot snapshot = new DataSnapshot(ref, result);
        mainHandler.post(() -> handler.onComplete(null, committed, snapshot));
    }

    // ---- listeners

    synchronized void addValueListener(Query query, ValueEventListener listener) {
        // Listeners here never get onCancelled; the Firebase SDK sends it when security rules
        // refuse the read.
        Registration reg = new Registration(query, listener);
        reg.last = query.view(root);
        registrations.add(reg);
        Object view = reg.last;
        mainHandler.post(() -> {
            if (isRegistered(reg)) listener.onDataChange(new DataSnapshot(query.ref(), view));
        });
    }

    synchronized void addSingleListener(Query query, ValueEventListener listener) {
        Object view = query.view(root);
        mainHandler.post(() -> listener.onDataChange(new DataSnapshot(query.ref(), view)));
    }

    synchronized void removeValueListener(Query query, ValueEventListener listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration reg = it.next();
            if (reg.listener == listener && reg.query.path.equals(query.path)) it.remove();
        }
    }

    private synchronized boolean isRegistered(Registration reg) {
        return registrations.contains(reg);
    }

    private void changed(List<String> path) {
        for (Registration reg : new ArrayList<>(registrations)) {
            if (!related(reg.query.path, path)) continue;
            Object view = reg.query.view(root);
            if (Objects.equals(view, reg.last)) continue;
            reg.last = view;
            mainHandler.post(() -> {
                if (isRegistered(reg)) reg.listener.onDataChange(new DataSnapshot(reg.query.ref(), view));
            });
        }
    }

    // ---- values

    /** Turns what the app writes into tree form; ServerValue.TIMESTAMP becomes the clock time. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // The device clock is used here; the Firebase SDK resolves this placeholder to the
            // server's time.
            if (ServerValue.TIMESTAMP.equals(map)) return System.currentTimeMillis();
            Object node = null;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                node = put(node, split(String.valueOf(e.getKey())), normalize(e.getValue()));
            }
            return node;
        }
        if (value instanceof Collection) return normalize(new ArrayList<>((Collection<?>) value).toArray());
        if (value.getClass().isArray()) {
            Object node = null;
            for (int i = 0; i < Array.getLength(value); i++) {
                node = put(node, split(String.valueOf(i)), normalize(Array.get(value, i)));
            }
            return node;
        }
        // Other objects go through Gson, which reads fields, private ones included; the Firebase
        // SDK maps objects through public getters and public fields, so the stored shape can
        // differ.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return number(p.getAsDouble());
            return p.getAsString();
        }
        Object node = null;
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                node = put(node, split(String.valueOf(i)), fromJson(array.get(i)));
            }
            return node;
        }
        JsonObject object = json.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            node = put(node, split(e.getKey()), fromJson(e.getValue()));
        }
        return node;
    }

    private static Object number(Number n) {
        double d = n.doubleValue();
        if (n instanceof Double || n instanceof Float) {
            if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return (long) d;
            return d;
        }
        return n.longValue();
    }

    /** A deep copy of a tree-form node (TreeMaps and LinkedHashMaps keep their order). */
    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> source = (Map<String, Object>) node;
        Map<String, Object> out = source instanceof TreeMap ? new TreeMap<>(KEY_ORDER) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : source.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    /** The value as the app reads it: inner nodes are HashMaps. */
    @SuppressWarnings("unchecked")
    static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        HashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            out.put(e.getKey(), plain(e.getValue()));
        }
        return out;
    }

    /** A completed write, as the app's completion listeners expect it. */
    private static Task<Void> done() {
        // The task is already complete when returned; in the Firebase SDK a write's task completes
        // only once the server has confirmed the write.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
