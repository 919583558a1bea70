/*
 * Binds the drawing screen: inflate creates the layout with no parent, and the constructor looks
 * up each region by id. The action bar is wrapped in Actions, which finds its five buttons inside
 * that bar. The three option panels are wrapped in Panel, which keeps only the root so callers
 * walk its children. The photo editor view and its frame are plain lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.imageDrawing.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * View binding of activity_image_drawing and its four included panels (written by hand: the
 * build has no view-binding generator).
 */
public final class DrawingBinding implements ViewBinding {

    /** The action bar of the drawing screen (view_image_drawing_actions). */
    public static final class Actions {
        public final LinearLayout root;
        public final Button actionColor;
        public final Button actionThickness;
        public final Button actionShape;
        public final Button actionText;
        public final Button actionEraser;

        /**
         * A missing action bar makes the first findViewById throw a NullPointerException. A
         * missing button only leaves its field null.
         */
        Actions(View root) {
            this.root = (LinearLayout) root;
            this.actionColor = root.findViewById(R.id.action_color);
            this.actionThickness = root.findViewById(R.id.action_thickness);
            this.actionShape = root.findViewById(R.id.action_shape);
            this.actionText = root.findViewById(R.id.action_text);
            this.actionEraser = root.findViewById(R.id.action_eraser);
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    /** One option panel (colours, thicknesses or shapes): its buttons are the root's children. */
    public static final class Panel {
        public final LinearLayout root;

        /**
         * Casting a null view succeeds, so a missing panel leaves root null without failing here.
         */
        Panel(View root) {
            this.root = (LinearLayout) root;
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    private final LinearLayout rootView;
    public final Actions activityImageDrawingActions;
    public final Panel activityImageDrawingColors;
    public final Panel activityImageDrawingThicknesses;
    public final Panel activityImageDrawingShapes;
    public final PhotoEditorView activityImageDrawingView;
    public final FrameLayout activityImageDrawingLayout;

    /**
     * Each sub-binding is built from the view found at its id. The drawing view and the frame are
     * not checked and stay null if absent.
     */
    private DrawingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.activityImageDrawingActions = new Actions(rootView.findViewById(R.id.activity_image_drawing_actions));
        this.activityImageDrawingColors = new Panel(rootView.findViewById(R.id.activity_image_drawing_colors));
        this.activityImageDrawingThicknesses = new Panel(rootView.findViewById(R.id.activity_image_drawing_thicknesses));
        this.activityImageDrawingShapes = new Panel(rootView.findViewById(R.id.activity_image_drawing_shapes));
        this.activityImageDrawingView = rootView.findViewById(R.id.activity_image_drawing_view);
        this.activityImageDrawingLayout = rootView.findViewById(R.id.activity_image_drawing_layout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the inflated view is the layout's own root, which the constructor
     * requires to be a LinearLayout.
     */
    public static DrawingBinding inflate(LayoutInflater inflater) {
        return new DrawingBinding((LinearLayout) inflater.inflate(R.layout.activity_image_drawing, null, false));
    }
}
