/*
 * Describes the Plant entity to ObjectBox: cursor factory, id getter, entity id and name, and one
 * Property per stored field. Each Property's second number is the property id from
 * CareObjectBoxModel, and PlantCursor reads its column ids from these Properties.
 */
package com.soldaza.plantcareplanner.Model;

import io.objectbox.Property;

public final class PlantEntityInfo implements io.objectbox.EntityInfo<Plant> {

    public static final Class<Plant> entityClass = Plant.class;
    public static final io.objectbox.internal.CursorFactory<Plant> cursorFactory = new PlantCursor.PlantCursorFactory();
    static final PlantEntityInfo.PlantIdGetter idGetter = new PlantEntityInfo.PlantIdGetter();
    /**
     * Created before the Property fields below, which pass it in.
     */
    public static final PlantEntityInfo instance = new PlantEntityInfo();
    /**
     * Property id 4 matches plantEntityBuilder.property("id", ...).id(4, ...); Plant's ids do not
     * follow field order.
     */
    public static final Property<Plant> idProperty = new Property(instance, 0, 4, Long.TYPE, "id", true, "id");
    public static final Property<Plant> nameProperty = new Property(instance, 1, 1, String.class, "name");
    public static final Property<Plant> picturePathProperty = new Property(instance, 2, 5, String.class, "picturePath");
    public static final Property<Plant> notesProperty = new Property(instance, 3, 3, String.class, "notes");
    public static final Property<Plant> careIntervalProperty = new Property(instance, 4, 6, Integer.TYPE, "careInterval");
    public static final Property<Plant>[] allProperties;
    public static final Property<Plant> primaryProperty;

    @Override
    public io.objectbox.internal.CursorFactory<Plant> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<Plant> getIdGetter() {
        return idGetter;
    }

    /**
     * Reads a plant's id so ObjectBox can tell new objects from stored ones.
     */
    static final class PlantIdGetter implements io.objectbox.internal.IdGetter<Plant> {
        @Override
        public long getId(Plant object) {
            return object.getId();
        }
    }

    @Override
    public Property<Plant>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public int getEntityId() {
        // The entity id of Plant in the model, matching modelBuilder.entity("Plant") with id 1.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "Plant";
    }

    @Override
    public Class<Plant> getEntityClass() {
        return entityClass;
    }

    static {
        // This static block runs after the field initializers above, so every Property is already
        // set; the order follows the first Property number, 0 to 4.
        allProperties = new Property[]{idProperty, nameProperty, picturePathProperty, notesProperty, careIntervalProperty};
        primaryProperty = idProperty;
    }
}
