/* Stand-in for ObjectBox's id getter (the native store is not served for this machine): reads an entity's id. */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
