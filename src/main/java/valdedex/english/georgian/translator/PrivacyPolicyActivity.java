/*
 * Shows the privacy policy string resource as scrollable text, with the view built in code rather
 * than from a layout. The ScrollView lets long policy text scroll, and the padding is given in
 * pixels.
 */
package valdedex.english.georgian.translator;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policyText = new TextView(this);
        policyText.setPadding(32, 32, 32, 32);
        policyText.setText(R.string.privacy_policy);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(policyText);
        setContentView(scrollView);
    }
}
