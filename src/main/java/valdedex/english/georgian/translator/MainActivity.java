/*
 * Runs the translator's main screen. Text arrives by typing, pasting or speech, and is sent to a
 * chain of web translation endpoints on background threads; the first non-empty result is shown,
 * saved to history, and can be copied, spoken or added to favorites. Each fetch method writes its
 * result into the shared static FavoriteData.translatedText and posts a message to its own
 * main-thread Handler, which either shows and saves the text or starts the next fetch. The
 * language pair lives in the MyApp_Settings preferences and is swapped in place. Around this core
 * the activity handles banner, interstitial and native ads, Play in-app updates and review
 * prompts, a remote-config promo image and the navigation drawer.
 */
package valdedex.english.georgian.translator;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

    /**
     * MyApp_Settings preferences. lan1/lan2 are the source and target codes sent to every
     * translation endpoint, speaklan1/speaklan2 are the speech recognition and text-to-speech
     * locales, and str1/str2 are the label texts; every read falls back to "1" when a key is
     * unset.
     */
    SharedPreferences settingsPrefs;

    /**
     * Default shared preferences, read here only for the font size setting.
     */
    SharedPreferences defaultPrefs;

    Context appContext;

    /**
     * Loaded interstitial; null until loadInterstitialAd succeeds, and set back to null when a
     * load fails.
     */
    InterstitialAd interstitialAd;

    TextView language1Label;

    TextView language2Label;

    FloatingActionButton microphoneButton;

    FloatingActionButton copyButton;

    FloatingActionButton addFavoriteButton;

    FloatingActionButton pasteButton;

    FloatingActionButton speakButton;

    FloatingActionButton removeButton;

    com.google.android.material.floatingactionbutton.FloatingActionButton searchButton;

    ImageButton swapButton;

    EditText inputText;
    /**
     * Built anew on each speak tap by initTextToSpeech, and shut down in onStop and onDestroy.
     */
    private TextToSpeech textToSpeech;
    TextView outputText;

    /**
     * Opened and closed around each history write in the handlers below.
     */
    DbHelper dbHelper;
    ProgressBar progressBar;

    /**
     * Replaced each time setUpViews runs; onDestroy unregisters the install listener from
     * whichever instance is current.
     */
    private AppUpdateManager manager;
    /**
     * FLEXIBLE lets the update download while the app stays usable; the install is then finished
     * from the snackbar through completeUpdate.
     */
    private int requestUpdateMethod = AppUpdateType.FLEXIBLE;
    /**
     * Update info query started in setUpViews and consumed once by checkForUpdate.
     */
    private Task<AppUpdateInfo> task;
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Bundle given to onCreate, kept only to pass to StorePage.open.
     */
    Bundle savedInstanceStat;
    /**
     * Read by showRatePromptIfNeeded for the NOT_RATE_APP opt-out value.
     */
    PrefsHelper pHelper;
    /**
     * Holds the bottom banner; showExitDialog hides both containers and onExitCancelled shows them
     * again.
     */
    public FrameLayout adContainerView;
    public FrameLayout adContainerViewTop;
    private AdView adView;

    private AdView adViewTop;

    /**
     * Supplies the promo image links, tag and package name read in setUpViews and the promo click
     * handlers.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    // Each handler falls back to the next translation service when its own one returns nothing.
    private final Handler handlerGoogleTranslate = new Handler(Objects.requireNonNull(Looper.myLooper()), obtainMessage -> {
        // First stage of the chain. A message with what 0 means the fetch finished with text, and
        // 1 means it failed; case 0 still rechecks for emptiness, so either way an empty result
        // moves on to the dictionary fetch.
        switch (obtainMessage.what) {
            case 0:
                progressBar.setVisibility(View.GONE);
                if (FavoriteData.translatedText == null || TextUtils.isEmpty(FavoriteData.translatedText)) {
                    try {
                        FavoriteData.translatedText = "";
                        // The next stage re-reads the input field, so any edit made while the
                        // first request ran is what gets translated next.
                        startDictionaryThread(this.inputText.getText().toString().trim());
                        return false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                outputText.setText(FavoriteData.translatedText);
                dbHelper.open();
                // Each history row stores trimmed input and output, the current lan1/lan2 codes
                // and flag "0"; addToFavorites writes "1" in that slot.
                dbHelper.saveHistory(this.inputText.getText().toString().trim(), FavoriteData.translatedText.trim(), settingsPrefs.getString("lan1", "1"), settingsPrefs.getString("lan2", "1"), "0");
                dbHelper.close();
                return false;
            case 1:
                try {
                    progressBar.setVisibility(View.GONE);
                    FavoriteData.translatedText = "";
                    startDictionaryThread(this.inputText.getText().toString().trim());
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                return false;
        }
    });
    /**
     * Second stage: shows and saves a non-empty dictionary result, otherwise clears the shared
     * text and moves on to the googleApis fetch.
     */
    private final Handler handlerDictionary = new Handler(Objects.requireNonNull(Looper.myLooper()), obtainMessage -> {
        switch (obtainMessage.what) {
            case 0:
                progressBar.setVisibility(View.GONE);
                if (FavoriteData.translatedText == null || TextUtils.isEmpty(FavoriteData.translatedText)) {
                    FavoriteData.translatedText = "";
                    startGoogleApisThread(this.inputText.getText().toString().trim());
                    return false;
                } else {
                    outputText.setText(FavoriteData.translatedText);
                    dbHelper.open();
                    dbHelper.saveHistory(this.inputText.getText().toString().trim(), FavoriteData.translatedText.trim(), settingsPrefs.getString("lan1", "1"), settingsPrefs.getString("lan2", "1"), "0");
                    dbHelper.close();
                    return false;
                }
            case 1:
                progressBar.setVisibility(View.GONE);
                FavoriteData.translatedText = "";
                startGoogleApisThread(this.inputText.getText().toString().trim());
                return false;
            default:
                return false;
        }
    });
    /**
     * Third stage: on an empty or failed result it hands over to the MyMemory fetch.
     */
    private final Handler handlerGoogleApis = new Handler(Objects.requireNonNull(Looper.myLooper()), obtainMessage -> {
        switch (obtainMessage.what) {
            case 0:
                progressBar.setVisibility(View.GONE);
                if (FavoriteData.translatedText == null || TextUtils.isEmpty(FavoriteData.translatedText)) {
                    FavoriteData.translatedText = "";
                    startMyMemoryThread(this.inputText.getText().toString().trim());
                    return false;
                } else {
                    outputText.setText(FavoriteData.translatedText);
                    this.dbHelper.open();
                    this.dbHelper.saveHistory(this.inputText.getText().toString().trim(), FavoriteData.translatedText.trim(), this.settingsPrefs.getString("lan1", "1"), this.settingsPrefs.getString("lan2", "1"), "0");
                    this.dbHelper.close();
                    return false;
                }
            case 1:
                this.progressBar.setVisibility(View.GONE);
                FavoriteData.translatedText = "";
                startMyMemoryThread(this.inputText.getText().toString().trim());
                return false;
            default:
                return false;
        }
    });
    /**
     * Last stage with no further fallback. Failure or an empty result shows R.string.language_not
     * instead of a translation, and nothing is written to history.
     */
    private final Handler handlerMyMemory = new Handler(Objects.requireNonNull(Looper.myLooper()), obtainMessage -> {
        switch (obtainMessage.what) {
            case 0:
                progressBar.setVisibility(View.GONE);
                if (FavoriteData.translatedText == null || TextUtils.isEmpty(FavoriteData.translatedText)) {
                    this.outputText.setText(getResources().getString(R.string.language_not));
                    return false;
                }
                outputText.setText(FavoriteData.translatedText);
                this.dbHelper.open();
                this.dbHelper.saveHistory(this.inputText.getText().toString().trim(), FavoriteData.translatedText.trim(), this.settingsPrefs.getString("lan1", "1"), this.settingsPrefs.getString("lan2", "1"), "0");
                this.dbHelper.close();
                return false;
            case 1:
                this.progressBar.setVisibility(View.GONE);
                this.outputText.setText(getResources().getString(R.string.language_not));
                return false;
            default:
                return false;
        }
    });
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. It puts the first recognizer hypothesis into the input but does not
     * translate it, since the text watcher callbacks are empty.
     */
    ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled recognition leaves the input empty, because onVoiceClicked cleared it
            // before launching.
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                ArrayList<String> results = null;
                if (data != null) {
                    results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                }
                if (results != null) {
                    inputText.setText(results.get(0));
                }
            }
        }
    });

    /**
     * Looks up every view, so it must run after setContentView; onCreate and
     * onConfigurationChanged both call it. Besides wiring listeners, it creates and loads both
     * banners, counts a launch for the rate prompt, configures remote config, and registers the
     * update listener on a new AppUpdateManager. Calling it again replaces all of these objects.
     */
    private void setUpViews() {
        pHelper = new PrefsHelper(this.getApplicationContext());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        settingsPrefs = getSharedPreferences("MyApp_Settings", MODE_PRIVATE);
        // ensureFirstRunDefaults writes through settingsPrefs, so it must come after the
        // assignment above.
        ensureFirstRunDefaults();
        dbHelper = new DbHelper(this);

        appContext = this.getApplicationContext();


        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fab_close);

        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_forward);

        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_backward);

        this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);

        // Font size is stored as a string in default preferences, with "20" when unset. A value
        // that is not an integer leaves FavoriteData.fontSize unchanged.
        String defaultSize = this.defaultPrefs.getString(this.getString(R.string.sp_key_fontsize), "20");

        if (defaultSize != null) {
            try {
                FavoriteData.fontSize = Integer.parseInt(defaultSize);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The top banner is built in code and added to its container before loadTopAd sets its
        // adaptive size and requests an ad.
        adContainerViewTop = findViewById(R.id.ad_top_view_container);
        adViewTop = new AdView(this);
        adViewTop.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_top_bannerid));
        adContainerViewTop.addView(adViewTop);
        loadTopAd();
        try {
            // Each setUpViews call counts as a launch for the rate prompt, including calls caused
            // by orientation changes; any exception there is swallowed so setup continues.
            showRatePromptIfNeeded(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NavigationView navigationView = findViewById(R.id.nav_view);

        View headerView = navigationView.getHeaderView(0);


        navigationView.setNavigationItemSelectedListener(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetched values are reused for at least 36000 seconds, which is 10 hours, before remote
        // config asks the server again.
        FirebaseRemoteConfigSettings mFirebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(36000L).build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(mFirebaseRemoteConfigSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // fetchAndActivate is asynchronous, so the getString calls below read whatever is already
        // active: values from an earlier fetch, or else the XML defaults.
        mFirebaseRemoteConfig.fetchAndActivate();


        LinearLayout progressLayout = headerView.findViewById(R.id.hideheader);
        ImageView drawerImage = headerView.findViewById(R.id.imageView);
        ImageView imageViewApp = findViewById(R.id.appicon);
        String appIconTag = mFirebaseRemoteConfig.getString("other_appicon_tag");

        // When the remote tag is "test", the promo images are hidden and the header progress
        // layout is shown instead; any other value loads both images from their remote links.
        if (appIconTag.equalsIgnoreCase("test")) {

            progressLayout.setVisibility(View.VISIBLE);
            drawerImage.setVisibility(View.GONE);
            imageViewApp.setVisibility(View.GONE);

        } else {

            progressLayout.setVisibility(View.GONE);
            drawerImage.setVisibility(View.VISIBLE);
            imageViewApp.setVisibility(View.VISIBLE);

            Glide.with(this).load(mFirebaseRemoteConfig.getString("other_menudrawer_link")).into(drawerImage);

            drawerImage.setOnClickListener(this::openPromoApp);

            Glide.with(this).load(mFirebaseRemoteConfig.getString("other_appicon_link")).into(imageViewApp);

            imageViewApp.setOnClickListener(this::openPromoAppIcon);

        }

        language1Label = findViewById(R.id.tvlang1);
        language2Label = findViewById(R.id.tvlang2);
        swapButton = findViewById(R.id.btnSwap);
        pasteButton = findViewById(R.id.btnPaste);
        removeButton = findViewById(R.id.btnRemove);
        searchButton = findViewById(R.id.btnSearch);
        microphoneButton = findViewById(R.id.btnMicrohpone);
        copyButton = findViewById(R.id.btnCopy);
        addFavoriteButton = findViewById(R.id.btnAddToFavorites);
        speakButton = findViewById(R.id.btnToSpeach2);


        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adContainerView.addView(adView);
        loadBottomAd();

        inputText = findViewById(R.id.etInput);
        outputText = findViewById(R.id.tvOutput);
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FavoriteData.fontSize);
        outputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FavoriteData.fontSize);
        progressBar = findViewById(R.id.progressBar1);

        // The update query starts now; its result is handled later by checkForUpdate's success
        // listener.
        manager = AppUpdateManagerFactory.create(this);
        task = manager.getAppUpdateInfo();

        // The listener reacts to the flexible download finishing while the app is open; onResume
        // covers the case where it finished while the app was away.
        installStateUpdatedListener = this::onInstallStateChanged;
        manager.registerListener(installStateUpdatedListener);
        requestUpdateMethod = AppUpdateType.FLEXIBLE;

        try {

            this.checkForUpdate();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Swap and search share the activity's onClick; the other buttons use dedicated method
        // references.
        swapButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        addFavoriteButton.setOnClickListener(this::addToFavorites);
        inputText.addTextChangedListener(this);
        inputText.setOnEditorActionListener(this);
        // The first label shows str2 and the second shows str1; swapLanguages swaps both keys, so
        // the pairing stays consistent.
        language1Label.setText(settingsPrefs.getString("str2", "1"));
        language2Label.setText(settingsPrefs.getString("str1", "1"));
        copyButton.setOnClickListener(this::copyOutput);
        speakButton.setOnClickListener(this::onSpeakClicked);
        pasteButton.setOnClickListener(this::pasteAndTranslate);
        removeButton.setOnClickListener(this::clearInput);
        microphoneButton.setOnClickListener(this::onVoiceClicked);
    }

    /**
     * Inflates a fresh NativeAdView for each loaded ad. Clearing the placeholder first means a
     * later ad replaces an earlier one instead of stacking under it.
     */
    private void populateNativeAd(View dialogView, NativeAd nativeAd) {

        FrameLayout frameLayout = dialogView.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
        bindNativeAdViews(nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
    /**
     * Completion listener for the review flow; the task's outcome is not used.
     */
    private static void ignoreReviewResult(Task task) {
    }
    /**
     * Brings back the banners that showExitDialog hid before it closes the dialog.
     */
    private void onExitCancelled(DialogInterface dialog, int which) {
        adContainerView.setVisibility(View.VISIBLE);
        adContainerViewTop.setVisibility(View.VISIBLE);
        dialog.cancel();
    }

    /**
     * Sends the task to the background and finishes, then ends the whole process instead of
     * leaving it cached.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.cancel();
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Runs on a worker thread started by startDictionaryThread. It builds the translation in
     * FavoriteData.translatedText and reports to handlerDictionary with what 0 for a non-empty
     * result, or 1 for an empty reply, an empty result or any exception.
     */
    private void fetchDictionaryTranslation(String text) {
        FavoriteData.translatedText = "";
        try {
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            HttpParams params = defaultHttpClient.getParams();
            // Both the connect and the read timeout are 10000 ms, so a stalled endpoint fails into
            // the next stage after about ten seconds.
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            // All parameters travel in the query string even though the request is a POST; the
            // text is trimmed and URL-encoded as UTF-8.
            HttpPost httpPost = new HttpPost(FavoriteData.dictionaryUrl + "/translate_a/t?client=dict-chrome-ex&sl=" + settingsPrefs.getString("lan1", "1") + "&tl=" + settingsPrefs.getString("lan2", "1") + "&ie=UTF-8&oe=UTF-8&q=" + URLEncoder.encode(text.trim(), "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(defaultHttpClient.execute(httpPost).getEntity().getContent(), StandardCharsets.UTF_8), 8);
            // Only the first line of the reply is parsed, so the JSON is expected on one line.
            String str = reader.readLine();
            if (str == null || str.length() <= 0) {
                handlerDictionary.sendMessage(handlerDictionary.obtainMessage(1));
                return;
            }
            JSONObject json = new JSONObject(str);
            FavoriteData.translatedText = "";
            // With org.json, getJSONArray throws when "sentences" is missing. That exception goes
            // to the catch block and reports failure.
            if (json.getJSONArray("sentences") != null) {
                StringBuilder translation = new StringBuilder(FavoriteData.translatedText);
                for (int i = 0; i < json.getJSONArray("sentences").length(); i++) {
                    if (json.getJSONArray("sentences").getJSONObject(i).has("trans")) {
                        translation.append(json.getJSONArray("sentences").getJSONObject(i).getString("trans"));
                    }
                }
                FavoriteData.translatedText = translation.toString();
            }
            // Dictionary terms follow a blank line, and each term is skipped if the text so far
            // already contains it, ignoring case. Example: "Hello" with terms "hello" and "hi"
            // gives "Hello\n\nhi\n", because "hello" is already present.
            if (json.has("dict")) {
                FavoriteData.translatedText += "\n\n";
                for (int j = 0; j < json.getJSONArray("dict").length(); j++) {
                    if (json.getJSONArray("dict").getJSONObject(j).getJSONArray("terms") != null) {
                        StringBuilder withTerms = new StringBuilder(FavoriteData.translatedText);
                        for (int j2 = 0; j2 < json.getJSONArray("dict").getJSONObject(j).getJSONArray("terms").length(); j2++) {
                            String term = json.getJSONArray("dict").getJSONObject(j).getJSONArray("terms").getString(j2);
                            if (!withTerms.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                withTerms.append(term);
                                withTerms.append("\n");
                            }
                        }
                        FavoriteData.translatedText = withTerms.toString();
                    }
                }
            }
            if (FavoriteData.translatedText.length() > 0) {
                handlerDictionary.sendMessage(handlerDictionary.obtainMessage(0));
            } else {
                handlerDictionary.sendMessage(handlerDictionary.obtainMessage(1));
            }
        } catch (Exception e) {
            handlerDictionary.sendMessage(handlerDictionary.obtainMessage(1));
            e.printStackTrace();
        }
    }
    /**
     * Worker-thread fetch for the third stage. It cuts the translation out of the raw reply by
     * position instead of parsing JSON, then reports to handlerGoogleApis.
     */
    private void fetchGoogleApisTranslation(String text) {
        FavoriteData.translatedText = "";
        try {
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            HttpParams params = defaultHttpClient.getParams();
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            HttpPost httpPost = new HttpPost(FavoriteData.googleApisUrl + "/translate_a/single?client=gtx&sl=" + settingsPrefs.getString("lan1", "1") + "&tl=" + settingsPrefs.getString("lan2", "1") + "&dt=t&q=" + URLEncoder.encode(text.trim(), "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(defaultHttpClient.execute(httpPost).getEntity().getContent(), StandardCharsets.UTF_8), 8);
            String str = reader.readLine();
            // A reply of four characters or fewer is treated as a failure, which also guards the
            // substring(4) below.
            if (str == null || str.length() <= 4) {
                handlerGoogleApis.sendMessage(handlerGoogleApis.obtainMessage(1));
                return;
            }
            // Example: a line starting [[["Hello","Hi" loses its first four characters to become
            // Hello","Hi"; the first "," is at index 5, so the result is "Hello". If "," is
            // absent, indexOf returns -1, substring throws, and the catch reports failure.
            String result = str.substring(4);
            FavoriteData.translatedText = result.substring(0, result.indexOf("\",\""));
            if (FavoriteData.translatedText.length() > 0) {
                handlerGoogleApis.sendMessage(handlerGoogleApis.obtainMessage(0));
            } else {
                handlerGoogleApis.sendMessage(handlerGoogleApis.obtainMessage(1));
            }
        } catch (Exception e) {
            handlerGoogleApis.sendMessage(handlerGoogleApis.obtainMessage(1));
            e.printStackTrace();
        }
    }

    /**
     * First stage of the chain, started by search, paste and swap. It parses the reply the same
     * way as fetchDictionaryTranslation but calls a different endpoint, with the text in the text
     * parameter, and reports to handlerGoogleTranslate.
     */
    private void fetchGoogleTranslation(String text) {
        FavoriteData.translatedText = "";
        try {
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            HttpParams params = defaultHttpClient.getParams();
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            HttpPost httpPost = new HttpPost(FavoriteData.googleTranslateUrl + "/translate_a/t?client=at&sc=1&v=2.0&sl=" + settingsPrefs.getString("lan1", "1") + "&tl=" + settingsPrefs.getString("lan2", "1") + "&ie=UTF-8&oe=UTF-8&text=" + URLEncoder.encode(text.trim(), "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(defaultHttpClient.execute(httpPost).getEntity().getContent(), StandardCharsets.UTF_8), 8);
            String str = reader.readLine();
            if (str == null || str.length() <= 0) {
                handlerGoogleTranslate.sendMessage(handlerGoogleTranslate.obtainMessage(1));
                return;
            }
            JSONObject json = new JSONObject(str);
            FavoriteData.translatedText = "";
            if (json.getJSONArray("sentences") != null) {
                StringBuilder translation = new StringBuilder(FavoriteData.translatedText);
                for (int i = 0; i < json.getJSONArray("sentences").length(); i++) {
                    if (json.getJSONArray("sentences").getJSONObject(i).has("trans")) {
                        translation.append(json.getJSONArray("sentences").getJSONObject(i).getString("trans"));
                    }
                }
                FavoriteData.translatedText = translation.toString();
            }
            if (json.has("dict")) {
                FavoriteData.translatedText += "\n\n";
                for (int j = 0; j < json.getJSONArray("dict").length(); j++) {
                    if (json.getJSONArray("dict").getJSONObject(j).getJSONArray("terms") != null) {
                        StringBuilder withTerms = new StringBuilder(FavoriteData.translatedText);
                        for (int j2 = 0; j2 < json.getJSONArray("dict").getJSONObject(j).getJSONArray("terms").length(); j2++) {
                            String term = json.getJSONArray("dict").getJSONObject(j).getJSONArray("terms").getString(j2);
                            if (!withTerms.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                withTerms.append(term);
                                withTerms.append("\n");
                            }
                        }
                        FavoriteData.translatedText = withTerms.toString();
                    }
                }
            }
            if (FavoriteData.translatedText.length() > 0) {
                handlerGoogleTranslate.sendMessage(handlerGoogleTranslate.obtainMessage(0));
            } else {
                handlerGoogleTranslate.sendMessage(handlerGoogleTranslate.obtainMessage(1));
            }
        } catch (Exception e) {
            handlerGoogleTranslate.sendMessage(handlerGoogleTranslate.obtainMessage(1));
            e.printStackTrace();
        }
    }

    /**
     * Callback for the engine created in initTextToSpeech. Speech starts only here, after the
     * engine is ready, and only if the speaklan2 locale is available.
     */
    private void onTtsInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(new Locale(settingsPrefs.getString("speaklan2", "1")));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                return;
            }
            speakOutput();
        }
    }

    /**
     * Starts the flexible update flow only when an update is available and the flexible type is
     * allowed for it.
     */
    private void onUpdateAvailable(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(requestUpdateMethod)) {
            try {
                // Request code 999 is the one onActivityResult checks to report the outcome.
                manager.startUpdateFlowForResult(updateInfo, requestUpdateMethod, this, 999);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    /**
     * Opens the store page of the package named in remote config. When nothing handles the market
     * scheme, it falls back to the Google Play web page in a browser.
     */
    private void openPromoApp(View v) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.mFirebaseRemoteConfig.getString("other_pakage_name")));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.mFirebaseRemoteConfig.getString("other_pakage_name"))));
        }
    }

    /**
     * Same store-page behaviour as openPromoApp, bound to the toolbar promo icon.
     */
    private void openPromoAppIcon(View v) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.mFirebaseRemoteConfig.getString("other_pakage_name")));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.mFirebaseRemoteConfig.getString("other_pakage_name"))));
        }
    }

    /**
     * Registered listener for install progress; only the DOWNLOADED state matters, and it offers
     * the restart snackbar.
     */
    private void onInstallStateChanged(InstallState installState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    }

    /**
     * Saves only when the output has text, storing the current input and output with the lan1/lan2
     * codes; the action also counts toward the interstitial cadence.
     */
    private void addToFavorites(View view) {
        dbHelper.open();
        if (outputText.getText().toString().length() > 0) {
            dbHelper.addFavorite(inputText.getText().toString().trim(), outputText.getText().toString().trim(), settingsPrefs.getString("lan1", "1"), settingsPrefs.getString("lan2", "1"), "1");
            Toast.makeText(this, "Add favorite successfully", Toast.LENGTH_SHORT).show();
            showInterstitialIfDue();
        }
    }

    /**
     * Copies the output under clip label "key", or reports that there is nothing to copy. Either
     * way it counts toward the interstitial cadence.
     */
    private void copyOutput(View view) {
        String text = "No text to be copied";
        if (!outputText.getText().toString().isEmpty()) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", outputText.getText().toString()));
            text = "Copied to Clipboard!";
        }
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        showInterstitialIfDue();
    }

    /**
     * Speech happens asynchronously in onTtsInit once the new engine is ready, not during this
     * call.
     */
    private void onSpeakClicked(View view) {
        initTextToSpeech();
        showInterstitialIfDue();
    }

    /**
     * The input is overwritten with the clipboard text, then translated like a search. When the
     * clipboard has no clip or its first item has no text, the resulting exception is caught, a
     * prompt to copy first is shown, and the interstitial count is skipped.
     */
    private void pasteAndTranslate(View view) {
        try {
            ClipboardManager clipManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            inputText.setText(Objects.requireNonNull(clipManager).getPrimaryClip().getItemAt(0).getText().toString());
            if (inputText.getText().toString().length() > 0) {
                if (isNetworkAvailable(this)) {
                    try {
                        startGoogleThread(inputText.getText().toString().trim());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_internet_connnection), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
            }
            showInterstitialIfDue();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "PLease Copy Text First", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears both fields without touching the database or any running fetch.
     */
    private void clearInput(View view) {
        inputText.setText("");
        outputText.setText("");
        showInterstitialIfDue();
    }

    /**
     * The input is cleared first so that it holds only the recognition result; if the recognizer
     * cannot be launched, the exception is logged and the field stays empty.
     */
    private void onVoiceClicked(View view) {

        inputText.setText("");

        try {
            startSpeechRecognition();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        showInterstitialIfDue();
    }

    /**
     * Last-stage fetch on a worker thread. It uses GET with the untrimmed text and a lan1|lan2
     * pair; for example, codes "a" and "b" encode to a%7Cb. Only HTTP 200 is parsed, and every
     * other status or exception reports failure.
     */
    private void fetchMyMemoryTranslation(String text) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpGet httpRequest = new HttpGet(FavoriteData.myMemoryUrl + "/api/get?q=" + URLEncoder.encode(text, "UTF-8") + "&langpair=" + URLEncoder.encode(settingsPrefs.getString("lan1", "1") + "|" + settingsPrefs.getString("lan2", "1"), "UTF-8"));
            HttpResponse httpResp = httpClient.execute(httpRequest);
            if (httpResp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                // An empty translatedText still sends message 0; handlerMyMemory then shows the
                // not-available string.
                FavoriteData.translatedText = new JSONObject(EntityUtils.toString(httpResp.getEntity())).getJSONObject("responseData").getString("translatedText");
                handlerMyMemory.sendMessage(handlerMyMemory.obtainMessage(0));
                return;
            }
            handlerMyMemory.sendMessage(handlerMyMemory.obtainMessage(1));
        } catch (Exception e) {
            handlerMyMemory.sendMessage(handlerMyMemory.obtainMessage(1));
            e.printStackTrace();
        }
    }

    /**
     * On resume, restarts a flow that the app itself had already started and that is still in
     * progress, so the update screen is not lost.
     */
    private void resumeUpdate(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                manager.startUpdateFlowForResult(updateInfo, requestUpdateMethod, MainActivity.this, 999);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the restart snackbar when a flexible update finished downloading while the activity
     * was not listening.
     */
    private void onUpdateDownloaded(AppUpdateInfo updateInfo) {
        if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    }

    /**
     * Installs the downloaded update; the Play update library restarts the app to do so.
     */
    private void completeUpdate(View view) {
        if (manager != null) {
            manager.completeUpdate();
        }
    }

    /**
     * A successful request opens the in-app review sheet; a failed request opens the store page
     * through StorePage instead.
     */
    private void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(MainActivity.this, task.getResult()).addOnCompleteListener(MainActivity::ignoreReviewResult);
        } else {
            StorePage.open(MainActivity.this, MainActivity.this.savedInstanceStat);
        }
    }

    /**
     * Unlike the other starters, it does not show the progress bar, so the final stage runs with
     * the bar hidden by the previous handler.
     */
    private void startMyMemoryThread(String text) {
        new Thread(() -> fetchMyMemoryTranslation(text)).start();
    }

    /**
     * Swaps label texts, speech locales and translation codes in MyApp_Settings, animates the
     * labels, then translates the current input again in the new direction. apply() updates the
     * in-memory preferences at once, so the reads after each apply already see the swapped values.
     */
    private void swapLanguages() {
        SharedPreferences.Editor editor = settingsPrefs.edit();

        // The slide distance comes from a dimension resource; each animation lasts 150 ms and
        // keeps its end position.
        float swapDistance = getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        Animation slideRightAnim = new TranslateAnimation(0.0f, swapDistance, 0.0f, 0.0f);
        slideRightAnim.setDuration(150);
        slideRightAnim.setFillAfter(true);
        language1Label.startAnimation(slideRightAnim);
        Animation slideLeftAnim = new TranslateAnimation(0.0f, -swapDistance, 0.0f, 0.0f);
        slideLeftAnim.setDuration(150);
        slideLeftAnim.setFillAfter(true);
        language2Label.startAnimation(slideLeftAnim);
        // Swaps str1 and str2 by concatenating them and splitting at the old str1 length. Example:
        // "English" + "Georgian" has length 15, minus 8 gives 7, so str2 becomes "English" and
        // str1 becomes "Georgian".
        String str = this.settingsPrefs.getString("str1", "1") + settingsPrefs.getString("str2", "1");
        String lang1lbl = str.substring(0, str.length() - settingsPrefs.getString("str2", "1").length());
        editor.putString("str1", str.substring(lang1lbl.length()));
        editor.putString("str2", lang1lbl);
        editor.apply();
        this.language1Label.setText(this.settingsPrefs.getString("str2", "1"));
        this.language2Label.setText(settingsPrefs.getString("str1", "1"));
        // Starting these animations replaces the slide-out ones on the same views, so the labels
        // appear to move from the offset back to rest.
        Animation translateRight = new TranslateAnimation(swapDistance, 0.0f, 0.0f, 0.0f);
        translateRight.setDuration(150);
        translateRight.setFillAfter(true);
        language1Label.startAnimation(translateRight);
        Animation translateLeft = new TranslateAnimation(-swapDistance, 0.0f, 0.0f, 0.0f);
        translateLeft.setDuration(150);
        translateLeft.setFillAfter(true);
        language2Label.startAnimation(translateLeft);
        // Swaps the speech recognition and text-to-speech locales with the same
        // concatenate-and-split method.
        String strLan2 = this.settingsPrefs.getString("speaklan1", "1") + settingsPrefs.getString("speaklan2", "1");
        String speakLan1 = strLan2.substring(0, strLan2.length() - settingsPrefs.getString("speaklan2", "1").length());
        editor.putString("speaklan1", strLan2.substring(speakLan1.length()));
        editor.putString("speaklan2", speakLan1);
        editor.apply();
        // Swaps the codes sent to the translation endpoints, so the re-translation below runs in
        // the new direction.
        String strLan = this.settingsPrefs.getString("lan1", "1") + settingsPrefs.getString("lan2", "1");
        String mainLan1 = strLan.substring(0, strLan.length() - settingsPrefs.getString("lan2", "1").length());
        editor.putString("lan1", strLan.substring(mainLan1.length()));
        editor.putString("lan2", mainLan1);
        editor.apply();
        // After a swap, re-translation needs non-empty input and a connected network; otherwise
        // only a toast is shown.
        if (this.inputText.getText().toString().length() > 0) {
            if (isNetworkAvailable(this)) {
                try {
                    startGoogleThread(this.inputText.getText().toString().trim());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
    }

    /**
     * Registers each asset view with the NativeAdView, then fills it. Headline and media are
     * required: requireNonNull throws if the layout lacks them or the ad has no media content.
     */
    private void bindNativeAdViews(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        ((MediaView) Objects.requireNonNull(adView.getMediaView())).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));
        // Missing optional assets are set INVISIBLE, which keeps their space in the layout; only
        // the icon uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after all assets are bound, so the SDK attaches the ad to a fully populated view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Creates a new engine on each call; onTtsInit then sets the locale and speaks.
     */
    private void initTextToSpeech() {
        textToSpeech = new TextToSpeech(MainActivity.this, MainActivity.this::onTtsInit);
    }
    /**
     * LENGTH_INDEFINITE keeps the snackbar up until INSTALL is tapped or it is replaced; a missing
     * colour resource is caught and the snackbar is then not shown.
     */
    private void showUpdateSnackbar() {
        try {
            Snackbar.make(findViewById(android.R.id.content), "An update has just been downloaded.\nRestart to update", Snackbar.LENGTH_INDEFINITE).setAction("INSTALL", MainActivity.this::completeUpdate).setActionTextColor(MainActivity.this.getResources().getColor(R.color.colorAccent)).show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the availability handler to the query started in setUpViews; nothing runs if that
     * query fails.
     */
    private void checkForUpdate() {
        try {
            task.addOnSuccessListener(MainActivity.this::onUpdateAvailable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates the swap button and swaps at the same time, so the swap does not wait for the
     * animation.
     */
    private void onSwapClicked() {
        Animation rotateAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate);

        this.swapButton.startAnimation(rotateAnim);
        swapLanguages();

    }
    /**
     * Asks the Play review API for a review token; launchReviewFlow decides what to open based on
     * whether the request succeeded.
     */
    private void requestReview() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        manager.requestReviewFlow().addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }

    /**
     * Loads asynchronously; interstitialAd stays unchanged until one of the callbacks sets it.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, this.getResources().getString(R.string.ads_interid), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                MainActivity.this.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MainActivity.this.interstitialAd = null;
            }
        });
    }

    /**
     * The adaptive size must be set before loadAd; both banners use the same width calculation.
     */
    private void loadTopAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        this.adViewTop.setAdSize(adSize);
        adViewTop.loadAd(adRequest);


    }

    private void loadBottomAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        this.adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Non-cancelable, so only Cancel or Exit closes the dialog. Banners are hidden while it shows,
     * and the native ad loads asynchronously into the dialog's placeholder after the dialog is
     * already visible.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure you want to exit ?");
        View dialogView = getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        adContainerView.setVisibility(View.GONE);
        adContainerViewTop.setVisibility(View.GONE);
        new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                .forNativeAd(nativeAd -> populateNativeAd(dialogView, nativeAd)).build().loadAd(new AdRequest.Builder().build());
        builder.setNegativeButton("Cancel", this::onExitCancelled);
        builder.setPositiveButton("Exit", this::onExitConfirmed);
        builder.create().show();
    }

    /**
     * Shows the progress bar on the calling thread before the network work starts, so it must be
     * called from the main thread.
     */
    private void startDictionaryThread(String text) {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> fetchDictionaryTranslation(text)).start();
    }
    private void startGoogleApisThread(String text) {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> fetchGoogleApisTranslation(text)).start();
    }
    private void startGoogleThread(String text) {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> fetchGoogleTranslation(text)).start();
    }
    /**
     * Free-form recognition in the speaklan1 locale, with the app's prompt; the result arrives in
     * speechLauncher.
     */
    private void startSpeechRecognition() {
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, settingsPrefs.getString("speaklan1", "1"));
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        speechLauncher.launch(speechIntent);
    }
    /**
     * A separate firstRun preferences file records whether defaults were written. The defaults are
     * applied only once, so later swaps and settings survive restarts.
     */
    private void ensureFirstRunDefaults() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("firstRun", MODE_PRIVATE);
        SharedPreferences.Editor firstRunEditor = prefs.edit();
        if (prefs.getBoolean("firstRun", true)) {
            SharedPreferences.Editor prefEditor = settingsPrefs.edit();
            prefEditor.putString("lan1", FavoriteData.defaultLan1);
            prefEditor.putString("lan2", FavoriteData.defaultLan2);
            prefEditor.putString("speaklan1", FavoriteData.defaultSpeakLan1);
            prefEditor.putString("speaklan2", FavoriteData.defaultSpeakLan2);
            prefEditor.putString("str1", getResources().getString(R.string.lang1));
            prefEditor.putString("str2", getResources().getString(R.string.lang2));
            prefEditor.apply();
            firstRunEditor.putBoolean("firstRun", false);
            firstRunEditor.apply();
        }
    }
    /**
     * Banner width in dp is the screen width in pixels divided by density and truncated; for
     * example, 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize buildAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }
    /**
     * Counts user actions through the static FavoriteData.adCounter. At 7 it preloads an
     * interstitial and moves to 8; at 8 it shows the ad, or loads one if none is ready, and resets
     * to 2. Starting from 2, six actions reach 8 and the seventh shows the ad.
     */
    private void showInterstitialIfDue() {
        if (FavoriteData.adCounter == 8) {
            FavoriteData.adCounter = 2;
            if (interstitialAd != null) {
                interstitialAd.show(this);
                return;
            }
            loadInterstitialAd();
            return;
        } else if (FavoriteData.adCounter != 7) {
            FavoriteData.adCounter++;
            return;
        } else {
            FavoriteData.adCounter += 1;
            loadInterstitialAd();
            return;
        }
    }
    /**
     * Reports only that an active network is connected, not that any endpoint is reachable.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
    /**
     * Empty TextWatcher callbacks: typing never starts a translation; only search, paste and swap
     * do.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
    /**
     * Opens the chosen screen with FLAG_ACTIVITY_CLEAR_TOP so an existing instance is brought
     * forward, then closes the drawer for every item.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {


        int id = menuItem.getItemId();
        if (id == R.id.nav_hist) {

            Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.this.startActivity(intent);
        } else if (id == R.id.nav_fav) {
            Intent intent = new Intent(MainActivity.this, Favoritectivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.this.startActivity(intent);
        } else if (id == R.id.nav_settings) {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.this.startActivity(intent);
        } else if (id == R.id.nav_privacy_policy) {
            Intent intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.this.startActivity(intent);
        } else if (id == R.id.nav_share_app) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The share text is the app name plus a Google Play link built from this package name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "-" + MainActivity.this.getApplicationContext().getResources().getString(R.string.app_name) + "\n(https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName() + "\n)");
            MainActivity.this.startActivity(Intent.createChooser(sendIntent, MainActivity.this.getApplicationContext().getResources().getString(R.string.app_name)));
        } else if (id == R.id.nav_rate_app) {
            StorePage.open(MainActivity.this, MainActivity.this.savedInstanceStat);
        }

        ((DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled.
        return true;
    }
    /**
     * QUEUE_FLUSH drops anything still queued, so each tap speaks only the current output; the
     * utterance id is taken from this activity's hashCode.
     */
    protected void speakOutput() {
        String text = this.outputText.getText().toString();
        String utteranceId = "" + hashCode();
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);

    }
    /**
     * Only request code 999, the update flow, is reported here; other results pass to the
     * superclass without a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 999) {
            String message;
            if (resultCode == RESULT_OK) {
                message = "Update Successfully";
            } else {
                message = "Update flow failed! Try Again";
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

   /**
    * Back first closes an open drawer; otherwise it opens the exit dialog instead of leaving
    * directly.
    */
   @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

   /**
    * Search requires non-empty input and a connected network before it starts the first
    * translation stage; otherwise it shows a toast.
    */
   @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSwap) {
            onSwapClicked();
        } else if (id == R.id.btnSearch) {
            if (this.inputText.getText().toString().length() > 0) {
                if (isNetworkAvailable(this)) {
                    try {
                        startGoogleThread(this.inputText.getText().toString().trim());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Both orientations re-inflate the layout and rerun setUpViews, so every view reference, ad
     * and listener is rebuilt, and the typed text in the new layout starts empty.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        int currentOrientation = newConfig.orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_main);
            setUpViews();
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_main);
            setUpViews();
        }
    }
    /**
     * The saved state is kept for StorePage. A setup failure is logged and leaves the screen
     * partly wired instead of crashing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        savedInstanceStat = savedInstanceState;
        try {
            setUpViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Releases the speech engine and the update listener before super; the final gc call is only a
     * request to the runtime.
     */
    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (manager != null) {
            manager.unregisterListener(installStateUpdatedListener);
        }
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
    /**
     * Returning false leaves the keyboard action to the default handling; no translation starts
     * from the keyboard.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    protected void onResume() {
        // If setUpViews failed before manager was assigned, the resulting exception is caught
        // here. Two separate queries check for a resumable flow and for an update that already
        // downloaded.
        try {
            manager.getAppUpdateInfo().addOnSuccessListener(MainActivity.this::resumeUpdate);
            manager.getAppUpdateInfo().addOnSuccessListener(MainActivity.this::onUpdateDownloaded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
    /**
     * Releasing the engine here means the next speak tap must build a new one through
     * initTextToSpeech.
     */
    @Override
    protected void onStop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onStop();
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Counts launches in the apprater preferences and records the first launch time. Once
     * dontshowagain is true, it returns without counting.
     */
    public void showRatePromptIfNeeded(MainActivity context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The count is stored only by editor.apply at the end of the method, together with a
        // first-launch time that is recorded once.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        // A review is requested on every third launch (3, 6, 9 …). On other launches it is
        // requested once 172800000 ms, which is 48 hours, have passed since the first launch. Both
        // paths are skipped when NOT_RATE_APP is "TRUE".
        if (launch_count % 3 == 0) {
            if (!this.pHelper.getValue("NOT_RATE_APP").equals("TRUE")) {
                requestReview();
            }
        } else if (System.currentTimeMillis() >= date_firstLaunch + 172800000 && !this.pHelper.getValue("NOT_RATE_APP").equals("TRUE")) {

           requestReview();
        }
        editor.apply();
    }
}
