package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class MustacheTemplateRendererTest {
    private final Map<String, Map<String, String>> data = Map.of("items", Map.of("A", "x", "B", "y"));

    @Test
    public void rendersTheRepresentationWithLineBreaksAsHtml() {
        MustacheTemplateRenderer renderer = new MustacheTemplateRenderer();
        assertEquals("A: x<br/>B: y", renderer.lookup("A: {{items.A}}\nB: {{items.B}}", data));
        assertEquals("x-", renderer.lookup("{{items.A}}-{{items.C}}", data));
    }

    @Test
    public void aBrokenTemplateGivesNoTitle() {
        assertNull(new MustacheTemplateRenderer().lookup("{{#items}}", data));
    }
}
