/*
 * Shows the user's points balance above two tabbed lists of point records, expenditure first and
 * income second. onInit wires the header, indicator and ViewPager, decides whether the pay button
 * is shown, creates one PointRecordListFragment per flow type and fetches the balance. The balance
 * is fetched again whenever an UpdateUserInfoEvent arrives on the main thread. A failed balance
 * request closes the screen.
 */
package com.xc.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xc.base.adapter.IndicatorAdapter;
import com.xc.base.adapter.PageIndexChangeListener;
import com.xc.base.adapter.viewpager.CommonFragmentPagerAdapter;
import com.xc.base.event.UpdateUserInfoEvent;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.ToastUtil;
import com.xc.base.view.HeadNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointRecodeActivity extends BaseActivity implements View.OnClickListener {


    private HeadNavigationView hnv;
    /**
     * Tab titles, whose order must match the fragment order in initFragment: expenditure at index
     * 0, income at 1.
     */
    private String[] titleList = new String[]{"支出", "收入"};
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private CommonFragmentPagerAdapter pageAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds "1" or "0"; it is assigned in onInit before use.
     */
    private String entrance = "1";

    private TextView tvPointsNum ;
    private TextView tvPay;

    @Override
    protected int getLayoutId() {
        return R.layout.m_activity_point_recode;
    }

    @Override
    protected void onInit(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        hnv = findViewById(R.id.hnvHead);
        hnv.setHead("积分记录", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });


        setViewClickListeners(R.id.tvPay);

        tvPay = findViewById(R.id.tvPay);
        tvPointsNum = findViewById(R.id.tvPointsNum);


        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewPager);


        // The adapter is attached empty here and filled by initFragment once the indicator has
        // been set up.
        pageAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);

        initMagic();//初始化指示器


        ViewPagerHelper.bind(magicIndicator, viewPager);





        // "1" when BaseApp.appContext.isShild() returns true, "0" otherwise. The pay button is
        // visible only for "1" and is GONE, taking no layout space, for "0".
        entrance = BaseApp.appContext.isShild() ? "1" : "0";
        if(entrance.equals("1")){
            tvPay.setVisibility(View.VISIBLE);
        }else{
            tvPay.setVisibility(View.GONE);
        }



        initFragment();
        getData();
    }

    private void initFragment() {
        // Clearing first keeps a repeated call from appending duplicate pages.
        fragmentList.clear();
        // Each fragment receives the value it sends as flowType. "EXPEND" at position 0 pairs with
        // the "支出" title, and "INCOME" at position 1 pairs with "收入".
        fragmentList.add(PointRecordListFragment.newInstance("EXPEND"));
        fragmentList.add(PointRecordListFragment.newInstance("INCOME"));
        pageAdapter.resetData(fragmentList);
        pageAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化指示器
     */
    private void initMagic() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 设置自适应模式
        commonNavigator.setAdjustMode(true);
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(Arrays.asList(titleList), true);

        // Tapping a title moves the ViewPager to that index, while ViewPagerHelper.bind moves the
        // indicator when the pager is swiped.
        indicatorAdapter.setMPageIndexChangeListener(new PageIndexChangeListener() {
            @Override
            public void onPageIndexChange(int page) {
                viewPager.setCurrentItem(page);

            }
        });
        commonNavigator.setAdapter(indicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // With only two pages, a limit of 2 keeps both fragments attached while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPay) {
            // The pay screen opens only when ClickHelper.isFastClick() returns true; otherwise the
            // click is dropped.
            if(!ClickHelper.isFastClick()){
                return;
            }
            Intent payIntent = new Intent(this, PayActivity.class);
            startActivity(payIntent);
        }
    }


    private void getData() {
        // Requests the balance as a string. A success updates tvPointsNum, and an error ends the
        // activity.
        NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_POINTS,
                "用户积分", new NetRespCallBack<String>() {
                    @Override
                    public void onSuccess(String code, String info) {
                        if (!TextUtils.isEmpty(info)) {
                            // Parsing as double and casting truncates toward zero, so "1280.75"
                            // shows as 1280. An empty body leaves the previous text unchanged.
                            int tNum = (int) Double.parseDouble(info);
                            tvPointsNum.setText(tNum + "");
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {

                        super.onError(code, msg);
                        ToastUtil.showCenterShortToast(msg);
                        // After the centered toast, the activity finishes, so a failed balance
                        // fetch also closes the record screen.
                        finish();
                    }
                });



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateUserInfoEvent event) {
        if (event == null) {
            return;
        }
        getData();
    }




}
