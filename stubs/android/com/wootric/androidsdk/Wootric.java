// Stand-in for the Wootric SDK (com.wootric.androidsdk, a hosted NPS survey service that can't be had
// here): records the end user and properties the survey would go out with; survey() shows nothing.
package com.wootric.androidsdk;

import android.app.Activity;
import android.util.Log;
import java.util.HashMap;

public class Wootric {
    private static final String TAG = "Wootric";

    private final String clientId;
    private String endUserEmail;
    private String endUserExternalId;
    private long endUserCreatedAt;
    private HashMap<String, String> properties = new HashMap<>();

    private Wootric(String clientId) {
        this.clientId = clientId;
    }

    public static Wootric init(Activity activity, String clientId, String accountToken) {
        return new Wootric(clientId);
    }

    public void setEndUserEmail(String endUserEmail) {
        this.endUserEmail = endUserEmail;
    }

    public void setEndUserExternalId(String endUserExternalId) {
        this.endUserExternalId = endUserExternalId;
    }

    /** @param createdAt seconds since the epoch */
    public void setEndUserCreatedAt(long createdAt) {
        this.endUserCreatedAt = createdAt;
    }

    public void setProperties(HashMap<String, String> properties) {
        this.properties = new HashMap<>(properties);
    }

    /** Would ask the service whether to show the survey; here it only logs who it was for. */
    public void survey() {
        Log.i(TAG, "Survey requested (client " + clientId + ") for " + endUserExternalId + " <" + endUserEmail
                + ">, user since " + endUserCreatedAt + ", " + properties.size() + " properties; no survey service here");
    }
}
