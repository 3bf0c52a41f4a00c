// Stand-in for the Firebase Realtime Database: each Firebase app gets its own database, a tree
// held in memory on the device.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final LocalTree tree = new LocalTree();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return getInstance(app, "");
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app, String url) {
        // Per app object: an app deleted and made again starts with an empty database.
        String name = System.identityHashCode(app) + "|" + url;
        FirebaseDatabase database = INSTANCES.get(name);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(name, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(tree, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(tree, LocalTree.split(path));
    }
}
