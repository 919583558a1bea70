// Stand-in for ML Kit text recognition: the Latin-script recognizer's options (see com.google.mlkit.vision.text.TextRecognition).
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
