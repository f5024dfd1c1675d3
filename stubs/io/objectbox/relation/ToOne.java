/* Stand-in for ObjectBox's ToOne (the native store is not served for this machine): a link to one target entity, held as the target or its id. */
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.lang.reflect.Field;

public class ToOne<T> {
    private final Object sourceEntity;
    private final RelationInfo<?, T> relationInfo;
    private T target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, T> relationInfo) {
        this.sourceEntity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    /** Loads the target through the source entity's store when only its id is known. */
    public T getTarget() {
        if (target == null && targetId != 0) {
            BoxStore store = sourceStore();
            // Without a store the target stays null here, while ObjectBox throws
            // DbDetachedException for a detached entity.
            if (store != null) {
                target = store.boxFor(relationInfo.targetInfo.getEntityClass()).get(targetId);
            }
        }
        return target;
    }

    public void setTarget(T target) {
        this.target = target;
        this.targetId = target != null ? idOf(target) : 0;
    }

    public long getTargetId() {
        return target != null ? idOf(target) : targetId;
    }

    /** Used when an entity is read back: the target is loaded later, on getTarget. */
    public void setTargetId(long targetId) {
        this.target = null;
        this.targetId = targetId;
    }

    /** A target is set but has no id yet, so it must be put before the source. */
    public boolean internalRequiresPutTarget() {
        return target != null && idOf(target) == 0;
    }

    public void internalPutTarget(Cursor<T> targetCursor) {
        targetId = targetCursor.put(target);
    }

    private long idOf(T entity) {
        return relationInfo.targetInfo.getIdGetter().getId(entity);
    }

    private BoxStore sourceStore() {
        try {
            Field field = sourceEntity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            return (BoxStore) field.get(sourceEntity);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
