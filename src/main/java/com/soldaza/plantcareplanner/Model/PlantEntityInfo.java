package com.soldaza.plantcareplanner.Model;

import io.objectbox.h;

public final class PlantEntityInfo implements io.objectbox.c_2<Plant> {

    public static final Class<Plant> entityClass = Plant.class;
    public static final io.objectbox.a.a_2<Plant> cursorFactory = new PlantCursor.PlantCursorFactory();
    static final PlantEntityInfo.PlantIdGetter idGetter = new PlantEntityInfo.PlantIdGetter();
    public static final PlantEntityInfo instance = new PlantEntityInfo();
    /**
     * The property ids here must match CareObjectBoxModel. For example, id is 4 and careInterval
     * is 6.
     */
    public static final h<Plant> idProperty = new h(instance, 0, 4, Long.TYPE, "id", true, "id");
    public static final h<Plant> nameProperty = new h(instance, 1, 1, String.class, "name");
    public static final h<Plant> picturePathProperty = new h(instance, 2, 5, String.class, "picturePath");
    public static final h<Plant> notesProperty = new h(instance, 3, 3, String.class, "notes");
    public static final h<Plant> careIntervalProperty = new h(instance, 4, 6, Integer.TYPE, "careInterval");
    public static final h<Plant>[] allProperties;
    public static final h<Plant> primaryProperty;

    @Override
    public io.objectbox.a.a_2<Plant> e() {
        return cursorFactory;
    }

    @Override
    public io.objectbox.a.b_2<Plant> a() {
        return idGetter;
    }

    static final class PlantIdGetter implements io.objectbox.a.b_2<Plant> {
        @Override
        public long a(Plant object) {
            return object.getId();
        }
    }

    @Override
    public h<Plant>[] b() {
        return allProperties;
    }

    @Override
    public int f() {
        // The entity id of Plant in the model, matching modelBuilder.a("Plant") with id 1.
        return 1;
    }

    @Override
    public String d() {
        return "Plant";
    }

    @Override
    public Class<Plant> c() {
        return entityClass;
    }

    static {
        allProperties = new h[]{idProperty, nameProperty, picturePathProperty, notesProperty, careIntervalProperty};
        primaryProperty = idProperty;
    }
}
