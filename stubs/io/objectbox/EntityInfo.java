/* Stand-in for ObjectBox's entity info (the native store is not served for this machine): what the generated *EntityInfo classes tell about an entity. */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    /** The factory of the entity's generated cursor. */
    CursorFactory<T> e();

    IdGetter<T> a();

    /** All properties. */
    Property<T>[] b();

    /** The entity id in the model. */
    int f();

    /** The entity (table) name. */
    String d();

    Class<T> c();
}
