/*
 * Converts the given k value with A_2.B in the zone from p_2.a_2.a(), keeps only the date taken
 * from field i, and returns that date wrapped in n_2 as a string.
 */
package app.moment;

import G5.A_2;

import Uc.k;
import Uc.n_2;
import Uc.o_2;
import Uc.p_2;

import j$.time.LocalDate;

public final class DateStringKt {
    public static String localDateString(k $this$localDateString) {
        p_2 systemZone = p_2.a_2.a();
        ob.k.f($this$localDateString, "<this>");
        o_2 localDateTime = A_2.B($this$localDateString, systemZone);
        Object companion2 = n_2.Companion;
        LocalDate date = localDateTime.i.toLocalDate();
        String str = "toLocalDate(...)";
        ob.k.e(date, str);
        n_2 localDate = new n_2(date);
        str = localDate.toString();
        return str;
    }
}
