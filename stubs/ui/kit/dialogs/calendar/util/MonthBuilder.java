/* Stand-in for the calendar dialog kit that app.calendar.MonthLoader calls (not served by any registry here): builds the month that holds a date, with all its days. */
package ui.kit.dialogs.calendar.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ui.kit.dialogs.calendar.model.CalendarDay;
import ui.kit.dialogs.calendar.model.CalendarMonth;
import ui.kit.dialogs.calendar.settings.CalendarSettings;

public final class MonthBuilder {
    private MonthBuilder() {
    }

    public static CalendarMonth createMonth(Date date, CalendarSettings settings) {
        Calendar first = Calendar.getInstance();
        first.setTime(date);
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        List<CalendarDay> days = new ArrayList<>();
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            Calendar calendar = (Calendar) first.clone();
            calendar.set(Calendar.DAY_OF_MONTH, day);
            days.add(new CalendarDay(calendar));
        }
        return new CalendarMonth(days);
    }
}
