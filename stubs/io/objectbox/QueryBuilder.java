/* Stand-in for ObjectBox's QueryBuilder (the native store is not served for this machine): one equal condition and one order, as SQL for SQLite. */
package io.objectbox;

public class QueryBuilder<T> {
    private final Box<T> box;
    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Strings are ordered alphabetically, ignoring case. */
    public QueryBuilder<T> order(Property<T> property) {
        orderBy = property.dbName + (property.type == String.class ? " COLLATE NOCASE" : "");
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        // A second equal replaces the first here, while ObjectBox joins conditions with AND.
        selection = property.dbName + " = ?";
        selectionArgs = new String[]{String.valueOf(value)};
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, selection, selectionArgs, orderBy);
    }
}
