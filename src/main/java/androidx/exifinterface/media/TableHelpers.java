package androidx.exifinterface.media;

import com.app.taoapps.utils.MorseCode;

/**
 * Static table helpers. registerMorse fills the Morse table: it registers the code for one character and
 * hands back the next character, so the calls can be nested.
 */
public final class TableHelpers {
    private TableHelpers() {
    }

    /** The column numbers of the collected-apps table. */
    public static int[] _values() {
        int[] columns = new int[db.DatabaseHelper.COLUMNS.length];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = i;
        }
        return columns;
    }

    /** The name of column number column. */
    public static String columnName(int column) {
        return db.DatabaseHelper.COLUMNS[column];
    }

    /** A where clause that matches column number column against one argument. */
    public static String whereColumn(int column) {
        return db.DatabaseHelper.COLUMNS[column] + " = ?";
    }

    public static char registerMorse(String code, char character, char next) {
        MorseCode.registerCode(MorseCode.decryptString(code), character);
        return next;
    }
}
