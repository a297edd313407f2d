/*
 * Holds app-wide mutable settings as static fields: font size, an ad counter, default text and
 * speech language codes, and the base addresses of the translation services, shared by all code
 * that reads or writes them.
 */
package valdedex.english.georgian.translator;

public class FavoriteData {

    public static String translatedText = "";

    public static int fontSize = 20;

    public static int adCounter = 0;

    public static String defaultLan1 = "en";

    public static String defaultLan2 = "ka";

    public static String defaultSpeakLan1 = "en";

    public static String defaultSpeakLan2 = "ka";

    // Base address of each translation service.
    public static String googleTranslateUrl = "https://translate.google.com";

    public static String dictionaryUrl = "https://clients5.google.com";

    public static String googleApisUrl = "https://translate.googleapis.com";

    public static String myMemoryUrl = "https://mymemory.translated.net";
}
