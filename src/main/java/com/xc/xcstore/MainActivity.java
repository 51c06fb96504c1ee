/*
 * Runs the app's main screen: a bottom tab bar whose tabs each map to a fragment, built once in
 * onInit by matching the tags from MainTabUtils.getTab(isVip). Tab clicks go through onTabSelect,
 * which can refuse a switch by selecting curentPosition again; that happens when login is needed,
 * when the token is missing, or always for the group tab, which opens an H5 page instead. EventBus
 * events from other screens drive tab changes, the two-press exit and the login flow, with
 * hasReget and currentRoute carrying state between token-failure and login events. At start it
 * also asks the server about upgrades, stores device identifiers in Constants, and offers login
 * after a delay when logged out.
 */
package com.xc.xcstore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.example.borrower.BorrowerFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.xc.base.entity.GoodsTypeEntity;
import com.xc.base.entity.MainUpgradeEntity;
import com.xc.base.event.JumpMainEvent;
import com.xc.base.event.LoginEvent;
import com.xc.base.event.ManBackEvent;
import com.xc.base.event.ManBackPressedEvent;
import com.xc.base.event.ManClickEvent;
import com.xc.base.event.ManStoreClickEvent;
import com.xc.base.event.TokenFailEvent;
import com.xc.base.event.UpdateUserInfoEvent;
import com.xc.base.extension.ContextExtensionKt;
import com.xc.base.manager.DialogManager;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.manager.H5WebManager;
import com.xc.base.manager.OneClickLoginManager;
import com.xc.base.net.Constants;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.tool.controller.LauncherKt;
import com.xc.base.tool.controller.LauncherRequestPermission;
import com.xc.base.ui.BaseActivity;
import com.xc.base.upgrade.UpgradeHelper;
import com.xc.base.utils.DeviceIdUtil;
import com.xc.base.utils.LoginOutCallBack;
import com.xc.base.utils.NetworkUtils;
import com.xc.base.utils.RxTimerUtil;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.UserUtil;
import com.xc.base.view.tab.MainTabUtils;
import com.xc.base.view.tab.TabEntity;
import com.xc.base.viewmodel.Injection;
import com.xc.base.viewmodel.vm.HomeViewModel;
import com.xc.user.CodeLoginBActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements OnTabSelectListener {

    private ViewDataBinding mBinding;

    /**
     * Chooses which tab set MainTabUtils builds and is passed to GroupFragment; it starts as true.
     */
    private boolean isVip = true;

    private CommonTabLayout mTabLayout;

    /**
     * One fragment per recognised tab tag, in tab order, so a tab index indexes this list
     * directly; a tag matching none of the four cases adds no fragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Time of the last back press that showed the exit toast; exit() measures the gap from it.
     */
    private long lastClickTime;

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private FrameLayout content;
    /**
     * Index of the last tab the user was allowed onto; refused selections return to it.
     */
    private int curentPosition = 0;
    private BorrowerFragment mBorrowerFragment;
    private GroupFragment mGroupFragment;
    private NewHomeFragment accountFragment;
    private MineTowFragment mineFragment;
    private long currentMilis;

    /**
     * Created as a field so it exists before onInit runs; it is handed to UpgradeHelper for the
     * upgrade flow.
     */
    private LauncherRequestPermission launcher = LauncherKt.launcherRequestPermission(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the push badge count each time the screen returns to the foreground.
        JPushInterface.setBadgeNumber(context,0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "pos" extra lets an intent delivered to this activity pick a tab; -1 means no extra,
        // and the current tab stays.
        int pos = intent.getIntExtra("pos", -1);
        if (pos != -1) {
            curentPosition = pos;
            setTab(curentPosition);
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mBinding = getDataBinding();
        ViewModelProviders.of(this, Injection.provideViewModelFactory()).get(HomeViewModel.class).initRecordTypes();
        mTabLayout = (CommonTabLayout) findViewById(R.id.ct_main_home);
        content = (FrameLayout) findViewById(R.id.content);
        mFragmentManager = getSupportFragmentManager();
        EventBus.getDefault().register(this);
        upgrade();

        // Fragments the manager still holds, as after a recreation, are detached, each in its own
        // transaction, before the new set is built, so old instances are not left attached beside
        // the new ones.
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.detach(fragment).commit();
            }
        }

        // The loop runs in tab order, which fixes the order of mFragments to match the tabs.
        for (int i = 0; i < MainTabUtils.getTab(isVip).size(); i++) {
            TabEntity tabEntity = (TabEntity) MainTabUtils.getTab(isVip).get(i);
            if (tabEntity.tag.equals("borrower")) {
                mBorrowerFragment = new BorrowerFragment();
                mFragments.add(mBorrowerFragment);
            } else if (tabEntity.tag.equals("account")) {
                accountFragment = new NewHomeFragment();
                mFragments.add(accountFragment);
            } else if (tabEntity.tag.equals("vip")) {
                mGroupFragment = new GroupFragment(isVip);
                mFragments.add(mGroupFragment);
            } else if (tabEntity.tag.equals("mine")) {
                mineFragment = new MineTowFragment();
                mFragments.add(mineFragment);
            }
        }
        mTabLayout.setLoader(new CustomTabLayoutLoader());
        // Passing the container id and fragment list lets the tab layout swap fragments into
        // R.id.content itself when the current tab changes.
        mTabLayout.setTabData(MainTabUtils.getTab(isVip), this, R.id.content, mFragments);
        mTabLayout.setOnTabSelectListener(this);
        mTabLayout.notifyDataSetChanged();
        // curentPosition is still 0 here on a fresh start, so the first tab shows.
        setTab(curentPosition);

        // getUserInfo is checked for null because its mobile field is read on the next line.
        if (UserUtil.Companion.isLogin() && UserUtil.Companion.getUserInfo() != null) {
            GrowingTrackCustomManager.Companion.getInstance().setLoginUserId(UserUtil.Companion.getUserId(), UserUtil.Companion.getUserInfo().mobile);
        }

        // The OAID lookup reports back through a callback: success stores Constants.OAID, and
        // failure falls back to storing the IMEI in Constants.IMEI, so only one of the two is set.
        DeviceID.getOAID(MainActivity.this, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                Constants.OAID = result;
            }

            @Override
            public void onOAIDGetError(Exception error) {
                String imei = DeviceIdUtil.getIMEI(MainActivity.this);
                Constants.IMEI = imei;
            }
        });

        Constants.qhUa = DeviceIdUtil.getUaLogo(context);
        Constants.qhIP = NetworkUtils.INSTANCE.getIpAddressLogo(context);
        // A logged-out user is offered the login dialog once RxTimerUtil's 1000 timer fires, not
        // straight away.
        if (!UserUtil.Companion.isLogin()) {
            RxTimerUtil.timer(1000, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    UserUtil.Companion.goLoginDialog();
                }
            });
        }
    }

    private void upgradeTab() {
        Map<String, Object> paramsMap = new HashMap<>();
        NetReqUtils.getInstance().ReqPostAsyn(Urls.HOME_GROUP_VIRTUAL, paramsMap, false, "更新TAB", new NetRespCallBack<GoodsTypeEntity>() {
            @Override
            public void onSuccess(String s, GoodsTypeEntity goodsTypeEntity) {
                if (goodsTypeEntity != null) {
                    isVip = Objects.equals(goodsTypeEntity.getGoodsType(), "PHYSICAL");
                    mGroupFragment.setVip(isVip);
                    mGroupFragment.setHeadView(isVip);
                    mTabLayout.setTabData(MainTabUtils.getTab(isVip));
                    mTabLayout.notifyDataSetChanged();
                }
            }
        }, true);
    }

    /**
     * Sends the channel name and app version name to PUSH_QUERY; the upgrade flow runs only when
     * latestVersion is exactly "N", and null, empty or any other value does nothing.
     */
    private void upgrade() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("channelCode", DeviceIdUtil.getChannelName(MainActivity.this));
        paramsMap.put("versionNum", ContextExtensionKt.getVersionName(context));
        NetReqUtils.getInstance().doSimpleQh(Urls.PUSH_QUERY, paramsMap, new NetRespCallBack<MainUpgradeEntity>() {
            @Override
            public void onSuccess(String s, MainUpgradeEntity mainUpgradeEntity) {
                if (mainUpgradeEntity != null && mainUpgradeEntity.getLatestVersion() != null && !mainUpgradeEntity.getLatestVersion().isEmpty()) {
                    if (mainUpgradeEntity.getLatestVersion().equals("N")) {
                        UpgradeHelper.INSTANCE.upgrade(launcher, activity, mainUpgradeEntity);
                    }
                }
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // The position is recorded and ManClickEvent posted before any check, so listeners see the
        // click even when the switch is refused below.
        UserUtil.Companion.setCurentPosition(position);
        EventBus.getDefault().post(new ManClickEvent(position));
        if (mFragments.get(position) instanceof BorrowerFragment) {

        } else if (mFragments.get(position) instanceof NewHomeFragment) {
            // The account tab needs a login and a non-empty token; without a token a hint dialog
            // shows and the previous tab is reselected, otherwise the fragment loads its URL and
            // the switch goes ahead below.
            if (!isLoginTab()) {
                return;
            }
            if (TextUtils.isEmpty(UserUtil.Companion.getUserToken())) {
                DialogManager.Companion.getInstance().dialogHint(MainActivity.this, "当前商城功能不可用，请稍后重新登录APP再试。");
                setTab(curentPosition);
                return;
            } else {
                accountFragment.loadUrl();
            }

        } else if (mFragments.get(position) instanceof GroupFragment) {
            // The group tab never stays selected: after the login check it opens the H5 page, logs
            // a tab click named by isVip, and reselects curentPosition.
            if (!isLoginTab()) {
                return;
            } else {
                H5WebManager.Companion.getInstance().getH5Url(MainActivity.this);
                GrowingTrackCustomManager.Companion.getInstance().setTabBtnClickCustom(isVip ? "拼好物" : "优品甄选卡");
                setTab(curentPosition);
                return;
            }
        } else if (mFragments.get(position) instanceof MineTowFragment) {

        }

        // Only accepted switches get here; for example, moving from tab 0 to tab 3 calls
        // setTab(3), then curentPosition becomes 3.
        if (position != curentPosition) {
            setTab(position);
            curentPosition = position;
        }
        // When the flag is set, tab 0 gets a light status-bar font unless the borrower fragment
        // reports isBar, and every other tab gets a dark font, with 0.3 as the alpha ImmersionBar
        // falls back to where dark fonts are unsupported.
        if (UserUtil.Companion.isFlag()) {
            if (position == 0) {
                if (mBorrowerFragment.isBar()) {

                } else {
                    ImmersionBar.with(activity)

                            .statusBarDarkFont(false).init();
                }
            } else {
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true, 0.3f).init();
            }
        }

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Returns true when logged in; otherwise it starts login, restores the previous tab and
     * returns false, so callers just return.
     */
    private boolean isLoginTab() {
        if (!UserUtil.Companion.isLogin()) {
            UserUtil.Companion.goLogin();
            setTab(curentPosition);
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManStoreClickEvent event) {

        // Positions at or past the fragment count are ignored, so a stale index cannot select a
        // missing tab.
        if (event.getPos() < mFragments.size()) {
            mTabLayout.setCurrentTab(event.getPos());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManBackEvent event) {
        // A back event from another screen counts as one press toward the two-press exit.
        exit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateUserInfoEvent event) {

    }

    private int getTabPosition() {
        // Reads the tab layout's own index, not curentPosition; setTab alone, as in the
        // JumpMainEvent handler, moves this without updating curentPosition.
        return mTabLayout.getCurrentTab();
    }

    public Fragment getTabFragment() {
        return mFragments.get(getTabPosition());
    }

    public int getFragmentSize() {
        return mFragments.size();
    }

    private void setTab(int pos) {
        mTabLayout.setCurrentTab(pos);
    }

    @Override
    public void onBackPressed() {
        // A web tab gets the back press to go back in its page. Every other tab goes to exit().
        if (getTabFragment() instanceof NewHomeFragment || getTabFragment() instanceof GroupFragment) {
            // The event carries curentPosition so subscribers can tell which tab the press belongs
            // to.
            EventBus.getDefault().post(new ManBackPressedEvent(curentPosition));
        } else {
            exit();
        }
    }

    public void exit() {
        // Exits on a second press within 2000 ms: a press at 10000 shows the toast and stores
        // 10000, and a press at 11500 (gap 1500) exits, while one at 12500 shows the toast again.
        // As lastClickTime starts at 0, the first press always shows the toast.
        if ((System.currentTimeMillis() - lastClickTime) > 2000) {
            Toast.makeText(this, "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            lastClickTime = System.currentTimeMillis();
        } else {
            // 退出app前需要调用此方法
            MobclickAgent.onKillProcess(this);
            finish();
            // After finish(), the whole process is killed, so nothing else of the app keeps
            // running.
            android.os.Process.killProcess(android.os.Process.myPid());

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Scheme route saved by a LoginEvent with status 2, opened after the next successful login and
     * then cleared.
     */
    private String currentRoute;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Status 1 means login succeeded, 0 clears saved order and user status, -1 and 2 open
        // login (the code-login screen when getLoginOpen is false, one-click auth otherwise), and
        // -2 starts MainActivity again.
        if (event != null) {
            if (event.getStatus() == 1) {
                // A new login resets the latch so a later token failure can trigger logout again.
                hasReget = false;
                if (currentRoute != null) {
                    // The default Handler is bound to the current thread's looper, the main one
                    // here because of ThreadMode.MAIN; the route opens 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            SchemeUtils.jumpPageByScheme(MainActivity.this, currentRoute);
                            currentRoute = null;
                        }
                    }, 1000);
                }
            } else if (event.getStatus() == 0) {
                UserUtil.Companion.saveOrderInfo("");
                UserUtil.Companion.saveUserStatus("");
            } else if (event.getStatus() == -1) {
                if (!UserUtil.Companion.getLoginOpen()) {
                    Intent intent = new Intent(MainActivity.this, CodeLoginBActivity.class);
                    startActivity(intent);

                } else {
                    OneClickLoginManager.Companion.getInstance().toLoginAuth();
                }
                // 跳登录页面
            } else if (event.getStatus() == 2) {
                if (event.getRouter() != null) {
                    // A null router keeps any route saved earlier.
                    currentRoute = event.getRouter();
                }
                if (!UserUtil.Companion.getLoginOpen()) {
                    // 跳登录页面
                    Intent intent = new Intent(MainActivity.this, CodeLoginBActivity.class);
                    startActivity(intent);

                } else {
                    OneClickLoginManager.Companion.getInstance().toLoginAuth();
                }
            } else if (event.getStatus() == -2) {
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                startActivity(intent);
            }
        }

    }

    /**
     * Latch so only the first TokenFailEvent reaching this instance logs out and opens login,
     * until a new login (LoginEvent 1) resets it.
     */
    private boolean hasReget = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TokenFailEvent event) {
        // When logged in, the server logout runs first and its callback, whatever success says,
        // posts LoginEvent(0) and then opens login; when logged out, login opens directly.
        if (event != null) {
            if (!hasReget) {
                hasReget = true;
                if (UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.userLogout(new LoginOutCallBack() {
                        @Override
                        public void status(boolean success) {
                            // This activity's own LoginEvent handler also receives this and clears
                            // the saved order and user status.
                            EventBus.getDefault().post(new LoginEvent(0));
                            if (!UserUtil.Companion.getLoginOpen()) {
                                // 跳登录页面
                                Intent intent = new Intent(MainActivity.this, CodeLoginBActivity.class);
                                startActivity(intent);

                            } else {
                                OneClickLoginManager.Companion.getInstance().toLoginAuth();
                            }
                        }
                    });
                } else {
                    if (!UserUtil.Companion.getLoginOpen()) {
                        // 跳登录页面
                        Intent intent = new Intent(MainActivity.this, CodeLoginBActivity.class);
                        startActivity(intent);

                    } else {
                        OneClickLoginManager.Companion.getInstance().toLoginAuth();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpMainEvent event) {
        if (event != null) {
            // MainActivity is brought to the front: status 0 selects tab 0, any other status the
            // last tab (mine).
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            // setTab runs as soon as startActivity returns, without waiting for the activity to
            // come to the front.
            startActivity(intent);
            if (event.getStatus() == 0) {
                setTab(0);
            } else {
                setTab(mFragments.size() - 1);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
