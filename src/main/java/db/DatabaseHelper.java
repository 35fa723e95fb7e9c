package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The local store of the apps that the user collected: one table, one row per app. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /** The table's columns; ID identifies an app (its rows are looked up and deleted by it). */
    public static final String[] COLUMNS = {"NAME", "IMAGE", "ID", "SIZE", "CONTENT", "URL", "LIST", "TYPE"};
    public static final int KEY_COLUMN = 2;

    public final String tableName = "collection";

    public DatabaseHelper(Context context) {
        super(context, "collection.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + tableName + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : COLUMNS) {
            sql.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(sql.append(')').toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Removes the collected app whose key column holds key. */
    public void delete(String key) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(tableName, COLUMNS[KEY_COLUMN] + " = ?", new String[]{key});
        db.close();
    }
}
