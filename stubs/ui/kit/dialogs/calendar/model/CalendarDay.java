/* Stand-in for the calendar dialog kit that app.calendar.MonthLoader calls (not served by any registry here): one day of a month. */
package ui.kit.dialogs.calendar.model;

import java.util.Calendar;

public class CalendarDay {
    private final Calendar calendar;

    public CalendarDay(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
