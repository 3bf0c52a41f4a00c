// Stand-in for the Firebase Realtime Database MutableData: the working copy of a location that a
// transaction changes before the local tree takes it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class MutableData {
    private static final class Holder {
        Object tree;
    }

    private final Holder holder;
    private final List<String> path;

    MutableData(Object tree) {
        this(new Holder(), new ArrayList<>());
        holder.tree = tree;
    }

    private MutableData(Holder holder, List<String> path) {
        this.holder = holder;
        this.path = path;
    }

    public MutableData child(String pathString) {
        return new MutableData(holder, LocalTree.join(path, pathString));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Object getValue() {
        return LocalTree.plain(LocalTree.at(holder.tree, path));
    }

    public void setValue(Object value) {
        holder.tree = LocalTree.put(holder.tree, path, LocalTree.normalize(value));
    }

    Object tree() {
        return holder.tree;
    }
}
