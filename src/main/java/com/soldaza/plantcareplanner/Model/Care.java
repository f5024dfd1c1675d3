package com.soldaza.plantcareplanner.Model;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public final class Care {
    private long id;

    private String name;
    private boolean isPaused;
    private String todo;
    /**
     * Defaults to the time of day at construction, so a new care is never without a recurring
     * time.
     */
    private LocalTime recurringTime = new LocalTime();
    /**
     * Built with CareEntityInfo.plantRelation, which ties this relation to the plantId property.
     */
    private ToOne<Plant> plant = new ToOne(this, CareEntityInfo.plantRelation);
    private int recurringInterval = 1;
    private LocalDateTime startDate;
    /**
     * Nullable: with no alarm id, CareCursor writes no alarmId value.
     */
    private Integer alarmId;

    /**
     * Set by CareCursor after each put; not stored as a column.
     */
    transient BoxStore __boxStore;

    public final Integer getAlarmId() {
        return this.alarmId;
    }

    public final void setRecurringInterval(int recurringInterval) {
        this.recurringInterval = recurringInterval;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setStartDate(LocalDateTime startDate) {
        this.startDate = startDate;
    }

    public final void setRecurringTime(LocalTime recurringTime) {
        this.recurringTime = recurringTime;
    }

    public final void setAlarmId(Integer alarmId) {
        this.alarmId = alarmId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getId() {
        return this.id;
    }

    public final void setTodo(String todo) {
        this.todo = todo;
    }

    public final String getName() {
        return this.name;
    }

    public final ToOne<Plant> getPlant() {
        return this.plant;
    }

    public final int getRecurringInterval() {
        return this.recurringInterval;
    }

    public final LocalTime getRecurringTime() {
        return this.recurringTime;
    }

    public final LocalDateTime getStartDate() {
        return this.startDate;
    }

    public final String getTodo() {
        return this.todo;
    }

    public final boolean isPaused() {
        return this.isPaused;
    }

}
