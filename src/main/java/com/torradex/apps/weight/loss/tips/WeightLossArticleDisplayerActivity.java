/*
 * Shows the whole article list as swipeable pages and opens on the article whose text equals the
 * "topic" extra of the launching intent. onCreate loads the list from the shared helper and builds
 * the pager adapter over it. It then wires a page counter and share, previous and next buttons,
 * all driven by the pager's current item. The inner adapter reads the activity's articleList
 * directly, so that list must be set before the adapter is attached. Ad settings reach the base
 * class through the overridden getters.
 */
package com.torradex.apps.weight.loss.tips;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torradex.apps.util.AdEnabledLastPage;

import java.util.List;

public class WeightLossArticleDisplayerActivity extends AdEnabledLastPage {
    /**
     * Extra key under which callers pass the article text to open. The value must equal an entry
     * of the helper's list exactly.
     */
    public static final String KEY_TOPIC = "topic";
    private List<String> articleList = null;
    private TextView page = null;
    private AwesomePagerAdapter awesomeAdapter = null;
    private ViewPager awesomePager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.articledisplaypagelayout);
        Bundle bundle = getIntent().getExtras();
        String topic = bundle.getString(KEY_TOPIC);
        // This is the same list instance the table of contents shows, held by the helper
        // singleton, so positions here are positions in the full, unfiltered list.
        this.articleList = WeightLossTipsHelper.getInstance(this).getAllArticles();
        // Looked up before the pager exists. An unknown topic maps to 0, which opens the first
        // article.
        int findIndex = findIndex(topic, this.articleList);
        this.page = (TextView) findViewById(R.id.page);
        this.awesomeAdapter = new AwesomePagerAdapter();
        this.awesomePager = (ViewPager) findViewById(R.id.awesomepager);
        this.awesomePager.setAdapter(this.awesomeAdapter);
        System.out.println("Index: " + findIndex);
        // The counter is one-based: index 2 in a list of 10 shows "3/10". It is set here because
        // selecting index 0, which is already current, fires no page-selected callback.
        this.page.setText((findIndex + 1) + "/" + this.awesomeAdapter.getCount());
        this.awesomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with every later page change, whether it comes from
                // swiping or from the buttons.
                WeightLossArticleDisplayerActivity.this.page.setText((position + 1) + "/" + WeightLossArticleDisplayerActivity.this.awesomeAdapter.getCount());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is registered first so this jump to the requested article also updates the
        // counter.
        this.awesomePager.setCurrentItem(findIndex, true);
        ImageView shareIcon = (ImageView) findViewById(R.id.shareicon);
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the text of the page currently shown, looked up by the pager's current
                // index.
                String article = WeightLossArticleDisplayerActivity.this.awesomeAdapter.getArticle(WeightLossArticleDisplayerActivity.this.awesomePager.getCurrentItem());
                WeightLossArticleDisplayerActivity.this.shareTipVia("Weight Loss Tip", article);
            }
        });
        ImageView prevIcon = (ImageView) findViewById(R.id.previcon);
        prevIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the index at or above 0, so on the first page this button does
                // nothing.
                if (WeightLossArticleDisplayerActivity.this.awesomePager.getCurrentItem() > 0) {
                    WeightLossArticleDisplayerActivity.this.awesomePager.setCurrentItem(WeightLossArticleDisplayerActivity.this.awesomePager.getCurrentItem() - 1, true);
                }
            }
        });
        ImageView nextIcon = (ImageView) findViewById(R.id.nexticon);
        nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound is count minus one: with 10 articles, taps on page index 9 are
                // ignored.
                if (WeightLossArticleDisplayerActivity.this.awesomePager.getCurrentItem() < WeightLossArticleDisplayerActivity.this.awesomeAdapter.getCount() - 1) {
                    WeightLossArticleDisplayerActivity.this.awesomePager.setCurrentItem(WeightLossArticleDisplayerActivity.this.awesomePager.getCurrentItem() + 1, true);
                }
            }
        });
        // The base activity's onCreate runs last, after the layout and all listeners are set up.
        super.onCreate(savedInstanceState);
    }

    /**
     * Linear scan that returns the index of the first element equal to topic, or 0 when none
     * matches. A null topic never matches, since equals(null) is false. For ["A","B","C"] and "C"
     * it returns 2.
     */
    private int findIndex(String topic, List<String> lst) {
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= lst.size()) {
                break;
            } else if (!lst.get(i).equals(topic)) {
                i++;
            } else {
                index = i;
                break;
            }
        }
        return index;
    }

    private void shareTipVia(String subject, String body) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        // Records in the inherited intentStarted flag that another activity is being started,
        // before the chooser opens.
        this.intentStarted = true;
        startActivity(Intent.createChooser(sendIntent, "Share Tip Via... "));
    }

    @Override
    protected boolean shouldCreateInterstitial() {
        // Answers false to the base class's question of whether to create an interstitial for this
        // screen.
        return false;
    }

    @Override
    protected String getBannerAdCode() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    protected int getAdHolder() {
        // Id of the view the base class uses to hold the banner.
        return R.id.adpanel;
    }

    @Override
    protected String getInterstitialAdCode() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    protected String getPrivacyURL() {
        return "http://publisher.example/p/weight-loss-tips.html";
    }

    /**
     * Pager adapter over the activity's articleList that inflates one page per article on demand
     * and uses the page view itself as the item key.
     */
    private class AwesomePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return WeightLossArticleDisplayerActivity.this.articleList.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            String articleText = getArticle(position);
            // The inflated page is both added to the pager and returned as the key, which is why
            // isViewFromObject compares by identity.
            LinearLayout pageItem = (LinearLayout) LayoutInflater.from(WeightLossArticleDisplayerActivity.this).inflate(R.layout.articlepageitem, null);
            TextView text = (TextView) pageItem.findViewById(R.id.quotetext);
            text.setText(articleText);
            ((ViewPager) container).addView(pageItem, 0);
            return pageItem;
        }

        private String getArticle(int position) {
            return WeightLossArticleDisplayerActivity.this.articleList.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((LinearLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, so restoreState has nothing to read.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }
}
