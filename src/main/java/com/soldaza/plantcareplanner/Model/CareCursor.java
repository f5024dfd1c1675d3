/*
 * Writes a Care into the store. put first saves a linked plant that still needs saving, then sends
 * the fields in two native collect calls: strings first, with startDate and recurringTime turned
 * to text by the converters, then the plant id, interval, alarm id and paused flag. The id
 * returned by the second call is written back into the care. Column ids are read once from
 * CareEntityInfo when the class loads.
 */
package com.soldaza.plantcareplanner.Model;

import com.soldaza.plantcareplanner.Converter.LocalDateTimeConverter;
import com.soldaza.plantcareplanner.Converter.LocalTimeConverter;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class CareCursor extends Cursor<Care> {
    private static final CareEntityInfo.CareIdGetter idGetter;
    private static final int nameColumn;
    private static final int todoColumn;
    private static final int recurringIntervalColumn;
    private static final int startDateColumn;
    private static final int recurringTimeColumn;
    private static final int isPausedColumn;
    private static final int alarmIdColumn;
    private static final int plantIdColumn;

    private final LocalDateTimeConverter startDateConverter;
    private final LocalTimeConverter recurringTimeConverter;

    public CareCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, CareEntityInfo.instance, boxStore);
        this.startDateConverter = new LocalDateTimeConverter();
        this.recurringTimeConverter = new LocalTimeConverter();
    }

    private void attachEntity(Care care) {
        care.__boxStore = this.boxStoreForEntities;
    }

    @Override
    public final long put(Care care) {
        // The plant is stored first so that it has an id before that id is written into plantId
        // below.
        ToOne plant = care.getPlant();
        if (plant != null && plant.internalRequiresPutTarget()) {
            Cursor plantCursor = this.getRelationTargetCursor(Plant.class);

            try {
                plant.internalPutTarget(plantCursor);
            } finally {
                plantCursor.close();
            }
        }

        String name = care.getName();
        // A column id of 0 makes collect skip the value, so a null field stores nothing;
        // converters run only for non-null values.
        int nameColumnId = name != null ? nameColumn : 0;
        String todo = care.getTodo();
        int todoColumnId = todo != null ? todoColumn : 0;
        LocalDateTime startDate = care.getStartDate();
        int startDateColumnId = startDate != null ? startDateColumn : 0;
        LocalTime recurringTime = care.getRecurringTime();
        int recurringTimeColumnId = recurringTime != null ? recurringTimeColumn : 0;
        // First of two collect calls for this object, carrying only the string columns; its return
        // value is dropped.
        collect400000(this.cursor, 0L, 1, nameColumnId, name, todoColumnId, todo, startDateColumnId, startDateColumnId != 0 ? startDateConverter.convertToDatabaseValue(startDate) : null,
                recurringTimeColumnId, recurringTimeColumnId != 0 ? recurringTimeConverter.convertToDatabaseValue(recurringTime) : null);
        Integer alarmId = care.getAlarmId();
        int alarmIdColumnId = alarmId != null ? alarmIdColumn : 0;
        long cursorHandle = this.cursor;
        long id = care.getId();
        int plantIdColumnId = plantIdColumn;
        long plantId = care.getPlant().getTargetId();
        int recurringIntervalColumnId = recurringIntervalColumn;
        long recurringInterval = care.getRecurringInterval();
        long alarmIdValue;
        // The Integer is widened to long; with no alarm id the column id is 0, so the 0L passed is
        // not written.
        if (alarmIdColumnId != 0) {
            alarmIdValue = alarmId.intValue();
        } else {
            alarmIdValue = 0L;
        }

        // Second call with the scalar columns, paused as 1 or 0; it returns the id the store kept
        // or assigned, e.g. a new care with id 0 gets a fresh id.
        long newId = collect313311(cursorHandle, id, 2, 0, null, 0, null, 0, null,
                0, null, plantIdColumnId, plantId, recurringIntervalColumnId, recurringInterval, alarmIdColumnId, alarmIdValue,
                isPausedColumn, care.isPaused() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        care.setId(newId);
        this.attachEntity(care);
        return newId;
    }

    static {
        idGetter = CareEntityInfo.idGetter;
        nameColumn = CareEntityInfo.nameProperty.id;
        todoColumn = CareEntityInfo.todoProperty.id;
        recurringIntervalColumn = CareEntityInfo.recurringIntervalProperty.id;
        startDateColumn = CareEntityInfo.startDateProperty.id;
        recurringTimeColumn = CareEntityInfo.recurringTimeProperty.id;
        isPausedColumn = CareEntityInfo.isPausedProperty.id;
        alarmIdColumn = CareEntityInfo.alarmIdProperty.id;
        plantIdColumn = CareEntityInfo.plantIdProperty.id;
    }

    /**
     * Given to ObjectBox through CareEntityInfo.cursorFactory; makes one CareCursor per native
     * cursor handle.
     */
    static final class CareCursorFactory implements io.objectbox.internal.CursorFactory<Care> {
        @Override
        public Cursor<Care> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new CareCursor(transaction, cursorHandle, boxStore);
        }
    }
}
