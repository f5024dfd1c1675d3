/* Stand-in for ObjectBox's model builder (the native store is not served for this machine): writes the declared entities and properties as model bytes, a small text that BoxStore reads to make its tables. */
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The model text has one line per entity ("entity", name, id, flags) followed by one line per
 * property ("property", entity, name, type, id, flags, index id, target entity, target field),
 * tab-separated.
 */
public class ModelBuilder {
    /** The property type that CareObjectBoxModel gives its string properties. */
    static final int TYPE_STRING = 9;
    /** The property flag that only the id properties carry. */
    static final int FLAG_ID = 1;

    private final StringBuilder text = new StringBuilder();

    // The last entity, index and relation ids only guard id reuse in a model that changes; the
    // tables here are made from the entities and properties alone.
    public void lastEntityId(int lastEntityId, long lastEntityUid) {
    }

    public void lastIndexId(int lastIndexId, long lastIndexUid) {
    }

    public void lastRelationId(int lastRelationId, long lastRelationUid) {
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    /**
     * ObjectBox builds a FlatBuffers model; this stub writes tab-separated text and drops every
     * uid.
     */
    public byte[] build() {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private final List<PropertyBuilder> properties = new ArrayList<>();
        private int id;
        private int flags;

        EntityBuilder(String name) {
            this.name = name;
        }

        public void id(int id, long uid) {
            this.id = id;
        }

        public void lastPropertyId(int lastPropertyId, long lastPropertyUid) {
        }

        public void flags(int flags) {
            this.flags = flags;
        }

        public PropertyBuilder property(String name, int type) {
            return property(name, "", "", type);
        }

        /** A relation property: it holds the id of a targetEntity, reached through the ToOne field targetField. */
        public PropertyBuilder property(String name, String targetEntity, String targetField, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type, targetEntity, targetField);
            properties.add(property);
            return property;
        }

        /** Ends the entity and writes it into the model. */
        public void entityDone() {
            text.append("entity\t").append(name).append('\t').append(id).append('\t').append(flags).append('\n');
            for (PropertyBuilder p : properties) {
                text.append("property\t").append(name).append('\t').append(p.name).append('\t').append(p.type).append('\t')
                        .append(p.id).append('\t').append(p.flags).append('\t').append(p.indexId).append('\t')
                        .append(p.targetEntity).append('\t').append(p.targetField).append('\n');
            }
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private final String targetEntity;
        private final String targetField;
        private int id;
        private int flags;
        private int indexId;

        PropertyBuilder(String name, int type, String targetEntity, String targetField) {
            this.name = name;
            this.type = type;
            this.targetEntity = targetEntity;
            this.targetField = targetField;
        }

        public void id(int id, long uid) {
            this.id = id;
        }

        public void flags(int flags) {
            this.flags = flags;
        }

        public void indexId(int indexId, long indexUid) {
            this.indexId = indexId;
        }
    }
}
