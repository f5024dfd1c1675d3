/* Stand-in for ObjectBox's relation info (the native store is not served for this machine): the two entities of a to-one relation and its target-id property. */
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;

public class RelationInfo<S, T> {
    public final EntityInfo<S> sourceInfo;
    public final EntityInfo<T> targetInfo;
    public final Property<S> targetIdProperty;
    public final ToOneGetter<S> toOneGetter;

    public RelationInfo(EntityInfo<S> sourceInfo, EntityInfo<T> targetInfo, Property<S> targetIdProperty, ToOneGetter<S> toOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = targetIdProperty;
        this.toOneGetter = toOneGetter;
    }
}
