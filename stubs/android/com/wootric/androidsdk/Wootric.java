// Stand-in for the Wootric SDK (com.wootric.androidsdk, a hosted NPS survey service that can't be had
// here): records the end user, properties and texts the survey would go out with; survey() only logs.
package com.wootric.androidsdk;

import android.app.Activity;
import android.util.Log;
import com.wootric.androidsdk.objects.WootricCustomMessage;
import java.util.HashMap;

public class Wootric {
    private static final String TAG = "Wootric";

    private final String clientId;
    private String endUserEmail;
    private String endUserExternalId;
    private long endUserCreatedAt;
    private HashMap<String, String> properties = new HashMap<>();
    private String productName;
    private String recommendTarget;
    private WootricCustomMessage customMessage;
    private WootricSurveyCallback surveyCallback;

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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecommendTarget(String recommendTarget) {
        this.recommendTarget = recommendTarget;
    }

    public void setCustomMessage(WootricCustomMessage customMessage) {
        this.customMessage = customMessage;
    }

    public void setSurveyCallback(WootricSurveyCallback surveyCallback) {
        this.surveyCallback = surveyCallback;
    }

    /** Would ask the service whether to show the survey; here it logs who it was for and tells the callback it showed and hid. */
    public void survey() {
        Log.i(TAG, "Survey requested (client " + clientId + ") for " + endUserExternalId + " <" + endUserEmail
                + ">, user since " + endUserCreatedAt + ", " + properties.size() + " properties; no survey service here");
        if (surveyCallback != null) {
            surveyCallback.onSurveyWillShow();
            surveyCallback.onSurveyDidShow();
            surveyCallback.onSurveyWillHide();
            surveyCallback.onSurveyDidHide(new HashMap<String, String>());
        }
    }
}
