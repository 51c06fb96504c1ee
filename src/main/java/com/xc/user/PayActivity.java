/*
 * Lets the user buy points. onInit wires the views and calls getPayConfig, whose async response
 * fills mOrderList with preset amounts shown by PayAdapter in a three-column grid; the same
 * response supplies the price ratio and maximum kept in model and max. A preset tap, the custom
 * tile and typing in etPoint each update the shared payPointNum, payMoney and realMoney label,
 * while last tracks which preset is selected, or -1 for custom entry. Submitting checks those
 * values and hands them to PayDialog, which creates and pays the order.
 */
package com.xc.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.adapter.BaseItemClickListener;
import com.xc.base.adapter.decoration.CMMGridItemDecoration;
import com.xc.base.entity.LoginRsp;
import com.xc.base.entity.PointResponse;
import com.xc.base.imgload.ExtKt;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.BigDecimalUtil;
import com.xc.base.utils.KeyBoardUtils;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.TextToolUtil;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.HeadNavigationView;
import com.xc.bean.PayConfig;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 购买积分
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rvPay;
    private PayAdapter mPointAdapter;
    /**
     * Backs the adapter directly, so select flags changed here appear once notifyDataSetChanged
     * runs.
     */
    private ArrayList<PointResponse> mOrderList = new ArrayList<>();
    private RelativeLayout rlcustom;
    private LinearLayout llcustom;
    private EditText etPoint;
    /**
     * Index of the selected preset in mOrderList; 0 selects the first option when the list is
     * built, and -1 means the custom input is active.
     */
    private int last = 0;
    private TextView realMoney;
    /**
     * Price for payPointNum; it stays null until a preset or custom entry computes it, and the
     * submit check treats null as not payable.
     */
    private Double payMoney;
    /**
     * Points passed to PayDialog; preset values are used as parsed, while custom input is
     * multiplied by 1000.
     */
    private int payPointNum;
    private HeadNavigationView hnv;
    private TextView tvPhone;
    /**
     * Config from the PAY_INFO response; null until onSuccess runs, yet the click and price
     * handlers read its recharge ratio.
     */
    private PayConfig model;

    @Override
    protected int getLayoutId() {
        return R.layout.m_activity_pay;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        KeyBoardUtils.closeKeyboard(this, getCurrentFocus());
        return super.onTouchEvent(event);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        hnv = findViewById(R.id.hnvHead);
        hnv.setHead("积分加油站", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        rvPay = findViewById(R.id.recy);
        tvPhone = findViewById(R.id.tvPhone);
        rlcustom = findViewById(R.id.rlcustom);
        llcustom = findViewById(R.id.llcustom);
        etPoint = findViewById(R.id.etPoint);
        realMoney = findViewById(R.id.realMoney);
        rlcustom.setOnClickListener(PayActivity.this);
        // Number-only input keeps the text parsable as an int in the click handler and the
        // watcher.
        etPoint.setInputType(InputType.TYPE_CLASS_NUMBER);
        initRvOrder();
        //协议链接
        TextView tvXieyi = findViewById(R.id.tvXieyi);
        // LinkMovementMethod is what lets the click spans built below receive taps.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());

        TextToolUtil.getBuilder(this).append("我已阅读并同意")
                .setForegroundColor(getResources().getColor(R.color.black_505050))
                .append( "【积分充值服务协议】").setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan(BaseApp.appContext, getResources().getColor(R.color.theme_FFDC4D)) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        SchemeUtils.jumpPageByScheme(PayActivity.this, Urls.URL_RECHARGE);
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.black_333333))
                .append("及").setForegroundColor(getResources().getColor(R.color.black_505050))
                .append( "【积分规则】").setBold()
                .setClickSpan(new TextToolUtil.ThemeClickableSpan(BaseApp.appContext, getResources().getColor(R.color.theme_FFDC4D)) {
                    @Override
                    public void onClick(@NonNull View widget) {
                       SchemeUtils.jumpPageByScheme(PayActivity.this, Urls.URL_JF);
                    }
                }).into(tvXieyi);
        // The watcher reads model. If the user types before the config response arrives, the
        // exception is caught and the points and price are reset to zero.
        etPoint.addTextChangedListener(textWatcher);
        // The Done key only hides the keyboard and consumes the action; other actions fall through
        // to default handling.
        etPoint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.closeKeyboard(context, etPoint);
                    return true;
                } else {
                    return false;
                }
            }
        });
        etPoint.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(@NonNull View v, boolean hasFocus) {
            }
        });
        setViewClickListeners(R.id.tvSubmit);
        getPayConfig();
    }

    /**
     * Shows the masked phone at once, then queues the config request; the layout widths below are
     * set synchronously, not in the callback.
     */
    private void getPayConfig() {
        LoginRsp userInfo = UserUtil.Companion.getUserInfo();
        tvPhone.setText(Utility.splitPhone(userInfo.mobile));
        NetReqUtils.getInstance().ReqGetAsyn(Urls.PAY_INFO, "获取积分配置", new NetRespCallBack<PayConfig>() {
            @Override
            public void onSuccess(String tag, PayConfig config) {
                model = config;
                String rechargeOptions = config.getRechargeOptions();//积分配置
                if (config != null && config.getMaxRecharge() != null) {
                    // Integer division keeps whole thousands: a maxRecharge of 50500 gives max 50,
                    // a limit of 50000 points at submit; any value under 1000 gives 0, which turns
                    // the submit limit check off.
                    max = config.getMaxRecharge() / 1000;
                }
                if (!TextUtils.isEmpty(rechargeOptions)) {
                    rvPay.setVisibility(View.VISIBLE);
                    // Comma-separated, so "1,5,10" splits into "1", "5" and "10".
                    String[] phone = rechargeOptions.split(",");
                    for (int i = 0; i < phone.length; i++) {
                        PointResponse pointResponse = new PointResponse();
                        pointResponse.data = phone[i];
                        // Only the entry at index last is marked selected; on first load last is
                        // 0.
                        if (i == last) {
                            pointResponse.select = true;
                        } else {
                            pointResponse.select = false;
                        }
                        mOrderList.add(pointResponse);
                        // The first option seeds the initial price and points, matching the entry
                        // marked selected; e.g. an option "100" at a recharge ratio of 0.1 shows
                        // "10.0元".
                        if (i == 0) {
                            payMoney = BigDecimalUtil.mul(Integer.parseInt(pointResponse.data), model.getRechargeRatio());
                            realMoney.setText(payMoney + "元");
                            payPointNum = Integer.parseInt(pointResponse.data);
                        }
                    }
                    mPointAdapter.notifyDataSetChanged();
                    // The custom tile appears only once presets exist; with no options both the
                    // grid and the custom input row are hidden.
                    rlcustom.setVisibility(View.VISIBLE);
                } else {
                    rvPay.setVisibility(View.GONE);
                    llcustom.setVisibility(View.GONE);
                }
            }
        });


        // Two thirds of the width left after a 32dp margin: e.g. a 1080 px screen with the margin
        // at 96 px gives (1080 - 96) / 3 * 2 = 656 px for both the custom tile and the input row.
        int i = ((BaseApp.appContext.getResources().getDisplayMetrics().widthPixels - Utility.dip2px(BaseApp.appContext, 32)) / 3) * 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlcustom.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llcustom.getLayoutParams();
        layoutParams.width = i;
        layoutParams1.width = i;
        rlcustom.setLayoutParams(layoutParams);
        llcustom.setLayoutParams(layoutParams1);
    }

    /**
     * Sets up the preset grid; the first LinearLayoutManager is replaced by the three-column
     * GridLayoutManager set further down.
     */
    private void initRvOrder() {
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        mPointAdapter = new PayAdapter(mOrderList);
        ExtKt.setEmpty(mPointAdapter, rvPay, R.layout.view_empty);
        rvPay.setAdapter(mPointAdapter);
        CMMGridItemDecoration gridItemDecoration = new CMMGridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.fm_food_select_price_horizontal_span)
                .setVerticalSpan(R.dimen.fm_food_select_price_vertical_span)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        rvPay.setLayoutManager(new GridLayoutManager(this, 3));
        rvPay.addItemDecoration(gridItemDecoration);
        // Each branch selects the tapped option, reprices it and switches the UI from the custom
        // input back to the custom tile.
        mPointAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the preset that is already selected changes nothing.
                if (last == position) {//如果不变
                    return;
                }
                // Coming from custom entry no preset is still selected, because the custom click
                // cleared it, so only the new one is marked.
                if (last == -1) {//上次自定义点击
                    PointResponse orderBean = mOrderList.get(position);
                    orderBean.select = true;
                    payPointNum = Integer.parseInt(mOrderList.get(position).data);
                    mPointAdapter.notifyDataSetChanged();
                    rlcustom.setVisibility(View.VISIBLE);
                    llcustom.setVisibility(View.GONE);
                    //收起键盘
                    KeyBoardUtils.closeKeyboard(activity, etPoint);
                    payMoney = BigDecimalUtil.mul(Integer.parseInt(orderBean.data), model.getRechargeRatio());
                    realMoney.setText(payMoney + "元");
                    last = position;
                    return;
                } else {//如果发生变化
                    //把上次选中的除当前选中的改为false
                    PointResponse orderBean = mOrderList.get(position);
                    orderBean.select = true;
                    // Clears the previous selection before last moves, keeping exactly one preset
                    // selected.
                    mOrderList.get(last).select = false;
                    last = position;
                    payPointNum = Integer.parseInt(mOrderList.get(last).data);
                    mPointAdapter.notifyDataSetChanged();
                    payMoney = BigDecimalUtil.mul(Integer.parseInt(orderBean.data), model.getRechargeRatio());
                    realMoney.setText(payMoney + "元");
                    rlcustom.setVisibility(View.VISIBLE);
                    llcustom.setVisibility(View.GONE);
                    //收起键盘
                    KeyBoardUtils.closeKeyboard(activity, etPoint);
                }

            }
        });
        mPointAdapter.addChildClickViewIds(R.id.root);

    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        if (v.getId() == R.id.tvSubmit) {
            // An unset or zero price blocks payment, which covers an empty custom field and the
            // watcher's parse failures.
            if (payMoney == null || payMoney == 0.0) {
                ToastUtil.showCenterShortToast("充值积分不能为0");
                return;
            }

            // A max of 0 skips the limit; e.g. with max 50 a custom entry of 60, that is 60000
            // points, is rejected.
            if (max != 0) {
                if (payPointNum > (max * 1000)) {
                    ToastUtil.showCenterShortToast("输入超过最大限制" + (max * 1000) + "积分");
                    return;
                }
            }
            //收起键盘
            KeyBoardUtils.closeKeyboard(activity, etPoint);
            // The dialog is shown before its data is set; setOnConfirmCallback fills its labels
            // and the values its submit button uses.
            PayDialog payDialog = new PayDialog(PayActivity.this);
            payDialog.show();
            LoginRsp userInfo = UserUtil.Companion.getUserInfo();
            // The callback lets the dialog drive this activity's loading indicator while the order
            // request runs.
            payDialog.setOnConfirmCallback(model, payPointNum, userInfo.mobile, payMoney, new PayDialog.CallBack() {
                @Override
                public void showDialog() {
                    PayActivity.this.showDialog();
                }

                @Override
                public void dismissDialog() {
                    PayActivity.this.dismissDialog();
                }

                @Override
                public void click() {

                }
            });
        } else if (v.getId() == R.id.rlcustom) {//自定义
            // Swaps the custom tile for the input row and focuses the field with the cursor at the
            // end.
            rlcustom.setVisibility(View.GONE);
            llcustom.setVisibility(View.VISIBLE);
            etPoint.setFocusable(true);
            etPoint.setFocusableInTouchMode(true);
            etPoint.requestFocus();
            etPoint.findFocus();
            etPoint.setSelection(etPoint.getText().toString().length());
            String point = etPoint.getText().toString();
            // An empty field defaults to 10, that is 10000 points; otherwise the text is
            // normalized through parseInt, so "007" becomes "7" and 7000 points.
            if (TextUtils.isEmpty(point)) {
                etPoint.setText("10");
                payPointNum = 10000;
                payMoney = BigDecimalUtil.mul(10000, model.getRechargeRatio());
            } else {
                // setText fires the text watcher, which recomputes the same points and price from
                // the new text.
                etPoint.setText(Integer.parseInt(point) + "");
                long points = Integer.parseInt(point) * 1000L;
                // Products above Integer.MAX_VALUE become 0 points: "3000000" gives 3000000000, so
                // points and price drop to zero and submit is refused.
                payPointNum = points > Integer.MAX_VALUE ? 0 : (int) points;
                payMoney = BigDecimalUtil.mul(payPointNum, model.getRechargeRatio());
            }
            realMoney.setText(payMoney + "元");
            //打开键盘
            KeyBoardUtils.openKeyboard(activity, etPoint);
            // Deselects the preset before last is set to -1, the marker the item click handler
            // checks.
            mOrderList.get(last).select = false;
            mPointAdapter.notifyDataSetChanged();
            last = -1;
        }
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    private int max;
    /**
     * Recomputes points and price on every edit of etPoint; only onTextChanged does work, the
     * other two callbacks just log.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("TAG", "beforeTextChanged--------------->" + s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("TAG", "onTextChanged--------------->" + s.toString());
            // Reads the field's current text rather than s; an empty field zeroes the price and
            // points.
            String point = etPoint.getText().toString();
            if (TextUtils.isEmpty(point)) {//空
                payMoney = Double.parseDouble("0");
                payPointNum = 0;
                realMoney.setText("0元");
            } else {
                // Non-digit characters are removed before parsing. Failures, such as a number too
                // long for an int, reset the points and price to zero.
                String disablePoint = Pattern.compile("[^0-9]").matcher(point).replaceAll("").trim();
                try {
                    String str = etPoint.getText().toString();
                    if (str != null) {
                        long points = Integer.parseInt(disablePoint) * 1000L;
                        payPointNum = points > Integer.MAX_VALUE ? 0 : (int) points;
                        payMoney = BigDecimalUtil.mul(payPointNum, model.getRechargeRatio());
                        realMoney.setText(payMoney + "元");
                    }
                } catch (Exception e) {
                    payMoney = Double.parseDouble("0");
                    payPointNum = 0;
                    realMoney.setText("0元");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.d("TAG", "afterTextChanged--------------->" + s.toString());
        }
    };
}
