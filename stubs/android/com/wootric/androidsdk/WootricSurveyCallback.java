// Stand-in for the Wootric SDK (see Wootric.java): what the app is told as a survey shows and hides.
package com.wootric.androidsdk;

import java.util.HashMap;

public interface WootricSurveyCallback {
    void onSurveyWillShow();

    void onSurveyDidShow();

    void onSurveyWillHide();

    void onSurveyDidHide(HashMap hashMap);
}
