/*
 * Reuses the history list screen but shows only rows flagged "1", the favourites.
 */
package valdedex.english.georgian.translator;

public class Favoritectivity extends HistoryActivity {

    @Override
    protected String flag() {
        return "1";
    }
}
