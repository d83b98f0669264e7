// Stand-in for firebase-iid's FirebaseInstanceId (the library is left out of the pom): the push token
// is issued by Play services, which the JVM lacks, and the library finds itself only through the
// merged manifest's component registrars. One instance per FirebaseApp; its token is made on first
// use and kept until deleteInstanceId, after which the next getToken makes a new one.
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class FirebaseInstanceId {
    private static final Map<FirebaseApp, FirebaseInstanceId> INSTANCES = new WeakHashMap<>();

    private final FirebaseApp app;
    private String token;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app, key -> new FirebaseInstanceId(key));
    }

    public static FirebaseInstanceId getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** The token of this app instance, for the sender the app was set up with. */
    public synchronized String getToken() {
        if (token == null) {
            token = app.getOptions().getGcmSenderId() + ":" + UUID.randomUUID();
        }
        return token;
    }

    public synchronized void deleteInstanceId() throws IOException {
        token = null;
    }
}
