// Stand-in for the Firebase Realtime Database DatabaseError: why a read or write was refused.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error as an exception, to log or rethrow. */
    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
