// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.fdf.FDFDoc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A PDF file (or a picture, as one page) opened from disk. The file itself is read only for its header and page count; the
 * annotations the viewer adds, or that XFDF brings in, are held here by unique id.
 */
public class PDFDoc {
    public static final int e_annots_only = 1;

    private final String fileName;
    private final int pageCount;
    private final Map<String, Annot> annots = new LinkedHashMap<>();

    public PDFDoc(String filepath) throws PDFNetException {
        File file = new File(filepath);
        byte[] bytes;
        try (InputStream in = new FileInputStream(file)) {
            bytes = readAll(in);
        } catch (IOException e) {
            throw new PDFNetException("Cannot open " + filepath, e);
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        // A picture opens as a one-page document.
        if (!text.startsWith("%PDF-") && android.graphics.BitmapFactory.decodeFile(filepath) == null) {
            throw new PDFNetException("Not a PDF file: " + filepath);
        }
        Matcher pages = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
        int count = 0;
        while (pages.find()) {
            count++;
        }
        this.pageCount = Math.max(count, 1);
        this.fileName = file.getAbsolutePath();
    }

    public String getFileName() {
        return fileName;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Exports the annotations (flag e_annots_only) as FDF. */
    public FDFDoc fdfExtract(int flag) {
        return new FDFDoc(new ArrayList<>(annots.values()));
    }

    /** Merges FDF annotations in: one with an id already present replaces it. */
    public void fdfUpdate(FDFDoc fdfDoc) {
        for (Annot annot : fdfDoc.getAnnots()) {
            annots.put(annot.getUniqueID().getAsPDFText(), annot);
        }
    }

    public void addAnnotation(Annot annot) {
        annots.put(annot.getUniqueID().getAsPDFText(), annot);
    }

    public boolean removeAnnotation(Annot annot) {
        return annots.remove(annot.getUniqueID().getAsPDFText()) != null;
    }

    public Annot getAnnotation(String uniqueId) {
        return annots.get(uniqueId);
    }

    public List<Annot> getAnnotations() {
        return new ArrayList<>(annots.values());
    }

    public static void setInnerXml(Annot annot, String innerXml) {
        annot.innerXml = innerXml;
    }

    public static void writeAnnot(Annot annot, StringBuilder sb) {
        sb.append('<').append(annot.element);
        // Attributes in name order, so one annotation always gives the same XFDF text.
        for (Map.Entry<String, String> attribute : new java.util.TreeMap<>(annot.attributes).entrySet()) {
            sb.append(' ').append(attribute.getKey()).append("=\"").append(FDFDoc.escape(attribute.getValue())).append('"');
        }
        sb.append('>').append(annot.innerXml).append("</").append(annot.element).append('>');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
