// Stand-in for the Firebase Realtime Database ServerValue: a placeholder that the local tree
// replaces with the clock time when it is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
