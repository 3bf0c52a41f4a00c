// Stand-in for the Firebase Realtime Database Transaction: a change computed from the current
// value of a location and written in one step.
package com.google.firebase.database;

public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;
        private final Object tree;

        private Result(boolean success, Object tree) {
            this.success = success;
            this.tree = tree;
        }

        public boolean isSuccess() {
            return success;
        }

        Object tree() {
            return tree;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(true, resultData.tree());
    }

    public static Result abort() {
        return new Result(false, null);
    }
}
