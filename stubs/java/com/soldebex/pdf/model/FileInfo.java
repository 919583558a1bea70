// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.model;

import java.io.File;

/** A document file shown in a tab. */
public class FileInfo {
    private final File file;

    public FileInfo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    @Override
    public String toString() {
        return "FileInfo(" + file + ")";
    }
}
