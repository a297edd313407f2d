package valdedex.english.georgian.translator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

// Opens this app's page in the store, for the Rate menu item and when the in-app review fails.
public class StorePage {

    public static void open(Activity activity, Bundle savedInstanceState) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme needs a store app; when none can take it, the same page opens over
            // https instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
