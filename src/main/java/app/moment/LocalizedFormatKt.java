/*
 * Renders an instant as a short localized date, time or date-time string. The style picks a
 * java.time formatter, the default locale's language localizes it, and A_2.B places the instant in
 * the zone before field i is formatted.
 */
package app.moment;

import G5.A_2;

import Uc.k;
import Uc.o_2;
import Uc.p_2;

import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

import java.util.Arrays;
import java.util.Locale;

public final class LocalizedFormatKt {
    public static final String formatLocalized(k instant, p_2 zone, DateFormatStyle style) {
        ob.k.f(instant, "instant");
        ob.k.f(zone, "zone");

        // Get current locale
        String language = Locale.getDefault().getLanguage();
        ob.k.e(language, "getLanguage(...)");
        // Only the language of the default locale is kept, so region conventions are dropped: both
        // en-GB and en-US format as plain en.
        Locale locale = Locale.forLanguageTag(language);

        // Create formatter based on style
        DateTimeFormatter pattern;
        // Ordinal 0 gives a short date, 1 a short time and 2 a short date and time; any other
        // ordinal throws. A null style fails here with NullPointerException, because style is not
        // checked above.
        switch (style.ordinal()) {
            case 0:
                pattern = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
                break;

            case 1:
                pattern = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                break;

            case 2:
                pattern = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT);
                break;

            default:
                throw new O5.p_2();
        }

        // Apply localization
        pattern = pattern.withLocale(locale);

        // Format in the given zone
        o_2 dateTime = A_2.B(instant, zone);
        String result = pattern.format(dateTime.i);
        ob.k.c(result);

        return String.format(result, Arrays.copyOf(new Object[]{pattern}, 1));
    }
}
