/* Stand-in for ObjectBox's Cursor (the native store is not served for this machine): the generated cursors pass column ids and values to collect*, which write one SQLite row. */
package io.objectbox;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> {
    /** The collect calls are static and get only the handle: it names an open cursor here. */
    private static final Map<Long, Cursor<?>> openCursors = new ConcurrentHashMap<>();
    private static final AtomicLong lastHandle = new AtomicLong();

    private final Transaction transaction;
    private final EntityInfo<T> entityInfo;
    protected final long cursor;
    protected final BoxStore boxStoreForEntities;
    private ContentValues values;

    protected Cursor(Transaction transaction, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.transaction = transaction;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        openCursors.put(cursor, this);
    }

    static <T> Cursor<T> open(EntityInfo<T> entityInfo, Transaction transaction, BoxStore boxStore) {
        return entityInfo.getCursorFactory().createCursor(transaction, lastHandle.incrementAndGet(), boxStore);
    }

    /** Writes the entity and returns its id (a new one when the entity had id 0). */
    public abstract long put(T entity);

    public <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return open(boxStoreForEntities.infoFor(targetClass), transaction, boxStoreForEntities);
    }

    public void close() {
        openCursors.remove(cursor);
    }

    // In both collect calls a column id of 0 skips its value; flag 1 starts a row, flag 2 writes it.
    protected static long collect400000(long cursor, long keyId, int flags, int id1, String v1, int id2, String v2,
                                        int id3, String v3, int id4, String v4) {
        Cursor<?> c = start(cursor, flags);
        c.column(id1, v1);
        c.column(id2, v2);
        c.column(id3, v3);
        c.column(id4, v4);
        return c.finish(keyId, flags);
    }

    protected static long collect313311(long cursor, long keyId, int flags, int sid1, String s1, int sid2, String s2,
                                        int sid3, String s3, int bid1, byte[] b1, int lid1, long l1, int lid2, long l2,
                                        int lid3, long l3, int iid1, int i1, int iid2, int i2, int iid3, int i3,
                                        int fid1, float f1, int did1, double d1) {
        Cursor<?> c = start(cursor, flags);
        c.column(sid1, s1);
        c.column(sid2, s2);
        c.column(sid3, s3);
        if (bid1 != 0) {
            c.values.put(c.columnName(bid1), b1);
        }
        c.column(lid1, l1);
        c.column(lid2, l2);
        c.column(lid3, l3);
        c.column(iid1, i1);
        c.column(iid2, i2);
        c.column(iid3, i3);
        if (fid1 != 0) {
            c.values.put(c.columnName(fid1), f1);
        }
        if (did1 != 0) {
            c.values.put(c.columnName(did1), d1);
        }
        return c.finish(keyId, flags);
    }

    private static Cursor<?> start(long handle, int flags) {
        Cursor<?> c = openCursors.get(handle);
        if ((flags & 1) != 0) {
            c.values = new ContentValues();
        }
        return c;
    }

    private void column(int id, String value) {
        if (id != 0) {
            values.put(columnName(id), value);
        }
    }

    private void column(int id, long value) {
        if (id != 0) {
            values.put(columnName(id), value);
        }
    }

    private String columnName(int propertyId) {
        for (Property<T> property : entityInfo.getAllProperties()) {
            if (property.id == propertyId) {
                return property.dbName;
            }
        }
        throw new IllegalArgumentException("No property " + propertyId + " in " + entityInfo.getEntityName());
    }

    /** On the last call the row replaces the one with keyId, or gets a new id when keyId is 0. */
    private long finish(long keyId, int flags) {
        if ((flags & 2) == 0) {
            return keyId;
        }
        String table = entityInfo.getEntityName();
        if (keyId != 0) {
            values.put(boxStoreForEntities.idColumn(table), keyId);
        }
        return transaction.db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
