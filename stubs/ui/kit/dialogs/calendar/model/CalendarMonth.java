/* Stand-in for the calendar dialog kit that app.calendar.MonthLoader calls (not served by any registry here): one month, made of its days. */
package ui.kit.dialogs.calendar.model;

import java.util.List;

public class CalendarMonth {
    private final List<CalendarDay> days;

    public CalendarMonth(List<CalendarDay> days) {
        this.days = days;
    }

    public CalendarDay getFirstDay() {
        return days.get(0);
    }
}
