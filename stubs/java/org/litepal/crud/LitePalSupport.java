// Stand-in for LitePal (org.litepal), which no registry serves; it is not that library, only the
// part of it this app uses, storing models in SQLite through the platform's SQLiteDatabase.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Base of the stored models. Each model class has a table named after its simple class name, with
 * an autoincrement "id" column and one column per field (found by reflection): whole numbers and
 * booleans as INTEGER, float/double as REAL, String/char as TEXT, Date as INTEGER milliseconds,
 * byte[] as BLOB, and File as TEXT (its path). Static and transient fields, and fields of other
 * types, are not stored. A field named "id" or "_id" receives the row id on save. Missing tables
 * and columns are created when a model is first written.
 */
public class LitePalSupport {
    /** Tables already created or extended, per open database. */
    private static final Map<SQLiteDatabase, Set<String>> checkedTables = new WeakHashMap<>();

    /** Row id of this object once saved; 0 while unsaved. */
    protected long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /** True once this object has a row. */
    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts this object as a new row, or, once saved, writes all its fields to its row. Returns
     * false if the database refused the write.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            List<Field> fields = storedFields();
            ensureTable(db, fields);
            ContentValues values = new ContentValues();
            for (Field field : fields) {
                if (!isIdField(field)) {
                    putValue(values, field, field.get(this));
                }
            }
            if (isSaved()) {
                return db.update(tableName(), values, "id = ?",
                        new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long rowId = db.insert(tableName(), null, values);
            if (rowId == -1) {
                return false;
            }
            assignId(rowId);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the fields that do not hold their default value (null, 0, false) to the row with this
     * id, as LitePal's update does. Returns the number of rows changed.
     */
    public int update(long id) {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            List<Field> fields = storedFields();
            ensureTable(db, fields);
            ContentValues values = new ContentValues();
            for (Field field : fields) {
                Object value = field.get(this);
                if (!isIdField(field) && !isDefault(value)) {
                    putValue(values, field, value);
                }
            }
            if (values.size() == 0) {
                return 0;
            }
            return db.update(tableName(), values, "id = ?", new String[]{String.valueOf(id)});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes this object's row; afterwards the object counts as unsaved. Returns rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, storedFields());
        int rows = db.delete(tableName(), "id = ?", new String[]{String.valueOf(baseObjId)});
        assignId(0);
        return rows;
    }

    private String tableName() {
        return getClass().getSimpleName();
    }

    /** The stored fields of the model, from its own class up to (not including) this class. */
    private List<Field> storedFields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = getClass(); type != null && type != LitePalSupport.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isSynthetic() || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isIdField(Field field) {
        String name = field.getName();
        return "id".equalsIgnoreCase(name) || "_id".equalsIgnoreCase(name);
    }

    /** SQLite type of a field type, or null for types that are not stored. */
    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class || type == File.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof Character) {
            return (Character) value == '\0';
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        return false;
    }

    private static void putValue(ContentValues values, Field field, Object value) {
        String column = field.getName();
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof File) {
            values.put(column, ((File) value).getPath());
        } else if (value instanceof Character) {
            values.put(column, String.valueOf(value));
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    /** Sets baseObjId and, where the model has one, its id field. */
    private void assignId(long id) {
        baseObjId = id;
        for (Field field : storedFields()) {
            if (!isIdField(field)) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (type == long.class || type == Long.class) {
                    field.set(this, id);
                } else if (type == int.class || type == Integer.class) {
                    field.set(this, (int) id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Creates the model's table, or adds the columns it lacks, once per opened database. */
    private void ensureTable(SQLiteDatabase db, List<Field> fields) {
        String table = tableName();
        synchronized (checkedTables) {
            Set<String> checked = checkedTables.get(db);
            if (checked == null) {
                checked = new HashSet<>();
                checkedTables.put(db, checked);
            }
            if (checked.contains(table)) {
                return;
            }
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                    .append(table).append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields) {
                if (!isIdField(field)) {
                    sql.append(", \"").append(field.getName()).append("\" ").append(columnType(field.getType()));
                }
            }
            db.execSQL(sql.append(")").toString());
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                int nameColumn = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameColumn).toLowerCase(Locale.ROOT));
                }
            }
            for (Field field : fields) {
                if (!isIdField(field) && !existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + field.getName() + "\" "
                            + columnType(field.getType()));
                }
            }
            checked.add(table);
        }
    }
}
