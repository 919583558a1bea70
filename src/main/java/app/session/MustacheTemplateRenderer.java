/*
 * Fills a mustache template from a map of maps and returns HTML-ready text. It returns null when
 * the template cannot be compiled or executed, after logging the exception with Timber.
 */
package app.session;

import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.MustacheException;
import com.samskivert.mustache.Template;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import serialization.Localizer;

import timber.log.Timber;

/** Renders mustache templates with the given values and turns line breaks into {@code <br/>}. */
public final class MustacheTemplateRenderer implements Localizer {

    /**
     * defaultValue("") makes a missing or null variable render as empty text instead of throwing.
     */
    public final Mustache.Compiler engine = Mustache.compiler().defaultValue("");

    @Override
    public final String lookup(String template, Map<String, ? extends Map<String, String>> variables) {
        Intrinsics.checkNotNullParameter(template, "template");
        try {
            // The template is compiled again on every call, because nothing is cached.
            Template compiled = engine.compile(template);
            String result = compiled.execute(variables);
            Intrinsics.checkNotNullExpressionValue(result, "execute(...)");
            // Only "\n" is replaced, so "a\r\nb" becomes "a\r<br/>b".
            return StringsKt.replace(result, "\n", "<br/>", false);
        } catch (MustacheException e) {
            Timber.Forest.e(e);
            return null;
        }
    }
}
