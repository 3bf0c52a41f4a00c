// Stand-in for the Firebase Realtime Database DataSnapshot: an unchanging copy of the data at
// one location (or query) of the local tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object data;

    DataSnapshot(DatabaseReference ref, Object data) {
        this.ref = ref;
        this.data = data;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * Inner nodes always come back as maps here, even when their keys are array indices; the
     * Firebase SDK can return a List for such data.
     */
    public Object getValue() {
        return LocalTree.plain(data);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        Object value = getValue();
        if (value == null || type.isInstance(value)) return (T) value;
        return LocalTree.GSON.fromJson(LocalTree.GSON.toJsonTree(value), type);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), LocalTree.at(data, LocalTree.split(path)));
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (data instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data).entrySet()) {
                children.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        return children;
    }
}
