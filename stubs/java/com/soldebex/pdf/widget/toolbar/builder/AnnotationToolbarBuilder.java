// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.widget.toolbar.builder;

import java.util.ArrayList;
import java.util.List;

/** Describes one annotation toolbar: its tag and its buttons in order. */
public class AnnotationToolbarBuilder {

    /** One button: a custom one (title and icon resources) or a built-in type; sticky ones stay at the end. */
    public static final class Button {
        public final int id;
        public final ToolbarButtonType type;
        public final int titleRes;
        public final int iconRes;
        public final boolean sticky;

        Button(int id, ToolbarButtonType type, int titleRes, int iconRes, boolean sticky) {
            this.id = id;
            this.type = type;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.sticky = sticky;
        }
    }

    private final String tag;
    private final List<Button> buttons = new ArrayList<>();

    private AnnotationToolbarBuilder(String tag) {
        this.tag = tag;
    }

    public static AnnotationToolbarBuilder withTag(String tag) {
        return new AnnotationToolbarBuilder(tag);
    }

    public String getToolbarTag() {
        return tag;
    }

    public AnnotationToolbarBuilder addCustomButton(int titleRes, int iconRes, int id) {
        buttons.add(new Button(id, null, titleRes, iconRes, false));
        return this;
    }

    public AnnotationToolbarBuilder addToolButton(ToolbarButtonType type, int id) {
        buttons.add(new Button(id, type, 0, 0, false));
        return this;
    }

    public AnnotationToolbarBuilder addToolStickyButton(ToolbarButtonType type, int id) {
        buttons.add(new Button(id, type, 0, 0, true));
        return this;
    }

    /** The buttons, sticky ones last. */
    public List<Button> getButtons() {
        List<Button> ordered = new ArrayList<>();
        for (Button button : buttons) {
            if (!button.sticky) {
                ordered.add(button);
            }
        }
        for (Button button : buttons) {
            if (button.sticky) {
                ordered.add(button);
            }
        }
        return ordered;
    }
}
