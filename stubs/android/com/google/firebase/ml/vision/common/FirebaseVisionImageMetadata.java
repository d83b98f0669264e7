// Stand-in for firebase-ml-vision's image metadata: the rotation constants (quarter turns).
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private FirebaseVisionImageMetadata() {
    }
}
