/*
 * Writes a Plant into the store with a single native collect call carrying name, picture path,
 * notes and care interval. The id it returns is written back into the plant. Column ids come from
 * PlantEntityInfo when the class loads.
 */
package com.soldaza.plantcareplanner.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class PlantCursor extends Cursor<Plant> {
    private static final PlantEntityInfo.PlantIdGetter idGetter;
    private static final int nameColumn;
    private static final int picturePathColumn;
    private static final int notesColumn;
    private static final int careIntervalColumn;

    /**
     * No converters are needed, since every Plant field is a string or an int.
     */
    public PlantCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, PlantEntityInfo.instance, boxStore);
    }

    @Override
    public final long put(Plant plant) {
        String name = plant.getName();
        // A column id of 0 makes collect skip the value, so a null name, picture path or notes
        // stores nothing.
        int nameColumnId = name != null ? nameColumn : 0;
        String picturePath = plant.getPicturePath();
        int picturePathColumnId = picturePath != null ? picturePathColumn : 0;
        String notes = plant.getNotes();
        int notesColumnId = notes != null ? notesColumn : 0;
        // careInterval is always written with its real column id; the unused slots pass column id
        // 0.
        long newId = collect313311(this.cursor, plant.getId(), 3, nameColumnId, name, picturePathColumnId, picturePath, notesColumnId,
                notes, 0, null, careIntervalColumn, plant.getCareInterval(), 0, 0L, 0, 0L, 0,
                0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        // A plant saved with id 0 gets the store's new id here, which CareCursor then needs for
        // plantId.
        plant.setId(newId);
        return newId;
    }

    static {
        idGetter = PlantEntityInfo.idGetter;
        nameColumn = PlantEntityInfo.nameProperty.id;
        picturePathColumn = PlantEntityInfo.picturePathProperty.id;
        notesColumn = PlantEntityInfo.notesProperty.id;
        careIntervalColumn = PlantEntityInfo.careIntervalProperty.id;
    }

    static final class PlantCursorFactory implements io.objectbox.internal.CursorFactory<Plant> {
        @Override
        public Cursor<Plant> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new PlantCursor(transaction, cursorHandle, boxStore);
        }
    }
}
