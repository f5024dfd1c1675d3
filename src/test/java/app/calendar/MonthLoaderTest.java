/*
 * Checks that MonthLoader, started from an adapter that holds only March 2020, adds twenty months
 * in either direction and leaves the adapter's list in ascending month order.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.kit.dialogs.calendar.adapter.CalendarAdapter;
import ui.kit.dialogs.calendar.model.CalendarMonth;
import ui.kit.dialogs.calendar.settings.CalendarSettings;
import ui.kit.dialogs.calendar.util.MonthBuilder;

@RunWith(RobolectricTestRunner.class)
public class MonthLoaderTest {

    @Test
    public void loadsTwentyMonthsAfterAndBeforeMarch2020InDateOrder() throws Exception {
        List<CalendarMonth> forward = load(true);
        assertEquals(21, forward.size());
        // Going forward, the list runs from the seed month, March 2020, to November 2021.
        assertMonths(forward, 2020, Calendar.MARCH);

        List<CalendarMonth> backward = load(false);
        assertEquals(21, backward.size());
        // Twenty months before March 2020 is July 2018, so the backward list runs from July 2018
        // to March 2020, with the seed month last.
        assertMonths(backward, 2018, Calendar.JULY);
    }

    private static List<CalendarMonth> load(boolean forward) throws Exception {
        CalendarSettings settings = new CalendarSettings();
        // Day 15 only needs to fall inside March.
        CalendarMonth march2020 = MonthBuilder.createMonth(new GregorianCalendar(2020, Calendar.MARCH, 15).getTime(), settings);
        CalendarAdapter adapter = new CalendarAdapter();
        adapter.getMonths().add(march2020);
        MonthLoader loader = new MonthLoader();
        loader.execute(new MonthLoader.LoadParams(forward, march2020, settings, adapter, 0));
        // Wait for the background work, then let the main looper deliver onPostExecute.
        loader.get();
        shadowOf(Looper.getMainLooper()).idle();
        return adapter.getMonths();
    }

    /** The months run on one after another from the given year and month. */
    private static void assertMonths(List<CalendarMonth> months, int year, int month) {
        // The expected calendar starts on day 1, so adding one month never skips a short month.
        Calendar expected = new GregorianCalendar(year, month, 1);
        for (CalendarMonth calendarMonth : months) {
            Calendar first = calendarMonth.getFirstDay().getCalendar();
            // Months are compared as year-month text, with Calendar's zero-based month raised by
            // one, so a failure reads like 2020-3.
            assertEquals(expected.get(Calendar.YEAR) + "-" + (expected.get(Calendar.MONTH) + 1),
                    first.get(Calendar.YEAR) + "-" + (first.get(Calendar.MONTH) + 1));
            expected.add(Calendar.MONTH, 1);
        }
    }
}
