// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): the served library's OCR is a native Android
// library that does not load under Robolectric, and no OCR engine is served here, so this one reads no pixels. The text
// of an image is read from a file beside it: the image's Uri + ".txt" (e.g. photo.jpg -> photo.jpg.txt), one text block
// a line, written "text" or "text<TAB>left,top,right,bottom" (the block's box in image pixels; without one the block
// covers the whole image). Each block holds one line of the same text and box. Without such a file no block is found.
package com.google.mlkit.vision.text;

import android.graphics.Rect;
import android.net.Uri;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognition {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private TextRecognition() {
    }

    /** A recognizer that reads on a background thread; its task's listeners run on the main thread. */
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return image -> Tasks.call(EXECUTOR, () -> recognize(image));
    }

    private static Text recognize(InputImage image) throws IOException {
        List<Text.TextBlock> blocks = new ArrayList<>();
        Uri sidecar = Uri.parse(image.uri + ".txt");
        InputStream in;
        try {
            in = image.context.getContentResolver().openInputStream(sidecar);
        } catch (FileNotFoundException e) {
            in = null;
        }
        if (in != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String row; (row = reader.readLine()) != null; ) {
                    if (row.trim().isEmpty()) continue;
                    String[] parts = row.split("\t", 2);
                    Rect box = new Rect(0, 0, image.getWidth(), image.getHeight());
                    if (parts.length == 2) {
                        String[] edges = parts[1].trim().split("\\s*,\\s*");
                        box = new Rect(Integer.parseInt(edges[0]), Integer.parseInt(edges[1]), Integer.parseInt(edges[2]), Integer.parseInt(edges[3]));
                    }
                    String text = parts[0].trim();
                    blocks.add(new Text.TextBlock(text, Collections.singletonList(new Text.Line(text, box))));
                }
            }
        }
        StringBuilder all = new StringBuilder();
        for (Text.TextBlock block : blocks) all.append(all.length() == 0 ? "" : "\n").append(block.getText());
        return new Text(all.toString(), blocks);
    }
}
