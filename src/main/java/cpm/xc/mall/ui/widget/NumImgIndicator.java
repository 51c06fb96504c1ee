/*
 * Shows the image number as current/total for a product banner, counting only the pages after the
 * leading video pages and hiding itself on those video pages. The banner calls onPageChanged and
 * onPageSelected, and both end in onPageSelected. That method builds the text from the page
 * position, the video count and the size of the banner list, which is held by reference.
 */
package cpm.xc.mall.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.xc.base.utils.Utility;
import com.xc.mall.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;

import cpm.xc.mall.bean.BannerEntity;

import java.util.List;

/**
 * 商品轮播的图片序号 "n/N"：视频排在图片前面，只给图片编号，视频页不显示
 */
public class NumImgIndicator extends AppCompatTextView implements Indicator {

    private final IndicatorConfig mConfig = new IndicatorConfig();
    private final int mVideoCount;
    private final List<BannerEntity> mBanners;

    public NumImgIndicator(Context context, int videoCount, List<BannerEntity> banners) {
        super(context);
        mVideoCount = videoCount;
        mBanners = banners;
        setTextColor(Color.WHITE);
        setTextSize(12);
        int h = Utility.dip2px(context, 10), v = Utility.dip2px(context, 2);
        setPadding(h, v, h, v);
        setBackgroundResource(R.drawable.shape_mall_num_indicator);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return mConfig;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        // The page count passed in is ignored; the total comes from the banner list.
        onPageSelected(currentPosition);
    }

    @Override
    public void onPageSelected(int position) {
        // With 5 banners and 2 videos there are 3 images: position 2 shows 1/3, position 4 shows
        // 3/3, and positions 0 and 1 hide the view. A list no longer than the video count hides it
        // on every page.
        int imgCount = mBanners.size() - mVideoCount;
        if (position < mVideoCount || imgCount <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setText((position - mVideoCount + 1) + "/" + imgCount);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
