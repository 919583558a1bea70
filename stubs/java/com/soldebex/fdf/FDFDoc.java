// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.fdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/** Annotation data exchanged with a document, read from and written as XFDF. */
public class FDFDoc {
    private final List<Annot> annots = new ArrayList<>();

    public FDFDoc() {
    }

    public FDFDoc(List<Annot> annots) {
        this.annots.addAll(annots);
    }

    public List<Annot> getAnnots() {
        return annots;
    }

    public static FDFDoc createFromXFDF(String xfdf) throws PDFNetException {
        FDFDoc doc = new FDFDoc();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);
            Document xml = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xfdf.getBytes(StandardCharsets.UTF_8)));
            // Only the children of annots elements are read. Form fields and any other XFDF
            // content are dropped, so a round trip through saveAsXFDF keeps the annotations alone,
            // unlike the SDK's FDF document, which also carries field data.
            NodeList annotsNodes = xml.getElementsByTagName("annots");
            for (int i = 0; i < annotsNodes.getLength(); i++) {
                NodeList children = annotsNodes.item(i).getChildNodes();
                for (int j = 0; j < children.getLength(); j++) {
                    Node child = children.item(j);
                    if (child instanceof Element) {
                        Element element = (Element) child;
                        String page = element.getAttribute("page");
                        Annot annot = new Annot(element.getTagName(), element.getAttribute("name"),
                                page.isEmpty() ? 1 : Integer.parseInt(page) + 1);
                        NamedNodeMap attributes = element.getAttributes();
                        for (int k = 0; k < attributes.getLength(); k++) {
                            annot.setAttribute(attributes.item(k).getNodeName(), attributes.item(k).getNodeValue());
                        }
                        StringBuilder inner = new StringBuilder();
                        NodeList content = element.getChildNodes();
                        for (int k = 0; k < content.getLength(); k++) {
                            writeNode(content.item(k), inner);
                        }
                        PDFDoc.setInnerXml(annot, inner.toString());
                        doc.annots.add(annot);
                    }
                }
            }
        } catch (Exception e) {
            throw new PDFNetException("Invalid XFDF: " + e.getMessage(), e);
        }
        return doc;
    }

    public String saveAsXFDF() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
        sb.append("<xfdf xmlns=\"http://ns.adobe.com/xfdf/\" xml:space=\"preserve\"><annots>");
        for (Annot annot : annots) {
            PDFDoc.writeAnnot(annot, sb);
        }
        return sb.append("</annots></xfdf>").toString();
    }

    private static void writeNode(Node node, StringBuilder sb) {
        if (node instanceof Element) {
            Element element = (Element) node;
            sb.append('<').append(element.getTagName());
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                sb.append(' ').append(attributes.item(i).getNodeName()).append("=\"")
                        .append(escape(attributes.item(i).getNodeValue())).append('"');
            }
            sb.append('>');
            NodeList children = element.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                writeNode(children.item(i), sb);
            }
            sb.append("</").append(element.getTagName()).append('>');
        } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
            sb.append(escape(node.getNodeValue()));
        }
    }

    public static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
