/*
 * Full-screen image viewer: it reads a path string and a start index from the launching Intent,
 * keeps the non-empty paths as a list, and shows one PhotoView per path in a swipeable pager. The
 * text view above the pager shows the selected page as "index/total", and tapping any image closes
 * the screen. The list is filled before the adapter is set, because getCount reads the list
 * directly.
 */
package com.jalvolin.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImagePlayActivity extends BaseActivity {

    @BindView(R.id.image_play_text)
    TextView numText;
    @BindView(R.id.image_play_ViewPager)
    SViewPager viewPager;


    /**
     * Backing data for the adapter. Only non-empty entries from the path string are kept, so the
     * counter's total equals the page count.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Zero-based index of the shown page. The counter shows it plus one; for example, index 2 of 5
     * paths shows "3/5".
     */
    private int currentPosition = 0;
    private String imgPaths = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        setContentView(R.layout.activity_image_play);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        imgPaths = intent.getStringExtra("imagePath");
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // When the extra is missing or empty, the list stays empty and the pager has no pages.
        // With the default position, the counter then reads "1/0".
        if (!TextUtils.isEmpty(imgPaths)){
            List<String> imageList1 = StringUtils.getStringListd(imgPaths);
            imageList.clear();
            for (int i = 0; i < imageList1.size(); i++) {
                if (!TextUtils.isEmpty(imageList1.get(i))){
                    imageList.add(imageList1.get(i));
                }
            }
        }
        viewPager.setCanScroll(true);
        pagerAdapter adapter = new pagerAdapter();
        viewPager.setAdapter(adapter);
        // Passing false skips the scroll animation, so the pager opens directly on the requested
        // image. ViewPager clamps an index past the last page.
        viewPager.setCurrentItem(currentPosition,false);
        // The counter is set here because the listener added below is registered after
        // setCurrentItem and only reports later page changes.
        numText.setText((currentPosition + 1) + "/" + imageList.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                numText.setText((currentPosition + 1) + "/" + imageList.size());
            }
        });
    }

    public class pagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // 获取检视项目图片地址
            String imagePath = imageList.get(position);
            // Each page gets a new view. ViewPager keeps only the pages near the current one, and
            // destroyItem removes the others from the container.
            PhotoView photoView = new PhotoView(ImagePlayActivity.this);
            Glide.with(ImagePlayActivity.this).load(imagePath).into(photoView);
            container.addView(photoView);
            photoView.setOnClickListener((v)->finish());
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This removes the view added in instantiateItem. That works because instantiateItem
            // returns the page view itself as its key, which is what isViewFromObject compares
            // against.
            container.removeView((View) object);
        }
    }
}
