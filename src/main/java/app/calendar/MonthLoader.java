/*
 * Builds twenty months next to a given month on a worker thread, then splices them into a calendar
 * adapter's month list on the UI thread. Forward loads append the months and backward loads
 * prepend them, so the list stays in date order either way. doInBackground copies the single
 * LoadParams into fields because onPostExecute receives only the built list.
 */
package app.calendar;

import android.os.AsyncTask;

import ui.kit.dialogs.calendar.adapter.CalendarAdapter;
import ui.kit.dialogs.calendar.model.CalendarMonth;
import ui.kit.dialogs.calendar.settings.CalendarSettings;
import ui.kit.dialogs.calendar.util.MonthBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthLoader extends AsyncTask<MonthLoader.LoadParams, Void, List<CalendarMonth>> {
    /**
     * Written in doInBackground on the worker thread and read in onPostExecute afterwards;
     * AsyncTask orders these callbacks so the values are visible there.
     */
    private boolean forward;
    private CalendarAdapter adapter;
    private int position;

    @Override
    protected List<CalendarMonth> doInBackground(LoadParams... paramsArray) {
        LoadParams params = paramsArray[0];
        CalendarMonth startMonth = params.startMonth;
        forward = params.forward;
        CalendarSettings settings = params.settings;
        adapter = params.adapter;
        position = params.position;
        Calendar calendar = Calendar.getInstance();
        // A fresh Calendar, so stepping through months never touches the start month's own
        // Calendar.
        calendar.setTime(startMonth.getFirstDay().getCalendar().getTime());
        List<CalendarMonth> calendarMonths = new ArrayList<>();
        // Cancellation is checked before each month; a cancelled task gets onCancelled instead of
        // onPostExecute, so a partial list is never spliced in.
        for (int i = 0; i < 20 && !isCancelled(); i++) {
            // The step comes before the build, so the start month itself is skipped: forward from
            // March gives April through November of the next year, and backward gives July two
            // years earlier through February.
            calendar.add(Calendar.MONTH, forward ? 1 : -1);
            CalendarMonth month = MonthBuilder.createMonth(calendar.getTime(), settings);
            if (forward) {
                calendarMonths.add(month);
            } else {
                calendarMonths.add(0, month);
            }
        }

        return calendarMonths;
    }

    @Override
    protected void onPostExecute(List<CalendarMonth> calendarMonths) {
        if (!calendarMonths.isEmpty()) {
            if (forward) {
                adapter.getMonths().addAll(calendarMonths);
                // Reports the last index of the enlarged list, e.g. 24 after five months grow to
                // 25; a backward load reports index 0 instead.
                adapter.onMonthsLoaded(adapter.getMonths().size() - 1, position);
            } else {
                adapter.getMonths().addAll(0, calendarMonths);
                adapter.onMonthsLoaded(0, position);
            }
        }
    }

    public static class LoadParams {
        private final boolean forward;
        private final CalendarMonth startMonth;
        private final CalendarSettings settings;
        private final CalendarAdapter adapter;
        private final int position;

        public LoadParams(boolean forward, CalendarMonth startMonth, CalendarSettings settings, CalendarAdapter adapter, int position) {
            this.forward = forward;
            this.startMonth = startMonth;
            this.settings = settings;
            this.adapter = adapter;
            this.position = position;
        }
    }

}
