// Stand-in for firebase-ml-vision's input image: a bitmap, or a camera image with its rotation.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * Only the bitmap and media-image factories exist in this stub; firebase-ml-vision also builds
 * images from byte arrays, byte buffers and file paths.
 */
public class FirebaseVisionImage {
    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int rotation;

    private FirebaseVisionImage(Bitmap bitmap, Image mediaImage, int rotation) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.rotation = rotation;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap must not be null");
        }
        return new FirebaseVisionImage(bitmap, null, FirebaseVisionImageMetadata.ROTATION_0);
    }

    /** @param rotation one of the FirebaseVisionImageMetadata.ROTATION_* constants */
    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        if (image == null) {
            throw new IllegalArgumentException("image must not be null");
        }
        if (rotation < FirebaseVisionImageMetadata.ROTATION_0 || rotation > FirebaseVisionImageMetadata.ROTATION_270) {
            throw new IllegalArgumentException("Invalid rotation: " + rotation);
        }
        return new FirebaseVisionImage(null, image, rotation);
    }
}
