// Stand-in for Snacky (de.mateware.snacky:snacky, a JCenter-era library no registry here serves): the builder
// members the app calls. It builds a Material Snackbar on the activity's content view, with the text size and
// duration given, coloured by kind (success green, info blue, warning orange, error red) as Snacky does.
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;

public final class Snacky {
    private Snacky() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CharSequence text = "";
        private Activity activity;
        private int textSizeUnit = -1;
        private float textSize;
        private int duration = Snackbar.LENGTH_LONG;

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setTextSize(int unit, float size) {
            this.textSizeUnit = unit;
            this.textSize = size;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar success() {
            return build(Color.parseColor("#4CAF50"));
        }

        public Snackbar info() {
            return build(Color.parseColor("#3F51B5"));
        }

        public Snackbar warning() {
            return build(Color.parseColor("#FFA726"));
        }

        public Snackbar error() {
            return build(Color.parseColor("#F44336"));
        }

        private Snackbar build(int backgroundColor) {
            if (activity == null) {
                throw new IllegalStateException("Snacky needs an activity");
            }
            View root = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(root, text, duration);
            View view = snackbar.getView();
            view.setBackgroundColor(backgroundColor);
            TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
                if (textSizeUnit != -1) {
                    textView.setTextSize(textSizeUnit, textSize);
                }
            }
            return snackbar;
        }
    }
}
