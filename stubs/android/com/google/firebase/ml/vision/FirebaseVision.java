// Stand-in for firebase-ml-vision (com.google.firebase.ml.vision, not served): entry point to the text
// recognizer. On-device OCR is a device ML service with no JVM engine here, see FirebaseVisionTextRecognizer.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    private final FirebaseVisionTextRecognizer onDeviceTextRecognizer = new FirebaseVisionTextRecognizer();

    private FirebaseVision() {
    }

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return onDeviceTextRecognizer;
    }
}
