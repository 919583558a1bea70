/*
 * Stores the viewer and index passed at construction as a WebLoader.LoadCallback, without
 * declaring any methods of its own.
 */
package app.viewer.listeners;

public final class StyleSelectionBinding implements redaction.WebLoader.LoadCallback{
                                public StyleSelectionBinding(com.soldebex.pdf.controls.s0 viewer, int index) {
                                    this.viewer = viewer;
                                    this.index = index;
                                }

                                public final com.soldebex.pdf.controls.s0 viewer;
                                public final int index;

}
