package com.elvotia.air.uicomponents.weekview;

import app.weekview.WeekEvent;

import java.util.List;

/** Gives the week view the events of one period; a period index counts months (year * 12 + month - 1). */
public interface WeekViewLoader {
    List<? extends WeekEvent> onLoad(int periodIndex);
}
