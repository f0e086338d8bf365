/*
 * Lists every article title from the helper, lets the user narrow the list by typing in the search
 * box, and opens the tapped article in the displayer activity. Rows come from
 * CustomStringListAdaptor, and filtering runs through that adapter's filter. A tap builds an
 * intent that is handed to the base class instead of being started directly. The overridden
 * getters give the base class its ad settings and the preference file and key it uses.
 */
package com.torradex.apps.weight.loss.tips;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.torradex.apps.util.AdEnabledEntryPage;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WeightLossTOCListActivity extends AdEnabledEntryPage implements AdapterView.OnItemClickListener {
    /**
     * The preference file and key are handed to the base class through getPrefsName and
     * getPrefKey.
     */
    private static final String PREFS_NAME = "weight_loss_tips_app";
    private static final String PREF_KEY = "rate_never";
    private ArrayAdapter<String> adaptor;
    protected ListView list;
    private WeightLossTipsHelper helper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.toclistpage);
        this.helper = WeightLossTipsHelper.getInstance(this);
        ListView list = (ListView) findViewById(R.id.topicslist);
        this.adaptor = new CustomStringListAdaptor(this, R.layout.topicitem, R.id.label, this.helper.getAllArticles());
        list.setAdapter(this.adaptor);
        // The divider is a horizontal gradient of three fixed colours, drawn one pixel high by the
        // next line.
        list.setDivider(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-1429788553, -1431371689, -1429788553}));
        list.setDividerHeight(1);
        list.setOnItemClickListener(this);
        list.requestFocusFromTouch();
        EditText editText = (EditText) findViewById(R.id.search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke runs ArrayAdapter's built-in filter, which updates the shown rows
                // asynchronously. After filtering, adapter positions refer to the filtered rows.
                WeightLossTOCListActivity.this.adaptor.getFilter().filter(s);
            }
        });
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeightLossTOCListActivity.this.showAboutDialog();
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(this, WeightLossArticleDisplayerActivity.class);
        // The title is read from the adapter, not the helper's list, so a tap on a filtered row
        // still passes the right title. The displayer then finds that title in the full list.
        i.putExtra(WeightLossArticleDisplayerActivity.KEY_TOPIC, this.adaptor.getItem(position));
        // The intent is stored in the inherited pendingIntent field and passed to the inherited
        // method below instead of being started here.
        this.pendingIntent = i;
        checkAndDisplayInterstitialOrLaunchPendingIntent();
    }

    @Override
    protected int getAdHolder() {
        return R.id.adpanel;
    }

    @Override
    protected String getBannerAdCode() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    protected String getInterstitialAdCode() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    protected String getPrefsName() {
        return PREFS_NAME;
    }

    @Override
    protected String getPrefKey() {
        return PREF_KEY;
    }

    @Override
    protected String getPrivacyURL() {
        return "http://publisher.example/p/weight-loss-tips.html";
    }
}
