/* Stand-in for ObjectBox's BoxStore (the native store is not served for this machine): keeps the entities in an Android SQLite database, one table per model entity. */
package io.objectbox;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final File dbFile;
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final List<String> createStatements = new ArrayList<>();
    private final Map<String, String> idColumns = new HashMap<>();
    /** Per table: relation column -> the entity's ToOne field. */
    private final Map<String, Map<String, String>> relationFields = new HashMap<>();
    private SQLiteDatabase db;

    BoxStore(File dbFile, byte[] model, Map<Class<?>, EntityInfo<?>> entities) {
        this.dbFile = dbFile;
        this.entities = entities;
        readModel(model);
        db();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            // A class that is not in the model gets a Box with null entity info here and fails
            // only when the Box is first used, unlike ObjectBox, which rejects such a class in
            // boxFor.
            box = new Box<>(this, infoFor(entityClass));
            boxes.put(entityClass, box);
        }
        return box;
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> infoFor(Class<T> entityClass) {
        return (EntityInfo<T>) entities.get(entityClass);
    }

    String idColumn(String table) {
        return idColumns.get(table);
    }

    Map<String, String> relationFields(String table) {
        return relationFields.get(table);
    }

    /**
     * The database, opened again when it was closed: Boxes may outlive a store's first connection
     * (Robolectric closes connections between tests while static Boxes stay).
     */
    synchronized SQLiteDatabase db() {
        if (db == null || !db.isOpen()) {
            dbFile.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            for (String sql : createStatements) {
                db.execSQL(sql);
            }
        }
        return db;
    }

    private void readModel(byte[] model) {
        Map<String, StringBuilder> columns = new LinkedHashMap<>();
        List<String> indexes = new ArrayList<>();
        for (String line : new String(model, StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.split("\t", -1);
            if (f[0].equals("entity")) {
                columns.put(f[1], new StringBuilder());
                relationFields.put(f[1], new HashMap<>());
                continue;
            }
            String table = f[1];
            String column = f[2];
            StringBuilder sql = columns.get(table);
            sql.append(sql.length() == 0 ? "" : ", ").append(column)
                    .append(Integer.parseInt(f[3]) == ModelBuilder.TYPE_STRING ? " TEXT" : " INTEGER");
            if ((Integer.parseInt(f[5]) & ModelBuilder.FLAG_ID) != 0) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
                idColumns.put(table, column);
            }
            if (!f[6].equals("0")) {
                indexes.add("CREATE INDEX IF NOT EXISTS " + table + "_" + column + " ON " + table + " (" + column + ")");
            }
            if (!f[7].isEmpty()) {
                relationFields.get(table).put(column, f[8]);
            }
        }
        for (Map.Entry<String, StringBuilder> table : columns.entrySet()) {
            // Only missing tables are created, so an existing table keeps its old columns, unlike
            // ObjectBox, which picks up newly added properties by itself.
            createStatements.add("CREATE TABLE IF NOT EXISTS " + table.getKey() + " (" + table.getValue() + ")");
        }
        createStatements.addAll(indexes);
    }
}
