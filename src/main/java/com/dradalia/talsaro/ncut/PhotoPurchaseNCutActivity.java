/*
 * Shows a three-page swipeable guide, each page an image with text, and tells its caller how it
 * was left. The next button moves the pager forward one page and, on the last page, finishes with
 * RESULT_OK, while the close button finishes with RESULT_CANCELED. The page list built in onCreate
 * feeds the adapter, which inflates each page when the pager asks for it. The indicator's page
 * listener switches the button label once the last page is selected.
 */
package com.dradalia.talsaro.ncut;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.util.StringUtil;
import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.IconPagerAdapter;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

public class PhotoPurchaseNCutActivity extends FragmentActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private PhotoPurchaseAdapter pageAdapter;
    private TextView nextButton;
    private ImageView closeButton;

    /**
     * setResult must run before finish so that the code reaches the caller.
     */
    private void finishWithResult(int result) {
        setResult(result);
        finish();
    }

    /**
     * Each entry is a pair that instantiateItem reads by index: [0] is a drawable id and [1] is a
     * string id. The order of the list is the order of the pages.
     */
    private ArrayList<Integer[]> buildPageItems() {
        ArrayList<Integer[]> items = new ArrayList<>();

        // 이미지, 텍스트
        items.add(new Integer[] {R.drawable.photo_purchase_01, R.string.photo_purchase_txt_01});
        items.add(new Integer[] {R.drawable.photo_purchase_02, R.string.photo_purchase_txt_02});
        items.add(new Integer[] {R.drawable.photo_purchase_03, R.string.photo_purchase_txt_03});

        return items;
    }

    /**
     * No result is set here, so backing out reaches the caller as the platform's default canceled
     * result.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            finishWithResult(RESULT_CANCELED);
        } else if (view == nextButton) {
            int curItem = viewPager.getCurrentItem();
            // With three pages, positions 0 and 1 scroll forward smoothly and position 2 ends the
            // activity.
            if (curItem < pageAdapter.getCount() - 1) {
                viewPager.setCurrentItem(curItem + 1, true);
            } else {
                finishWithResult(Activity.RESULT_OK);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photo_purchase_stamp_attach_layout);

        nextButton = (TextView) findViewById(R.id.next_button);
        nextButton.setOnClickListener(this);
        // The label is set here because onPageSelected does not fire for the first page. It
        // matches the label that listener uses for pages other than the last.
        nextButton.setText(R.string.btn_txt_mission_confirm);

        closeButton = (ImageView) findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);

        pageAdapter = new PhotoPurchaseAdapter(buildPageItems());
        viewPager = (ViewPager) findViewById(R.id.photo_purchase_pager);
        viewPager.setAdapter(pageAdapter);

        // The pager gets its adapter before the indicator is attached, since the indicator shows
        // one icon for each page of the adapter.
        PageIndicator indicator = (IconPageIndicator) findViewById(R.id.contents_indicator);
        indicator.setViewPager(viewPager);
        // This listener is registered on the indicator rather than the pager, and the indicator
        // passes page changes through to it.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // With three pages only position 2 gets the agree label; swiping back brings the
                // confirm label back.
                if (arg0 < pageAdapter.getCount() - 1) {
                    nextButton.setText(R.string.btn_txt_mission_confirm);
                } else {
                    nextButton.setText(R.string.activity_user_name_permission_thirdparty_txt_agree);
                }
            }
        });
    }

    /**
     * This is an inner class so it can call the activity's getLayoutInflater and getString.
     */
    class PhotoPurchaseAdapter extends PagerAdapter implements IconPagerAdapter {
        private ArrayList<Integer[]> pageItems;

        public PhotoPurchaseAdapter(ArrayList<Integer[]> items) {
            pageItems = items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without a parent and added to the container by hand below, as a
            // PagerAdapter must do.
            View itemView = getLayoutInflater().inflate(R.layout.photo_purchase_stamp_attach_page, null);
            ImageView image = (ImageView) itemView.findViewById(R.id.page_image);
            TextView text = (TextView) itemView.findViewById(R.id.page_text_01);
            image.setImageResource(pageItems.get(position)[0]);
            int txtId = pageItems.get(position)[1];
            text.setText(txtId);

            // The extra text views are chosen by the page's string id, not its position, so
            // reordering buildPageItems keeps each extra with its own page.
            if (txtId == R.string.photo_purchase_txt_02) {
                text = (TextView) itemView.findViewById(R.id.page_text_02);
                text.setText(R.string.photo_purchase_txt_02_plus_text);
                text.setVisibility(View.VISIBLE);
            }
            if (txtId == R.string.photo_purchase_txt_03) {
                text = (TextView) itemView.findViewById(R.id.page_text_03);
                // Only page_text_03 is checked for null before use; page_text_02 is not.
                if (text != null) {
                    text.setText(StringUtil.makeSpannableString(getString(R.string.photo_purchase_txt_03_plus_text), Typeface.BOLD,
                            getString(R.string.photo_purchase_txt_03_plus_text_02), getString(R.string.photo_purchase_txt_03_plus_text_03)));
                    text.setVisibility(View.VISIBLE);
                }
            }
            container.addView(itemView);

            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }

        @Override
        public int getIconResId(int index) {
            // Every indicator position uses the same drawable, whatever the index.
            return R.drawable.page_indicator;
        }
    }
}
