/*
 * Builds the schema that ObjectBox checks the store against, then a BoxStoreBuilder with both
 * entities. modelBytes declares the Care and Plant entities with their property ids and paired
 * long values. These ids must match those in CareEntityInfo and PlantEntityInfo, and the last-id
 * calls record the highest ids used.
 */
package com.soldaza.plantcareplanner.Model;

import io.objectbox.ModelBuilder;

public class CareObjectBoxModel {
    public static io.objectbox.BoxStoreBuilder createBoxStoreBuilder() {
        io.objectbox.BoxStoreBuilder builder = new io.objectbox.BoxStoreBuilder(modelBytes());
        // Both entities must be registered here, along with the model bytes, for the store to open
        // boxes for them.
        builder.entity(CareEntityInfo.instance);
        builder.entity(PlantEntityInfo.instance);
        return builder;
    }

    private static byte[] modelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each id is paired with a long value that must repeat wherever that id appears, e.g.
        // entity 2 in lastEntityId and in Care's entity id below.
        modelBuilder.lastEntityId(2, 3754894226460548647L);
        modelBuilder.lastIndexId(1, 3911996667101705744L);
        modelBuilder.lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Care");
        entityBuilder.id(2, 3754894226460548647L);
        // Property id 12 is the highest Care property id, held by alarmId; ids 3, 7 and 11 are
        // absent.
        entityBuilder.lastPropertyId(12, 8849231526808496531L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 4643163822636969597L);
        propertyBuilder.flags(5);
        entityBuilder.property("name", 9).id(2, 2645117141919402511L);
        entityBuilder.property("todo", 9).id(10, 4025027441882169938L);
        ModelBuilder.PropertyBuilder recurringIntervalProperty = entityBuilder.property("recurringInterval", 5);
        recurringIntervalProperty.id(4, 284128289400279660L);
        recurringIntervalProperty.flags(4);
        entityBuilder.property("startDate", 9).id(5, 3582436990836049874L);
        entityBuilder.property("recurringTime", 9).id(6, 4252233000035254443L);
        ModelBuilder.PropertyBuilder isPausedProperty = entityBuilder.property("isPaused", 1);
        isPausedProperty.id(8, 4464378696040188903L);
        isPausedProperty.flags(4);
        ModelBuilder.PropertyBuilder alarmIdProperty = entityBuilder.property("alarmId", 5);
        alarmIdProperty.id(12, 8849231526808496531L);
        alarmIdProperty.flags(2);
        // Relation property to Plant through plant; its index id 1 matches lastIndexId above.
        propertyBuilder = entityBuilder.property("plantId", "Plant", "plant", 11);
        propertyBuilder.id(9, 1328235959381081009L);
        propertyBuilder.flags(1548);
        propertyBuilder.indexId(1, 3911996667101705744L);
        entityBuilder.entityDone();
        ModelBuilder.EntityBuilder plantEntityBuilder = modelBuilder.entity("Plant");
        plantEntityBuilder.id(1, 6850521699308343230L);
        // Property id 6 is the highest Plant property id, held by careInterval.
        plantEntityBuilder.lastPropertyId(6, 5366996545792627354L);
        plantEntityBuilder.flags(1);
        propertyBuilder = plantEntityBuilder.property("id", 6);
        propertyBuilder.id(4, 7036602491921329412L);
        propertyBuilder.flags(5);
        plantEntityBuilder.property("name", 9).id(1, 5916435624565519922L);
        plantEntityBuilder.property("picturePath", 9).id(5, 2351182957888983215L);
        plantEntityBuilder.property("notes", 9).id(3, 1904971509240939527L);
        ModelBuilder.PropertyBuilder careIntervalProperty = plantEntityBuilder.property("careInterval", 5);
        careIntervalProperty.id(6, 5366996545792627354L);
        careIntervalProperty.flags(4);
        plantEntityBuilder.entityDone();
        return modelBuilder.build();
    }
}
