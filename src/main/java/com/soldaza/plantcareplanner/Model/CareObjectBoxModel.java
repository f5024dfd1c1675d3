package com.soldaza.plantcareplanner.Model;

import io.objectbox.ModelBuilder;

public class CareObjectBoxModel {
    /**
     * The model bytes and both entity infos must be registered together, or the store cannot open
     * these entities.
     */
    public static io.objectbox.BoxStoreBuilder createBoxStoreBuilder() {
        io.objectbox.BoxStoreBuilder builder = new io.objectbox.BoxStoreBuilder(modelBytes());
        builder.entity(CareEntityInfo.instance);
        builder.entity(PlantEntityInfo.instance);
        return builder;
    }

    private static byte[] modelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each id and UID pair must never change once data is stored. Changing a UID makes the
        // store treat the entity or property as a new one.
        modelBuilder.a(2, 3754894226460548647L);
        modelBuilder.b(1, 3911996667101705744L);
        modelBuilder.c(0, 0L);
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.a("Care");
        entityBuilder.a(2, 3754894226460548647L);
        // The last property id is 12 (alarmId). A new property must take 13 or higher.
        entityBuilder.b(12, 8849231526808496531L);
        entityBuilder.a(1);
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.a("id", 6);
        propertyBuilder.a(1, 4643163822636969597L);
        propertyBuilder.a(5);
        entityBuilder.a("name", 9).a(2, 2645117141919402511L);
        entityBuilder.a("todo", 9).a(10, 4025027441882169938L);
        ModelBuilder.PropertyBuilder recurringIntervalProperty = entityBuilder.a("recurringInterval", 5);
        recurringIntervalProperty.a(4, 284128289400279660L);
        recurringIntervalProperty.a(4);
        entityBuilder.a("startDate", 9).a(5, 3582436990836049874L);
        entityBuilder.a("recurringTime", 9).a(6, 4252233000035254443L);
        ModelBuilder.PropertyBuilder isPausedProperty = entityBuilder.a("isPaused", 1);
        isPausedProperty.a(8, 4464378696040188903L);
        isPausedProperty.a(4);
        ModelBuilder.PropertyBuilder alarmIdProperty = entityBuilder.a("alarmId", 5);
        // alarmId has id 12 and reuses the last-property UID given above.
        alarmIdProperty.a(12, 8849231526808496531L);
        alarmIdProperty.a(2);
        // plantId is a relation property that points to the Plant entity through the plant field.
        propertyBuilder = entityBuilder.a("plantId", "Plant", "plant", 11);
        propertyBuilder.a(9, 1328235959381081009L);
        propertyBuilder.a(1548);
        // The index has id 1, matching the last index id set on the model.
        propertyBuilder.b(1, 3911996667101705744L);
        entityBuilder.b();
        ModelBuilder.EntityBuilder outerEntityBuilder = modelBuilder.a("Plant");
        outerEntityBuilder.a(1, 6850521699308343230L);
        // Plant's last property id is 6 (careInterval).
        outerEntityBuilder.b(6, 5366996545792627354L);
        outerEntityBuilder.a(1);
        propertyBuilder = outerEntityBuilder.a("id", 6);
        propertyBuilder.a(4, 7036602491921329412L);
        propertyBuilder.a(5);
        outerEntityBuilder.a("name", 9).a(1, 5916435624565519922L);
        outerEntityBuilder.a("picturePath", 9).a(5, 2351182957888983215L);
        outerEntityBuilder.a("notes", 9).a(3, 1904971509240939527L);
        ModelBuilder.PropertyBuilder careIntervalProperty = outerEntityBuilder.a("careInterval", 5);
        careIntervalProperty.a(6, 5366996545792627354L);
        careIntervalProperty.a(4);
        outerEntityBuilder.b();
        return modelBuilder.a();
    }
}
