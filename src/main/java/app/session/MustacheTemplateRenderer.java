package app.session;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import serialization.Localizer;

import timber.log.Timber;

/** Renders mustache templates with the given values and turns line breaks into {@code <br/>}. */
public final class MustacheTemplateRenderer implements Localizer {

    /**
     * One engine is shared by all calls, and each lookup builds its own parser and renderer from
     * it.
     */
    public final fa.e.g_2 engine =
            new fa.e.g_2(
                    "",
                    true,
                    fa.c_2.a,
                    new fa.b_2(),
                    new fa.e.i_2());

    @Override
    public final String lookup(String template, Map<String, ? extends Map<String, String>> variables) {
        // Only the template is checked for null, and variables go straight into the root scope.
        Intrinsics.checkNotNullParameter(template, "template");
        fa.e.g_2 compiler = engine;
        StringReader markup = new StringReader(template);
        fa.e.r_2 parser = new fa.e.r_2(compiler);
        parser.c = markup;

        int read;
        // Feeds the template one character at a time until read returns -1, counting each '\n' in
        // parser.f.
        while (true) {
            try {
                read = parser.c.read();
            } catch (IOException e) {
                throw new fa.j_2(e);
            }
            if (read == -1) {
                break;
            }
            char c = (char) read;
            parser.a(c);
            if (c == '\n') {
                parser.f++;
            }
        }
        int i = parser.e_3;
        StringBuilder sb = parser.b;
        fa.e.i_2 locations = parser.a;
        // The end state in e_3 decides what goes back into the buffer. State 1 appends a, states 2
        // and 3 prepend a, with c at index 1 when it is not 0, and only state 2 also appends b.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    sb.insert(0, locations.a);
                    char c2 = locations.c;
                    if (c2 != 0) {
                        sb.insert(1, c2);
                    }
                }
            } else {
                sb.insert(0, locations.a);
                char c3 = locations.c;
                if (c3 != 0) {
                    sb.insert(1, c3);
                }
                sb.append(locations.b);
            }
        } else {
            sb.append(locations.a);
        }
        // The buffer is flushed into the tree before its nodes are taken.
        parser.d.b(sb);
        fa.e.e_2 nodeTree = parser.d;
        Object templateConstant = fa.l_2.d;
        fa.l_2.d_2[] nodes = nodeTree.c();
        fa.e.a(nodes, true);
        fa.l_2 renderer = new fa.l_2(nodes, compiler);
        try {
            StringWriter out = new StringWriter();
            fa.l_2.b_2 scope = new fa.l_2.b_2(variables, null, 0, false, false);
            fa.l_2.d_2[] segments = renderer.a;
            for (fa.l_2.d_2 segment : segments) {
                segment.g(renderer, scope, out);
            }
            String result = out.toString();
            Intrinsics.checkNotNullExpressionValue(result, "execute(...)");
            // Newlines from values are converted too, so "a\nb" gives "a<br/>b".
            return StringsKt.replace(result, "\n", "<br/>", false);
        } catch (fa.k e) {
            Timber.Forest.e(e);
            return null;
        }
    }
}
