/*
 * The "imgs" extra is split once into a fixed array. The adapter builds one full-screen ImageView
 * per page on demand and removes it when the pager lets it go. After the adapter is set, the pager
 * jumps to the page given by "position", or to the first page by default.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

/**
 * Full-screen pictures of a product (PrductActivity banner tap): a pager of the comma-separated
 * "imgs" URLs, opened at "position". A tap on a picture or back closes it.
 */
public class ShowBigPictrue extends BaseThemeSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_big_pictrue);
        App.activityList.add(this);
        // The caller must supply "imgs". For "a,,b" there are three pages and the middle one is
        // empty. String.split drops trailing empty entries, so "a,b," gives only two pages.
        final String[] imgs = getIntent().getStringExtra("imgs").split(",");
        ViewPager big_pictrue_pager = (ViewPager) findViewById(R.id.big_pictrue_pager);
        big_pictrue_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object that instantiateItem returns, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView img = new ImageView(ShowBigPictrue.this);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Picasso refuses an empty path, so an empty entry shows a blank page.
                if (!TextUtils.isEmpty(imgs[position])) {
                    Picasso.with(ShowBigPictrue.this).load(imgs[position])
                            .placeholder(R.mipmap.product_list_placeholder).into(img);
                }
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        $finish();
                    }
                });
                // A page has to be added to the container before it is returned; otherwise the
                // pager shows nothing for it.
                container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return img;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This removes the same ImageView that instantiateItem added and returned as the
                // key.
                container.removeView((View) object);
            }
        });
        // This must come after setAdapter. ViewPager clamps an index past the last page to the
        // last page.
        big_pictrue_pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
