/* Stand-in for ObjectBox's Query (the native store is not served for this machine): runs the built SQLite query and reads its rows into entities. */
package io.objectbox;

import java.util.List;

public class Query<T> {
    private final Box<T> box;
    private final String selection;
    private final String[] selectionArgs;
    private final String orderBy;

    Query(Box<T> box, String selection, String[] selectionArgs, String orderBy) {
        this.box = box;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.orderBy = orderBy;
    }

    public List<T> find() {
        return box.find(selection, selectionArgs, orderBy);
    }

    public T findFirst() {
        List<T> found = box.find(selection, selectionArgs, orderBy);
        return found.isEmpty() ? null : found.get(0);
    }
}
