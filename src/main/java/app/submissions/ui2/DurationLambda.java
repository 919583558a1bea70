package app.submissions.ui2;

import ab.B_2;

import nb.p_2;

public final class DurationLambda implements p_2 {
    public final DurationEditCellViewHolder host;

    public DurationLambda(final DurationEditCellViewHolder host) {
        this.host = host;
    }

    @Override
    public Object c(final Object hours, final Object minutes, final Object seconds) {
        final long hoursValue = (Long) hours;
        final long minutesValue = (Long) minutes;
        final long secondsValue = (Long) seconds;
        // Total duration in milliseconds
        host.cellListener4.updateDuration(host.content, ((hoursValue * 60 * 60) + (minutesValue * 60) + secondsValue) * 1000);
        return B_2.a;
    }
}
