/* Stand-in for the calendar dialog kit that app.calendar.MonthLoader calls (not served by any registry here): holds the calendar's months in date order. */
package ui.kit.dialogs.calendar.adapter;

import java.util.ArrayList;
import java.util.List;

import ui.kit.dialogs.calendar.model.CalendarMonth;

public class CalendarAdapter {
    private final List<CalendarMonth> months = new ArrayList<>();

    /** The months shown, in date order; loaders add to this list. */
    public List<CalendarMonth> getMonths() {
        return months;
    }

    /**
     * Called after months were added at the edge index given, for a load started from the given
     * position. This stand-in draws no view, so there is nothing to refresh.
     */
    public void onMonthsLoaded(int edgeIndex, int position) {
    }
}
