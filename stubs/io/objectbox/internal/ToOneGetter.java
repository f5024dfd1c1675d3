/* Stand-in for ObjectBox's to-one getter (the native store is not served for this machine): gives the ToOne an entity holds. */
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<S> {
    ToOne<?> getToOne(S source);
}
