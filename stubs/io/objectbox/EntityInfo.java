/* Stand-in for ObjectBox's entity info (the native store is not served for this machine): what the generated *EntityInfo classes tell about an entity. */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    /** The factory of the entity's generated cursor. */
    CursorFactory<T> getCursorFactory();

    IdGetter<T> getIdGetter();

    /** All properties. */
    Property<T>[] getAllProperties();

    /** The entity id in the model. */
    int getEntityId();

    /** The entity (table) name. */
    String getEntityName();

    Class<T> getEntityClass();
}
