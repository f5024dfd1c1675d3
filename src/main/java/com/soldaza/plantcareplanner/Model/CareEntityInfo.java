/*
 * Describes the Care entity to ObjectBox: its cursor factory, id getter, entity id and name, and
 * one Property per stored field. Each Property's second number must match the property id in
 * CareObjectBoxModel. CareCursor reads its column ids from these Properties, and plantRelation
 * ties Care.plant to Plant through plantIdProperty.
 */
package com.soldaza.plantcareplanner.Model;

import com.soldaza.plantcareplanner.Converter.LocalDateTimeConverter;
import com.soldaza.plantcareplanner.Converter.LocalTimeConverter;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import io.objectbox.Property;

/**
 * Entity info and properties of Care.
 * */
public final class CareEntityInfo implements io.objectbox.EntityInfo<Care> {

    public static final Class<Care> entityClass = Care.class;
    /**
     * Static fields start in text order, so instance must be created before the Property fields
     * below, which all pass it in.
     */
    public static final io.objectbox.internal.CursorFactory<Care> cursorFactory = new CareCursor.CareCursorFactory();
    static final CareEntityInfo.CareIdGetter idGetter = new CareEntityInfo.CareIdGetter();
    public static final CareEntityInfo instance = new CareEntityInfo();
    public static final Property<Care> idProperty = new Property(instance, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<Care> nameProperty = new Property(instance, 1, 2, String.class, "name");
    public static final Property<Care> todoProperty = new Property(instance, 2, 10, String.class, "todo");
    public static final Property<Care> recurringIntervalProperty = new Property(instance, 3, 4, Integer.TYPE, "recurringInterval");
    /**
     * Stored as String; the converter class and LocalDateTime type let ObjectBox map the column to
     * the Joda value.
     */
    public static final Property<Care> startDateProperty = new Property(instance, 4, 5, String.class, "startDate", false, "startDate", LocalDateTimeConverter.class, LocalDateTime.class);
    public static final Property<Care> recurringTimeProperty = new Property(instance, 5, 6, String.class, "recurringTime", false, "recurringTime", LocalTimeConverter.class, LocalTime.class);
    public static final Property<Care> isPausedProperty = new Property(instance, 6, 8, Boolean.TYPE, "isPaused");
    public static final Property<Care> alarmIdProperty = new Property(instance, 7, 12, Integer.class, "alarmId");
    /**
     * Holds the plant's id for the relation; CareCursor fills it from
     * care.getPlant().getTargetId().
     */
    public static final Property<Care> plantIdProperty = new Property(instance, 8, 9, Long.TYPE, "plantId", true);
    public static final Property<Care>[] allProperties;
    public static final Property<Care> primaryProperty;
    public static final io.objectbox.relation.RelationInfo<Care, Plant> plantRelation;

    static {
        // Order matches the first Property number, 0 to 8.
        allProperties = new Property[]{idProperty, nameProperty, todoProperty, recurringIntervalProperty, startDateProperty, recurringTimeProperty, isPausedProperty, alarmIdProperty, plantIdProperty};
        primaryProperty = idProperty;
        // Built in the static block because it needs plantIdProperty, declared after instance.
        plantRelation = new io.objectbox.relation.RelationInfo<>(instance, PlantEntityInfo.instance, plantIdProperty, new CarePlantRelationGetter());
    }

    @Override
    public io.objectbox.internal.CursorFactory<Care> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.internal.IdGetter<Care> getIdGetter() {
        return idGetter;
    }

    /**
     * Reads a care's id so ObjectBox can tell new objects from stored ones.
     */
    static final class CareIdGetter implements io.objectbox.internal.IdGetter<Care> {
        @Override
        public long getId(Care object) {
            return object.getId();
        }
    }

    @Override
    public Property<Care>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public int getEntityId() {
        // The entity id of Care in the model, matching modelBuilder.lastEntityId(2, ...).
        return 2;
    }

    @Override
    public String getEntityName() {
        return "Care";
    }

    @Override
    public Class<Care> getEntityClass() {
        return entityClass;
    }
}
