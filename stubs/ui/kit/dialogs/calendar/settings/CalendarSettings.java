/* Stand-in for the calendar dialog kit that app.calendar.MonthLoader calls (not served by any registry here): the calendar's settings; the months built here need none. */
package ui.kit.dialogs.calendar.settings;

public class CalendarSettings {
}
