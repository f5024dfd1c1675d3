/* Stand-in for ObjectBox's Box (the native store is not served for this machine): puts entities through their generated cursor and reads SQLite rows back into entities. */
package io.objectbox;

import android.database.Cursor;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long put(T entity) {
        Transaction transaction = new Transaction(store.db());
        try {
            io.objectbox.Cursor<T> cursor = io.objectbox.Cursor.open(entityInfo, transaction, store);
            try {
                long id = cursor.put(entity);
                transaction.commit();
                return id;
            } finally {
                cursor.close();
            }
        } finally {
            transaction.close();
        }
    }

    public T get(long id) {
        List<T> found = find(idColumn() + " = ?", new String[]{String.valueOf(id)}, null);
        return found.isEmpty() ? null : found.get(0);
    }

    public void remove(long id) {
        store.db().delete(entityInfo.getEntityName(), idColumn() + " = ?", new String[]{String.valueOf(id)});
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    private String idColumn() {
        return store.idColumn(entityInfo.getEntityName());
    }

    List<T> find(String selection, String[] selectionArgs, String orderBy) {
        List<T> found = new ArrayList<>();
        try (Cursor rows = store.db().query(entityInfo.getEntityName(), null, selection, selectionArgs, null, null, orderBy)) {
            while (rows.moveToNext()) {
                found.add(read(rows));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getEntityName(), e);
        }
        return found;
    }

    /** Makes the entity again from one row: fields by property name, converters run, relation ids into the ToOne. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private T read(Cursor row) throws ReflectiveOperationException {
        Class<T> entityClass = entityInfo.getEntityClass();
        // This needs a no-argument constructor, unlike ObjectBox, which can also build an entity
        // through a constructor that takes all its properties.
        T entity = entityClass.getDeclaredConstructor().newInstance();
        Map<String, String> relationFields = store.relationFields(entityInfo.getEntityName());
        for (Property<T> property : entityInfo.getAllProperties()) {
            int column = row.getColumnIndexOrThrow(property.dbName);
            // Values are read only as text or as long integers, unlike ObjectBox, which also
            // stores floating-point and byte-array properties.
            Object value = row.isNull(column) ? null
                    : property.type == String.class ? row.getString(column) : (Object) row.getLong(column);
            String relationField = relationFields.get(property.dbName);
            if (relationField != null) {
                ToOne<?> toOne = (ToOne<?>) field(entityClass, relationField).get(entity);
                toOne.setTargetId(value != null ? (Long) value : 0);
                continue;
            }
            if (value != null && property.converterClass != null) {
                PropertyConverter converter = (PropertyConverter) property.converterClass.getDeclaredConstructor().newInstance();
                value = converter.convertToEntityProperty(value);
            }
            Field field = field(entityClass, property.name);
            Class<?> type = field.getType();
            if (value instanceof Long && (type == int.class || type == Integer.class)) {
                value = ((Long) value).intValue();
            } else if (value instanceof Long && (type == boolean.class || type == Boolean.class)) {
                value = (Long) value != 0;
            }
            if (value != null || !type.isPrimitive()) {
                field.set(entity, value);
            }
        }
        for (Field field : entityClass.getDeclaredFields()) {
            if (field.getName().equals("__boxStore")) {
                field.setAccessible(true);
                field.set(entity, store);
            }
        }
        return entity;
    }

    private static Field field(Class<?> entityClass, String name) throws NoSuchFieldException {
        Field field = entityClass.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
