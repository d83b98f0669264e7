// Stand-in for the Wootric SDK (see Wootric.java): custom texts of the survey.
package com.wootric.androidsdk.objects;

public class WootricCustomMessage {
    private String followupQuestion;

    public void setFollowupQuestion(String followupQuestion) {
        this.followupQuestion = followupQuestion;
    }

    public String getFollowupQuestion() {
        return followupQuestion;
    }
}
