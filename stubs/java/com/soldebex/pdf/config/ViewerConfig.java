// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.config;

import com.soldebex.pdf.widget.toolbar.builder.AnnotationToolbarBuilder;

import java.util.ArrayList;
import java.util.List;

/** Viewer settings: view settings and the annotation toolbars. */
public class ViewerConfig {
    private final PDFViewCtrlConfig pdfViewCtrlConfig;
    private final List<AnnotationToolbarBuilder> toolbarBuilders;

    private ViewerConfig(PDFViewCtrlConfig pdfViewCtrlConfig, List<AnnotationToolbarBuilder> toolbarBuilders) {
        this.pdfViewCtrlConfig = pdfViewCtrlConfig;
        this.toolbarBuilders = toolbarBuilders;
    }

    public PDFViewCtrlConfig getPdfViewCtrlConfig() {
        return pdfViewCtrlConfig;
    }

    public List<AnnotationToolbarBuilder> getToolbarBuilders() {
        return toolbarBuilders;
    }

    public static class Builder {
        private PDFViewCtrlConfig pdfViewCtrlConfig;
        private final List<AnnotationToolbarBuilder> toolbarBuilders = new ArrayList<>();

        public Builder pdfViewCtrlConfig(PDFViewCtrlConfig config) {
            this.pdfViewCtrlConfig = config;
            return this;
        }

        public Builder addToolbarBuilder(AnnotationToolbarBuilder builder) {
            toolbarBuilders.add(builder);
            return this;
        }

        public ViewerConfig build() {
            return new ViewerConfig(pdfViewCtrlConfig, toolbarBuilders);
        }
    }
}
