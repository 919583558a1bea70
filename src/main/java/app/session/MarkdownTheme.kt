package app.session

import android.text.style.ForegroundColorSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.Heading

/** The app's colours for markdown texts rendered by Markwon. */
object MarkdownTheme {

    /**
     * Headings in [titleColor]; links, block quotes and list bullets in [primaryColor]; heading
     * and thematic breaks in [brakeColor].
     */
    class ColorsPlugin(
        private val titleColor: Int,
        private val primaryColor: Int,
        private val brakeColor: Int,
    ) : AbstractMarkwonPlugin() {

        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.linkColor(primaryColor).blockQuoteColor(primaryColor).listItemColor(primaryColor)
                .headingBreakColor(brakeColor).thematicBreakColor(brakeColor)
        }

        override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
            builder.appendFactory(Heading::class.java) { _, _ -> ForegroundColorSpan(titleColor) }
        }
    }
}
