// Stand-in for the Firebase Realtime Database DatabaseException: a refused read or write, thrown.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
