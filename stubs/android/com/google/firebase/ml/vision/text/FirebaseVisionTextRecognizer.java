// Stand-in for firebase-ml-vision's text recognizer: a plain stand-in for an on-device ML service that
// has no engine on the JVM. Every image completes its task with no text and no text blocks.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import java.util.Collections;

public class FirebaseVisionTextRecognizer {

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        if (image == null) {
            return Tasks.forException(new IllegalArgumentException("image must not be null"));
        }
        return Tasks.forResult(new FirebaseVisionText("", Collections.emptyList()));
    }
}
