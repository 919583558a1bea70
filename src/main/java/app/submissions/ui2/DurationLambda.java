/*
 * Three-argument callback that turns hours, minutes and seconds into one millisecond total and
 * passes it, with the holder's content, to the holder's cell listener.
 */
package app.submissions.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class DurationLambda implements Function3 {
    public final DurationEditCellViewHolder host;

    public DurationLambda(final DurationEditCellViewHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(final Object hours, final Object minutes, final Object seconds) {
        // Each argument must be a Long. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        final long hoursValue = (Long) hours;
        final long minutesValue = (Long) minutes;
        final long secondsValue = (Long) seconds;
        // Total duration in milliseconds
        host.getCellListener().updateDuration(host.getContent(), ((hoursValue * 60 * 60) + (minutesValue * 60) + secondsValue) * 1000);
        return Unit.INSTANCE;
    }
}
