/*
 * Renders the account page: a login header, plus entries for wallet, coupons, bill, group buying,
 * virtual goods, VIP rights, credit report, customer service and settings. onInit binds the views,
 * sends most taps to onClick, registers with EventBus, and then calls check(), which draws the
 * header for the current login state. onResume and a ManClickEvent with pos 3 both start four
 * asynchronous requests (userStatus, couponQuery, groupBuyShow, showRightsOrder), and their
 * callbacks show or hide the badges and entries. A LoginEvent clears those badges or redraws the
 * header. check() and groupBuyShow() share lastStatusClickTime, which limits the group-buy request
 * to one per second.
 */
package com.xc.xcstore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.borrower.ui.changed_register_mine.NewDiscountCouponActivity;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.suke.widget.SwitchButton;
import com.xc.base.entity.DiscountCouponBean;
import com.xc.base.entity.GroupBuyShowEntity;
import com.xc.base.entity.UserLoanStatusEntity;
import com.xc.base.event.LoginEvent;
import com.xc.base.event.ManClickEvent;
import com.xc.base.imgload.GlideUtil;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.manager.H5WebManager;
import com.xc.base.manager.SecretDialogManager;
import com.xc.base.manager.UserStatusManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseFragment;
import com.xc.base.utils.BaseCallback;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.DeviceIdUtil;
import com.xc.base.utils.LogUtils;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.utils.singleOnClickListener;
import com.xc.user.SettingActivity;
import com.xc.user.bill.BillActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set from the goods type in the last group-buy response. It decides whether ad-show and
     * ad-click tracking record the group-ad event or the member-ad event, and it stays false until
     * a response with an ad URL arrives.
     */
    private boolean isGroupBuyShow = false;//true:拼团 false:会员
    private LinearLayout llAbout, ll_call;
    private TextView ivDiscountCoupon, tvDiscountCoupon, tvMyBill;
    private TextView ivGroupBooking, tvGroupBooking, ivVirtualBooking, tvVirtualBooking, nickname, uPhone, login;
    private LinearLayout llMineVip, llGroupBooking, llTC, llMineVirtual;
    private ImageView ivMineGroupBooking;
    private CircleImageView icon;
    private RelativeLayout rlLoginYes;
    /**
     * Time in epoch milliseconds of the last groupBuyShow() attempt. check() resets it to 0 so its
     * own groupBuyShow() call always passes the one-second throttle.
     */
    private long lastStatusClickTime = 0;
    private LinearLayout llMineWallet;
    private View viewLine;
    private TextView tvRegistrationID;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        llMineWallet = rootView.findViewById(R.id.ll_mine_wallet);
        // The wallet entry is shown only when DeviceIdUtil matches the app's channel. Otherwise it
        // stays GONE and gets no listener.
        if (DeviceIdUtil.isChannelVOrXOrO(BaseApp.appContext)) {
            llMineWallet.setVisibility(View.VISIBLE);
            llMineWallet.setOnClickListener(new singleOnClickListener() {
                @Override
                public void singleOnClick(View view) {
                    // The tap goes on only when ClickHelper.isFastClick() returns true, and then
                    // only for a logged-in user. A logged-out user is sent to login instead of the
                    // container screen.
                    if (!ClickHelper.isFastClick())
                        return;
                    if (!UserUtil.Companion.isLogin()) {
                        UserUtil.Companion.goLogin();
                        return;
                    }
                    BaseContainerActivity.start(getContext(), 1);
                }
            });
        } else {
            llMineWallet.setVisibility(View.GONE);
        }

        ImageView ivImage = rootView.findViewById(R.id.ivImage);

        login = rootView.findViewById(R.id.login);
        icon = rootView.findViewById(R.id.icon);
        rlLoginYes = rootView.findViewById(R.id.rlLoginYes);
        ll_call = rootView.findViewById(R.id.ll_call);
        nickname = rootView.findViewById(R.id.nickname);
        uPhone = rootView.findViewById(R.id.uPhone);
        llAbout = rootView.findViewById(R.id.llAbout);
        ivDiscountCoupon = rootView.findViewById(R.id.ivDiscountCoupon);
        tvDiscountCoupon = rootView.findViewById(R.id.tvDiscountCoupon);
        tvMyBill = rootView.findViewById(R.id.tvMyBill);
        ivMineGroupBooking = rootView.findViewById(R.id.iv_mine_group_booking);
        llGroupBooking = rootView.findViewById(R.id.ll_group_booking);
        ivGroupBooking = rootView.findViewById(R.id.ivGroupBooking);
        tvGroupBooking = rootView.findViewById(R.id.tvGroupBooking);
        ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
        llTC = rootView.findViewById(R.id.llTC);
        llMineVirtual = rootView.findViewById(R.id.llMineVirtual);
        tvVirtualBooking = rootView.findViewById(R.id.tvVirtualBooking);
        ivVirtualBooking = rootView.findViewById(R.id.ivVirtualBooking);

        // These views all share this fragment's onClick, which switches on the view id. Any new
        // clickable view needs both a listener here and a case there.
        tvVirtualBooking.setOnClickListener(this);
        rootView.findViewById(R.id.ll_discount_coupon).setOnClickListener(this);
        rootView.findViewById(R.id.ll_my_bill).setOnClickListener(this);
        llMineVip = rootView.findViewById(R.id.ll_mine_vip);
        llMineVip.setOnClickListener(this);

        ivMineGroupBooking.setOnClickListener(this);
        llGroupBooking.setOnClickListener(this);
        tvGroupBooking.setOnClickListener(this);
        login.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        ll_call.setOnClickListener(this);
        llTC.setOnClickListener(this);
        llMineVirtual.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        // Registering before check() means LoginEvent and ManClickEvent deliveries on the main
        // thread can update the views bound above.
        EventBus.getDefault().register(this);

        // The coupon entry is forced visible whatever the layout default is. couponQuery only
        // toggles its icon and count text.
        rootView.findViewById(R.id.ll_discount_coupon).setVisibility(View.VISIBLE);

        SwitchButton switchButton = rootView.findViewById(R.id.switch_button);
        switchButton.setShadowEffect(true);
        switchButton.setEnabled(true);
        switchButton.setEnableEffect(true);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });

        // check() needs every view field bound first, because it touches login, rlLoginYes, icon,
        // nickname and uPhone. The About entry's visibility comes only from UserUtil's flag, read
        // once here.
        check();
        if (UserUtil.Companion.isFlag()) {
            llAbout.setVisibility(View.VISIBLE);
        } else {
            llAbout.setVisibility(View.GONE);
        }

    }

    /**
     * Clearing the timestamp first lets groupBuyShow() send its request whenever the user is
     * logged in. When logged in, it shows the header with the avatar (falling back to
     * ic_head_default), the masked phone number and a nickname, and it removes the avatar's click
     * listener. When logged out, it shows the login button and routes avatar taps to onClick.
     */
    private void check() {
        lastStatusClickTime = 0L;
        groupBuyShow();
        if (UserUtil.Companion.isLogin()) {
            gone(login);
            visible(rlLoginYes);
            String imageUrl = UserUtil.Companion.getUserInfo().userAvatar;
            ImgLoader.Builder builder = new ImgLoader.Builder(requireContext());
            builder.setErrorId(R.drawable.ic_head_default);
            builder.setPlaceholderId(R.drawable.ic_head_default);
            builder.setUrl(imageUrl);
            builder.into(icon);
            uPhone.setText(Utility.phoneAddStar(UserUtil.Companion.getUserInfo().mobile));
            if (TextUtils.isEmpty(UserUtil.Companion.getUserInfo().userNickname)) {
                // With no nickname set, the greeting uses characters 7 to 10 of the mobile number.
                // For example, an 11-digit "12345678901" gives "HI,8901".
                nickname.setText("HI," + UserUtil.Companion.getUserInfo().mobile.substring(7, 11));
            } else {
                nickname.setText(UserUtil.Companion.getUserInfo().userNickname);
            }
            icon.setOnClickListener(null);
        } else {
            visible(login);
            gone(rlLoginYes);
            String imageUrl = "";//default
            ImgLoader.Builder builder = new ImgLoader.Builder(getActivity());
            builder.setErrorId(R.drawable.ic_head_default);
            builder.setPlaceholderId(R.drawable.ic_head_default);
            builder.setUrl(imageUrl);
            builder.into(icon);
            // Only in the logged-out state is the avatar clickable. onClick treats R.id.icon the
            // same as the login button.
            icon.setOnClickListener(this);
        }
    }


    /**
     * Reads UserUtil's cached status, not a value passed in, and does nothing while it is null. An
     * order count of 3 shows "共3笔", and 0 or less clears the bill text.
     */
    public void refreshNewUi() {
        if (UserUtil.Companion.getUserStatus() == null) {
            return;
        }
        //显示账单
        if (UserUtil.Companion.getUserStatus().getOrderCount() > 0) {
            tvMyBill.setText("共" + UserUtil.Companion.getUserStatus().getOrderCount() + "笔");
        } else {
            tvMyBill.setText("");
        }
    }

    /**
     * Logged-out users send no request. On success the returned entity is ignored and
     * refreshNewUi() reads UserUtil's status instead. On failure the message is shown as a toast
     * and the fragment's dialog is dismissed.
     */
    private void userStatus() {
        if (!UserUtil.Companion.isLogin())
            return;
        UserStatusManager.Companion.getInstance().getUserLoanStatus(new BaseCallback<UserLoanStatusEntity>() {
            @Override
            public void onSuccess(UserLoanStatusEntity object) {
                refreshNewUi();
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
                dismissCDialog();
            }
        });
    }

    private void groupBuyShow() {//获取拼团展示
        // Throttle: a call within 1000 ms of the previous attempt is dropped. For example, a
        // request at t=5000 makes a call at t=5800 (800 ≤ 1000) return, while one at t=6001 (1001)
        // goes through.
        if (System.currentTimeMillis() - lastStatusClickTime <= 1000)
            return;
        // The timestamp is stored before the login check, so a logged-out call still starts a new
        // one-second window.
        lastStatusClickTime = System.currentTimeMillis();
        if (!UserUtil.Companion.isLogin())
            return;

        HashMap<String, Object> params = new HashMap<>();
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_USER_GROUN_BUY_SHOW, params, false, "是否展示拼团信息", new NetRespCallBack<GroupBuyShowEntity>() {
            @Override
            public void onSuccess(String message, GroupBuyShowEntity entity) {
                // The callback is asynchronous. isAdded() guards the view updates and
                // requireContext(), which throws IllegalStateException when the fragment is
                // detached. A null entity leaves every view as it was.
                if (entity != null && isAdded()) {
                    if (entity.getAdUrl() != null && !entity.getAdUrl().isEmpty()) { //显示广告
                        // Goods type "PHYSICAL" marks the ad as group buying, and any other value
                        // marks it as membership. This choice is reused later by the ad click in
                        // onClick.
                        isGroupBuyShow = entity.getGoodsType().equals("PHYSICAL");
                        if (isGroupBuyShow)//广告展示
                            GrowingTrackCustomManager.Companion.getInstance().setGroupAdShowCustom("我的频道广告位");
                        else
                            GrowingTrackCustomManager.Companion.getInstance().setMemberAdShowCustom("我的频道广告位");
                        // The ad image only appears when the response has a non-empty ad URL. A
                        // missing or empty URL hides it.
                        GlideUtil.INSTANCE.load(ivMineGroupBooking, requireContext(), entity.getAdUrl(), false);
                        ivMineGroupBooking.setVisibility(View.VISIBLE);
                    } else {
                        ivMineGroupBooking.setVisibility(View.GONE);
                    }
                    // The four flags below are independent. Each one shows or hides its own entry
                    // or badge pair, whatever the ad result was.
                    if (entity.getShow()) { //显示拼团入口
                        llGroupBooking.setVisibility(View.VISIBLE);
                    } else {
                        llGroupBooking.setVisibility(View.GONE);
                    }

                    if (entity.getHasGoodsOrder()) { //显示拼团提示
                        ivGroupBooking.setVisibility(View.VISIBLE);
                        tvGroupBooking.setVisibility(View.VISIBLE);
                    } else {
                        ivGroupBooking.setVisibility(View.GONE);
                        tvGroupBooking.setVisibility(View.GONE);
                    }

                    if (entity.getHasVirtualGoodsOrder()) { //显示虚拟商品订单提示
                        ivVirtualBooking.setVisibility(View.VISIBLE);
                        tvVirtualBooking.setVisibility(View.VISIBLE);
                    } else {
                        ivVirtualBooking.setVisibility(View.GONE);
                        tvVirtualBooking.setVisibility(View.GONE);
                    }

                    if (entity.getVirtualShow()) { //显示入口
                        llMineVirtual.setVisibility(View.VISIBLE);
                    } else {
                        llMineVirtual.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String errtyp, String errmsg) {
                super.onError(errtyp, errmsg);
            }
        }, true);
    }

    /**
     * Logged-out users send no request. The response body is a string: exactly "true" shows the
     * VIP entry, any other non-null value hides it, and null leaves it unchanged.
     */
    private void showRightsOrder() {
        if (!UserUtil.Companion.isLogin()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_USER_SHOW_RIGHTS_ORDER, params, false, "是否展示vip权益", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String message, String entity) {
                if (entity != null) {
                    if (entity.equals("true")) {
                        llMineVip.setVisibility(View.VISIBLE);
                    } else {
                        llMineVip.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String errtyp, String errmsg) {
                super.onError(errtyp, errmsg);
            }
        }, true);
    }

    private void couponQuery() {
        if (!UserUtil.Companion.isLogin()) {
            return;
        }
        // Only unused coupons are requested, so the badge counts what the user can still redeem.
        Map<String, Object> params = new HashMap<>();
        params.put("status", "UNUSED");//未使用优惠券
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_COUPON_QUERY, params, false, "优惠券查询", new NetRespCallBack<List<DiscountCouponBean>>() {
            @Override
            public void onSuccess(String message, List<DiscountCouponBean> list) {
                // The count comes from the list size. For example, 2 coupons show "2张优惠券", and a
                // null or empty list hides both the icon and the text.
                if (list != null && list.size() > 0) {
                    ivDiscountCoupon.setVisibility(View.VISIBLE);
                    tvDiscountCoupon.setVisibility(View.VISIBLE);
                    tvDiscountCoupon.setText(list.size() + "张优惠券");
                } else {
                    ivDiscountCoupon.setVisibility(View.GONE);
                    tvDiscountCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errtyp, String errmsg) {
                super.onError(errtyp, errmsg);
                // After the base error handling, both coupon views are hidden, so a failed query
                // never leaves an old count on screen.
                ivDiscountCoupon.setVisibility(View.GONE);
                tvDiscountCoupon.setVisibility(View.GONE);
            }
        }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The tracking injector runs before the fast-click gate, so taps that the gate drops are
        // still reported.
        ViewClickInjector.viewOnClick(this, v);//gio探针
        // Every tap below passes this gate first. Most cases then check isFirstAndAgree() and show
        // the privacy dialog instead of acting, and after that require login. The dialog check
        // always comes before the login redirect.
        if (!ClickHelper.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.icon:
            case R.id.login:
                // Even the login action is blocked while isFirstAndAgree() is true. The user sees
                // the secret dialog and login is not opened.
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                UserUtil.Companion.goLogin();
                break;
            case R.id.iv_mine_group_booking: // 广告自动跳转
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                // Uses the ad kind from the last groupBuyShow() response. Before any response with
                // an ad URL, the member-ad click event is recorded.
                if (isGroupBuyShow) //广告点击
                    GrowingTrackCustomManager.Companion.getInstance().setGroupAdClickCustom("我的频道广告位");
                else
                    GrowingTrackCustomManager.Companion.getInstance().setMemberAdClickCustom("我的频道广告位");
                H5WebManager.Companion.getInstance().getH5Url(requireContext());
                break;
            case R.id.iv_setting: // 设置
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.llAbout: // 关于我们
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("关于我们");
                SchemeUtils.jumpPageByScheme(getActivity(), Urls.URL_ABOUTUS);
                break;
            case R.id.llMineVirtual: // 优品甄选卡
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("优品甄选卡");
                break;
            // Unlike the other entries, the credit report checks only login, with no
            // isFirstAndAgree() dialog. It records two tracking events and then asks H5WebManager
            // to open the "MY_CREDIT_REPORT" page.
            case R.id.llTC: // 报告
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("信用报告");
                GrowingTrackCustomManager.Companion.getInstance().setCreditReportClick("mypage");// 信用报告点击
                H5WebManager.Companion.getInstance().thirdQueryH5Url(getContext(), "MY_CREDIT_REPORT");
                break;
            case R.id.ll_call: // 客服
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("我的客服");
                // Dials the number that UserUtil.getPHONE() returns, through Utility.callTel with
                // the host activity.
                Utility.callTel(getActivity(), UserUtil.Companion.getPHONE());
                break;
            case R.id.ll_discount_coupon: // 优惠券
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("红包卡券");
                startActivity(new Intent(getContext(), NewDiscountCouponActivity.class));
                break;
            case R.id.ll_group_booking: // 拼好物
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("拼好物");
                break;
            case R.id.ll_mine_vip://VIP权益
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("我的会员");
                SchemeUtils.jumpActivityUrl(getContext(), "fromMy", 3);
                break;
            case R.id.ll_my_bill://我的账单
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                if (!UserUtil.Companion.isLogin()) {
                    UserUtil.Companion.goLogin();
                    return;
                }
                // The bill screen opens only once a user status has been cached. Until then, taps
                // on the bill entry do nothing.
                if (UserUtil.Companion.getUserStatus() == null) {
                    return;
                }
                if (UserUtil.Companion.getUserStatus().getAmount() != null) {
                    UserUtil.Companion.getUserStatus().getAmount();
                }
                GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("我的账单");
                startActivity(new Intent(getContext(), BillActivity.class));
                break;
            case R.id.tvVirtualBooking:
                // These two text links proceed only when the base class's isFirstAndAgreeLogin()
                // returns true. Both open the same "GROUP_ORDER_LIST" page with "&state=SUCCEED"
                // and differ only in the tracking label.
                if (isFirstAndAgreeLogin()) {
                    GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("优品甄选卡");
                    H5WebManager.Companion.getInstance().getH5Url(requireContext(), "GROUP_ORDER_LIST", null, "&state=SUCCEED");
                }
                break;
            case R.id.tvGroupBooking:
                if (isFirstAndAgreeLogin()) {
                    GrowingTrackCustomManager.Companion.getInstance().setAppMenuClickCustom("拼好物");
                    H5WebManager.Companion.getInstance().getH5Url(requireContext(), "GROUP_ORDER_LIST", null, "&state=SUCCEED");
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Status 1 redraws the header and refreshes the user status. Status 0, -1 and -2 clear the
     * badges, the VIP entry, the ad and the bill text, then redraw the header. Status -3 only
     * redraws, and any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event != null) {
            if (event.getStatus() == 1) {
                check();
                // The group-buy request is not repeated here, because check() has already called
                // groupBuyShow() with the throttle reset.
                userStatus();
            } else if (event.getStatus() == 0 || event.getStatus() == -1 || event.getStatus() == -2) {
                // The coupon text is emptied but tvDiscountCoupon is not hidden, while its icon
                // is. The entry and virtual-goods rows (llGroupBooking, llMineVirtual) keep their
                // last visibility.
                tvDiscountCoupon.setText("");
                ivDiscountCoupon.setVisibility(View.GONE);
                ivGroupBooking.setVisibility(View.GONE);
                tvGroupBooking.setVisibility(View.GONE);
                ivVirtualBooking.setVisibility(View.GONE);
                tvVirtualBooking.setVisibility(View.GONE);
                llMineVip.setVisibility(View.GONE);
                ivMineGroupBooking.setVisibility(View.GONE);
                tvMyBill.setText("");
                check();
            } else if (event.getStatus() == -3) {
                check();
            }
        }
    }

    /**
     * Tab position 3 runs the same four refreshes as onResume. groupBuyShow() may be skipped if a
     * call happened less than a second earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManClickEvent event) {
        if (event.getPos() == 3) {
            LogUtils.error("ManClickEvent=======");
            userStatus();
            couponQuery();
            groupBuyShow();
            showRightsOrder();
        }
    }

    //防止不刷新
    @Override
    public void onResume() {
        // Each resume starts all four requests. Every method returns without a request when the
        // user is logged out, so the badges keep whatever state LoginEvent left.
        super.onResume();
        userStatus();
        couponQuery();
        groupBuyShow();
        showRightsOrder();
    }
}
