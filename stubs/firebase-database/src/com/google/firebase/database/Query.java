// Stand-in for the Firebase Realtime Database Query: a location of the local tree, optionally
// ordered by a child, bounded below and limited to its last entries.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final LocalTree tree;
    final List<String> path;
    final String orderByChild;
    final Double startAt;
    final Integer limitToLast;

    Query(LocalTree tree, List<String> path, String orderByChild, Double startAt, Integer limitToLast) {
        this.tree = tree;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
        this.limitToLast = limitToLast;
    }

    /**
     * A second call replaces the ordering here, whereas Firebase throws IllegalArgumentException
     * when a query already has an orderBy.
     */
    public Query orderByChild(String child) {
        return new Query(tree, path, child, startAt, limitToLast);
    }

    public Query startAt(double value) {
        return new Query(tree, path, orderByChild, value, limitToLast);
    }

    /**
     * The limit is not checked in this stub; Firebase throws IllegalArgumentException for a limit
     * of zero or less, or for a second limit.
     */
    public Query limitToLast(int limit) {
        return new Query(tree, path, orderByChild, startAt, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        tree.addValueListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        tree.addSingleListener(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        tree.removeValueListener(this, listener);
    }

    DatabaseReference ref() {
        return new DatabaseReference(tree, path);
    }

    /** What this query shows of the tree whose root is given, in tree form. */
    @SuppressWarnings("unchecked")
    Object view(Object root) {
        Object node = LocalTree.copy(LocalTree.at(root, path));
        if (orderByChild == null && startAt == null && limitToLast == null) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderByChild != null) {
            List<String> childPath = LocalTree.split(orderByChild);
            entries.sort((a, b) -> {
                int c = compareValues(LocalTree.at(a.getValue(), childPath), LocalTree.at(b.getValue(), childPath));
                return c != 0 ? c : LocalTree.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : entries) {
            // Without orderByChild the key is compared, and text always ranks above a number, so
            // startAt alone keeps every child; Firebase orders by priority then.
            if (startAt != null && compareValues(orderValue(e), startAt) < 0) continue;
            kept.add(e);
        }
        int from = limitToLast == null ? 0 : Math.max(0, kept.size() - limitToLast);
        for (Map.Entry<String, Object> e : kept.subList(from, kept.size())) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    private Object orderValue(Map.Entry<String, Object> entry) {
        if (orderByChild == null) return entry.getKey();
        return LocalTree.at(entry.getValue(), LocalTree.split(orderByChild));
    }

    /** Order of values: missing, false, true, numbers, text, then inner nodes. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (Boolean.FALSE.equals(v)) return 1;
        if (Boolean.TRUE.equals(v)) return 2;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
