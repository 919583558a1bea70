package app.moment;

/** Style picked by formatLocalized: its declaration order (DATE, TIME, DATE_TIME) selects the branch. */
public enum DateFormatStyle {
    DATE,
    TIME,
    DATE_TIME
}
