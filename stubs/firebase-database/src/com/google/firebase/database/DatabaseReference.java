// Stand-in for the Firebase Realtime Database DatabaseReference: a path in the local tree that
// writes go to.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String KEY_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final char[] lastPushTail = new char[12];

    DatabaseReference(LocalTree tree, List<String> path) {
        super(tree, path, null, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(tree, LocalTree.join(path, pathString));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A child with a new key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        return child(nextKey());
    }

    public Task<Void> setValue(Object value) {
        return tree.write(path, value);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        return tree.update(path, update);
    }

    public Task<Void> removeValue() {
        return tree.write(path, null);
    }

    public void runTransaction(Transaction.Handler handler) {
        tree.transaction(this, handler);
    }

    /** The whole tree is held on the device, so every location is always kept in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    private static synchronized String nextKey() {
        long now = System.currentTimeMillis();
        StringBuilder key = new StringBuilder();
        long t = now;
        for (int i = 0; i < 8; i++) {
            key.insert(0, KEY_CHARS.charAt((int) (t % 64)));
            t /= 64;
        }
        if (now == lastPushTime) {
            // Same millisecond: count the tail up by one so the order still holds.
            int i = lastPushTail.length - 1;
            while (i >= 0 && lastPushTail[i] == KEY_CHARS.charAt(63)) {
                lastPushTail[i] = KEY_CHARS.charAt(0);
                i--;
            }
            if (i >= 0) lastPushTail[i] = KEY_CHARS.charAt(KEY_CHARS.indexOf(lastPushTail[i]) + 1);
        } else {
            for (int i = 0; i < lastPushTail.length; i++) lastPushTail[i] = KEY_CHARS.charAt(RANDOM.nextInt(64));
            lastPushTime = now;
        }
        return key.append(lastPushTail).toString();
    }
}
