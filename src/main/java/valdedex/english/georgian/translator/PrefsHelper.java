/*
 * Reads strings from the private "MyApp_Prefs" preferences file; a missing key gives an empty
 * string rather than null.
 */
package valdedex.english.georgian.translator;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("MyApp_Prefs", 0);
    }

    public String getValue(String key) {
        return prefs.getString(key, "");
    }
}
