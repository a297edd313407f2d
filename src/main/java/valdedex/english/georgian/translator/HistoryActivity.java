/*
 * Lists stored translations for one flag, newest first, with each row showing the input above the
 * output; subclasses choose which rows appear by overriding flag().
 */
package valdedex.english.georgian.translator;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

public class HistoryActivity extends AppCompatActivity {

    DbHelper dbHelper;

    // The flag of the rows this screen lists: "0" history.
    protected String flag() {
        return "0";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        dbHelper = new DbHelper(this);
        ListView listView = findViewById(R.id.list);
        // SimpleCursorAdapter needs an _id column, which the table's primary key supplies; the
        // column names here must match DbHelper's, and flag 0 hands the cursor over without
        // automatic requery.
        listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, dbHelper.getTranslations(flag()),
                new String[]{"input", "output"}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
    }

    @Override
    protected void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }
}
