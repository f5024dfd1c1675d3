/*
 * Works out when a recurring care is next due and formats date-times for display. Both helpers sit
 * on the static Companion instance and keep no state between calls.
 */
package com.soldaza.plantcareplanner;

import com.soldaza.plantcareplanner.Model.Care;

import java.util.Locale;

import org.joda.time.LocalDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
   * Care schedulers
   */
public final class CareScheduler {
    public static final CareScheduler.Companion Companion = new CareScheduler.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
       private Companion() {
      }

       /**
        * Steps forward from the care's start date in whole recurring-interval days until it is no
        * longer before now, so the result stays on the schedule. For example, start on the 1st at
        * 09:00, an interval of 3 and now the 8th at noon step through the 4th and 7th and return
        * the 10th. A start date at or after now comes back unchanged, and the care's stored date
        * is untouched because Joda's LocalDateTime is immutable.
        */
       public final LocalDateTime nextOccurrence(Care care) {
         LocalDateTime startDate = care.getStartDate();

         // advance by the recurring interval until the date is no longer in the past
         for(LocalDateTime now = new LocalDateTime(); startDate.compareTo(now) < 0; startDate = startDate.plusDays(care.getRecurringInterval())) {
         }

         return startDate;
      }

       public final String formatDateTime(LocalDateTime dateTime) {
         return dateTime.toString("yyyy.MM.dd. HH:mm", Locale.getDefault());
      }

       public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
