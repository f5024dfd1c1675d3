/*
 * Holds one plant as an ObjectBox entity, written by PlantCursor and linked from Care through its
 * plant relation.
 */
package com.soldaza.plantcareplanner.Model;

import io.objectbox.annotation.Entity;

@Entity
public final class Plant {
    private long id;
    private String name;
    private String notes;
    private String picturePath;
    /**
     * A new plant starts with an interval of 7 unless set otherwise.
     */
    private int careInterval = 7;

    public final int getCareInterval() {
        return this.careInterval;
    }

    public final void setCareInterval(int careInterval) {
        this.careInterval = careInterval;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getId() {
        return this.id;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final String getName() {
        return this.name;
    }

    public final void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getPicturePath() {
        return this.picturePath;
    }

    @Override
    public String toString() {
        // A plant without a name prints as "not defined", so lists that display plants never show
        // null.
        return this.name != null ? this.name : "not defined";
    }
}
