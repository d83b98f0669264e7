// Stand-in for firebase-ml-vision's recognition result: the whole text and its blocks, each with the
// box it was found in.
package com.google.firebase.ml.vision.text;

import android.graphics.Rect;
import java.util.List;

public class FirebaseVisionText {
    private final String text;
    private final List<TextBlock> textBlocks;

    public FirebaseVisionText(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final String text;
        private final Rect boundingBox;

        public TextBlock(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        /** Where the block was found in the image, or null if unknown. */
        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
