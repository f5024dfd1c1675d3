package com.soldaza.plantcareplanner.Model;

import com.soldaza.plantcareplanner.Converter.LocalDateTimeConverter;
import com.soldaza.plantcareplanner.Converter.LocalTimeConverter;

import e.b.a.m;
import e.b.a.n;

import io.objectbox.h;

/**
 * Entity info and properties of Care.
 * */
public final class CareEntityInfo implements io.objectbox.c_2<Care> {

    public static final Class<Care> entityClass = Care.class;
    public static final io.objectbox.a.a_2<Care> cursorFactory = new CareCursor.CareCursorFactory();
    static final CareEntityInfo.CareIdGetter idGetter = new CareEntityInfo.CareIdGetter();
    public static final CareEntityInfo instance = new CareEntityInfo();
    public static final h<Care> idProperty = new h(instance, 0, 1, Long.TYPE, "id", true, "id");
    public static final h<Care> nameProperty = new h(instance, 1, 2, String.class, "name");
    public static final h<Care> todoProperty = new h(instance, 2, 10, String.class, "todo");
    public static final h<Care> recurringIntervalProperty = new h(instance, 3, 4, Integer.TYPE, "recurringInterval");
    /**
     * The store keeps dates and times as strings. The named converter maps them to and from the
     * entity type.
     */
    public static final h<Care> startDateProperty = new h(instance, 4, 5, String.class, "startDate", false, "startDate", LocalDateTimeConverter.class, m.class);
    public static final h<Care> recurringTimeProperty = new h(instance, 5, 6, String.class, "recurringTime", false, "recurringTime", LocalTimeConverter.class, n.class);
    public static final h<Care> isPausedProperty = new h(instance, 6, 8, Boolean.TYPE, "isPaused");
    public static final h<Care> alarmIdProperty = new h(instance, 7, 12, Integer.class, "alarmId");
    /**
     * The true flag marks this as an indexed or relation property, as the model sets for plantId.
     */
    public static final h<Care> plantIdProperty = new h(instance, 8, 9, Long.TYPE, "plantId", true);
    public static final h<Care>[] allProperties;
    public static final h<Care> primaryProperty;
    public static final io.objectbox.relation.b_2<Care, Plant> plantRelation;

    static {
        allProperties = new h[]{idProperty, nameProperty, todoProperty, recurringIntervalProperty, startDateProperty, recurringTimeProperty, isPausedProperty, alarmIdProperty, plantIdProperty};
        primaryProperty = idProperty;
        // The care-to-plant link is stored through plantId, and CarePlantRelationGetter reaches it
        // on an entity.
        plantRelation = new io.objectbox.relation.b_2<>(instance, PlantEntityInfo.instance, plantIdProperty, new CarePlantRelationGetter());
    }

    @Override
    public io.objectbox.a.a_2<Care> e() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.a.b_2<Care> a() {
        return idGetter;
    }

    static final class CareIdGetter implements io.objectbox.a.b_2<Care> {
        @Override
        public long a(Care object) {
            return object.getId();
        }
    }

    @Override
    public h<Care>[] b() {
        return allProperties;
    }

    @Override
    public int f() {
        // The entity id of Care in the model, matching modelBuilder.a(2, ...).
        return 2;
    }

    @Override
    public String d() {
        return "Care";
    }

    @Override
    public Class<Care> c() {
        return entityClass;
    }
}
