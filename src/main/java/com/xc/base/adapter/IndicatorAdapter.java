/*
 * Supplies the tab titles for a MagicIndicator CommonNavigator. Each title is a view inflated from
 * ucm_view_order_indicator and wrapped in a CommonPagerTitleView. The navigator's selection
 * callbacks restyle it. No sliding indicator is supplied; the title's own underline view marks the
 * selected tab. Tapping a title only reports its index to the PageIndexChangeListener, if one is
 * set, so the page switch itself is left to that listener.
 */
package com.xc.base.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.R;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.TextToolUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class IndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Titles by position. getCount and both selection callbacks read this list, so it must cover
     * every index the navigator asks for.
     */
    private  List<String> titleList;
    private PageIndexChangeListener mPageIndexChangeListener=null;
    /**
     * When true, the root of each title view gets a transparent background.
     */
    private boolean trans=false;
    public IndicatorAdapter(List<String> titleList){
        this.titleList=titleList;
    }
    public IndicatorAdapter(List<String> titleList, boolean trans){
        this.titleList=titleList;
        this.trans=trans;
    }

    public void setMPageIndexChangeListener(PageIndexChangeListener mPageIndexChangeListener) {
        this.mPageIndexChangeListener = mPageIndexChangeListener;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated with no parent, so the XML root's layout params are not applied.
        View titleLy= LayoutInflater.from(context).inflate(R.layout.ucm_view_order_indicator, null, false);
        final TextView tvTitleName=titleLy.findViewById(R.id.tvTitleName);
        final View viewLine=titleLy.findViewById(R.id.viewLine);
        final View rootView=titleLy.findViewById(R.id.rootView);
        if(trans){
            rootView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        commonPagerTitleView.setContentView(titleLy);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The text is rebuilt from titleList on each state change so the font family can
                // be set through TextToolUtil; selected titles use the medium sans-serif family,
                // bold weight, the dark color and a visible underline.
                TextToolUtil.getBuilder(BaseApp.appContext)
                        .append(titleList.get(index))
                        .setFontFamily(BaseApp.appContext.getString(R.string.cmm_sans_serif_medium))
                        .into(tvTitleName);
                tvTitleName.setTypeface(null, Typeface.BOLD);
                tvTitleName.setTextColor(BaseApp.appContext.getResources().getColor(R.color.black_FF212121));
                viewLine.setVisibility(View.VISIBLE);
            }
            @Override
            public void onDeselected(int index, int totalCount) {
                // Undoes every part of the selected styling: empty font family, normal weight,
                // grey color, and an underline removed from layout with GONE rather than just made
                // invisible.
                TextToolUtil.getBuilder(BaseApp.appContext)
                        .append(titleList.get(index))
                        .setFontFamily("")
                        .into(tvTitleName);
                tvTitleName.setTypeface(null, Typeface.NORMAL);
                tvTitleName.setTextColor(BaseApp.appContext.getResources().getColor(R.color.black_FF7C7C7F));
                viewLine.setVisibility(View.GONE);
            }
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to GrowingIO autotrack before the listener is told.
                ViewClickInjector.viewOnClick(this, v);
                if (mPageIndexChangeListener != null) {
                    // index is the final parameter of getTitleView, captured when this title view
                    // was built.
                    mPageIndexChangeListener.onPageIndexChange(index);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns no indicator; the viewLine inside each title shows the selection instead.
        return null;
    }
}
