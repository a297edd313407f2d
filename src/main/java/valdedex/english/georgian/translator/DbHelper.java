/*
 * Keeps saved translations in one SQLite table, translations, where each row holds the input,
 * output, both language codes and a flag that tells history rows from favourites. Call open()
 * before saveHistory or addFavorite, because both write through the db field, which stays null
 * until then; getTranslations opens its own readable handle instead.
 */
package valdedex.english.georgian.translator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    public DbHelper(Context context) {
        super(context, "translator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE translations (_id INTEGER PRIMARY KEY AUTOINCREMENT, input TEXT, output TEXT, lan1 TEXT, lan2 TEXT, flag TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    public void saveHistory(String input, String output, String lan1, String lan2, String flag) {
        ContentValues values = new ContentValues();
        values.put("input", input);
        values.put("output", output);
        values.put("lan1", lan1);
        values.put("lan2", lan2);
        values.put("flag", flag);
        db.insert("translations", null, values);
    }

    /**
     * Inserts a row exactly as saveHistory does, so the flag argument the caller passes decides
     * whether the row counts as a favourite.
     */
    public void addFavorite(String input, String output, String lan1, String lan2, String flag) {
        saveHistory(input, output, lan1, lan2, flag);
    }

    // Rows saved with this flag ("0" history, "1" favourite), newest first.
    public Cursor getTranslations(String flag) {
        return getReadableDatabase().query("translations", null, "flag = ?", new String[]{flag}, null, null, "_id DESC");
    }
}
