/*
 * Shows an order confirmation screen for a product paid in points, built from an OrderPreInfo
 * passed in the launching Intent, and drives checkout through chained asynchronous requests.
 * onInit binds the views and fills in the address and product from that extra. If both exist, the
 * delivery check runs first and then the points balance query; otherwise only the balance is
 * queried. Each reply, and each quantity edit, ends in calculateThePrice, which combines
 * mShopGoodsIntegral, mUserHaveIntegral and addressAuth to pick the visible pay button. Paying
 * places the order, calls the pay endpoint, then opens a result dialog; choosing another address
 * re-runs the delivery check.
 */
package cpm.xc.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xc.base.custom_view.RoundCornerImageView;
import com.xc.base.event.JumpMainEvent;
import com.xc.base.event.UpdateUserInfoEvent;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.HeadNavigationView;
import com.xc.base.view.RoundTextView;
import com.xc.mall.R;
import com.xc.user.PayActivity;
import com.tortenix.spanbuilder.Spans;
import com.tortenix.spanbuilder.TextStyle;

import cpm.xc.mall.bean.AddressEntity;
import cpm.xc.mall.bean.OrderConfirmInfo;
import cpm.xc.mall.bean.OrderPayEntity;
import cpm.xc.mall.bean.OrderPreInfo;
import cpm.xc.mall.bean.OrderProductInfo;
import cpm.xc.mall.ui.dialog.ExchangeCenterDialog;
import cpm.xc.mall.ui.widget.NumberPickerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    private HeadNavigationView hnv;
    private LinearLayout mLlHintAddress;
    private RelativeLayout mRlOrderAddress;
    private TextView mTvUserName;
    private TextView mTvUserPhone;
    private TextView mTvChangeAddress;
    private ImageView mIvChangeAddress;
    private TextView mTvAddress;
    private TextView mTvAddressHint;

    private RoundCornerImageView mIvShopGoods;
    private TextView mTvShopGoodsInfo;
    private TextView mTvParameter;
    private TextView mTvOrderPayAmount;

    private NumberPickerView mNumberPicker;


    private TextView mTvCanUseGoodsIntegral;
    private EditText mEtNote;


    /**
     * Shown whenever the total points exceed the balance; tapping it opens PayActivity.
     */
    private RelativeLayout mRlNotEnough;
    private TextView mTvPayIntegral;

    /**
     * After calculateThePrice runs, exactly one of these three buttons is visible; only mTvPay has
     * a click listener, set in initLayoutView.
     */
    private RoundTextView mTvPayNotEnough;
    private RoundTextView mTvPay;
    private RoundTextView mTvNoPay;


    /**
     * 当前订单收货详情
     */
    private AddressEntity mOrderAddressEntity;
    /**
     * Read from the "orderPre" extra; if it is null, GoodsOrderConfirmNext fills nothing and
     * starts no request.
     */
    private OrderPreInfo mOrderPreInfo;
    private OrderProductInfo mPreProductInfo;

    /**
     * Points per unit taken from the product; it stays 0 when the product info is null.
     */
    private double mShopGoodsIntegral;
    /**
     * Unit points times the picker quantity, recomputed on every calculateThePrice call.
     */
    private double mShopGoodsIntegralSum;

    private double mUserCanUseIntegral;
    /**
     * Balance set only by queryUserPoints; it is 0 until that reply arrives, or when the reply is
     * empty.
     */
    private double mUserHaveIntegral;


    /**
     * Holds the value returned by the last showCenterShortToastFilterTime call and is handed back
     * to the next call, so the filtered toasts share one timestamp.
     */
    private long mPreToastTime = 0;

    /**
     * Created on first use in showExchangeDialog and reused on later orders.
     */
    private ExchangeCenterDialog mExchangeCenterDialog;

    /**
     * Set only when the order request returns data; the dialog's details button does nothing while
     * it is null.
     */
    private OrderConfirmInfo mOrderConfirmInfo;

    /**
     * Request code for AddressListActivity; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_ADDRESS_EDIT = 0xff01;
    /**
     * Stays false unless the delivery check returns exactly "true", so with no address or no
     * product the pay button never becomes visible.
     */
    private boolean addressAuth = false;

    /**
     * The OrderPreInfo goes under the key "orderPre", which GoodsOrderConfirmNext reads back with
     * getParcelableExtra.
     */
    public static void start(Context context, OrderPreInfo orderPreInfo) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderPre", orderPreInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Views must be bound before GoodsOrderConfirmNext writes into them and registers
        // follow-up requests.
        initLayoutView();
        hnv.setHead("确认订单", () -> {
            finish();
            return null;
        });

        GoodsOrderConfirmNext();
    }

    /**
     * Empty data counts as a zero balance. Otherwise the label shows the value truncated to an int
     * while the field keeps the full double, so "12.5" displays "12积分" but 12.5 is compared
     * against the total. The buttons are recalculated after either case.
     */
    private void queryUserPoints() {
        NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_POINTS, "用户积分", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                // 当前用户的积分余额
                if (TextUtils.isEmpty(data)) {
                    mTvCanUseGoodsIntegral.setText("0积分");
                    mUserHaveIntegral = 0;
                } else {
                    mTvCanUseGoodsIntegral.setText(((int) Double.parseDouble(data)) + "积分");
                    mUserHaveIntegral = Double.parseDouble(data);
                }

                calculateThePrice();
            }
        });
    }

    /**
     * Fills address, product and quantity from the launch extra, then starts the request chain
     * that ends in calculateThePrice.
     */
    private void GoodsOrderConfirmNext() {
        Intent intent = getIntent();
        mOrderPreInfo = intent.getParcelableExtra("orderPre");
        if (mOrderPreInfo != null) {
            // Boolean.TRUE.equals treats a null remarkMust as false, so the hint is replaced only
            // when a note is explicitly required.
            if (Boolean.TRUE.equals(mOrderPreInfo.getRemarkMust()))
                mEtNote.setHint(mOrderPreInfo.getRemarkMustDesc());

            mOrderAddressEntity = mOrderPreInfo.getUserConsigneeResp();
            // With an address present, the filled address row replaces the "choose address"
            // prompt; otherwise the prompt stays and paying toasts instead.
            if (mOrderAddressEntity != null) {
                mLlHintAddress.setVisibility(View.GONE);
                mRlOrderAddress.setVisibility(View.VISIBLE);
                mTvUserName.setText((mOrderAddressEntity.getConsigneeName()));
                mTvUserPhone.setText((mOrderAddressEntity.getConsigneePhone()));
                mTvAddress.setText(mOrderAddressEntity.getProvinceName() + " " +
                        mOrderAddressEntity.getCityName() + " " +
                        mOrderAddressEntity.getAreaName() + " " +
                        mOrderAddressEntity.getTownName() + " " +
                        mOrderAddressEntity.getAddress());
            } else {
                mLlHintAddress.setVisibility(View.VISIBLE);
                mRlOrderAddress.setVisibility(View.GONE);
            }

            mPreProductInfo = mOrderPreInfo.getProductInfo();

            if (mPreProductInfo != null) {
                ImgLoader.Builder builder = new ImgLoader.Builder(this);
                builder.setErrorId(R.drawable.u_def_usericon);
                builder.setPlaceholderId(R.drawable.u_def_usericon);
                builder.setUrl(mPreProductInfo.getProductAttach());
                builder.into(mIvShopGoods);

                mTvShopGoodsInfo.setText(mPreProductInfo.getProductName());
                mTvParameter.setText(mPreProductInfo.getSkuName());

                // The picker's upper bound is a fixed 9999 rather than stock data;
                // onWarningForInventory reports this number when it is hit.
                mNumberPicker.setCurrentInventory(9999);
                mNumberPicker.setMinDefaultNum(mPreProductInfo.getMinBuyAmount());
                mNumberPicker.setCurrentNum(mOrderPreInfo.getBuyAmount());

                // Shows the unit price: the point value in bold at size 16, followed by "积分" in
                // bold at size 10.
                mTvOrderPayAmount.setText(Spans.builder()
                        .text(mPreProductInfo.getPoint() + "")
                        .style(TextStyle.BOLD)
                        .size(16)
                        .text("积分")
                        .style(TextStyle.BOLD)
                        .size(10)
                        .build());
                mShopGoodsIntegral = mPreProductInfo.getPoint();
            }

            // With both parts present, requestAddressAuth(1) runs and then chains to
            // queryUserPoints; otherwise only the balance is fetched and addressAuth stays false.
            if (mOrderAddressEntity != null && mPreProductInfo != null) {
                // 先查询用户地址是否支持配送
                requestAddressAuth(1);
            } else {
                queryUserPoints();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position = v.getId();
        // The click proceeds only when isFastClick returns true; otherwise it is dropped before
        // any branch runs.
        if (!ClickHelper.isFastClick()) return;

        // Both address entries open the same list with isOrder=1 and wait for a result under
        // REQUEST_ADDRESS_EDIT.
        if (position == R.id.ll_hint_address) {
            // 选择或者编辑收货地址
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("isOrder", 1);
            startActivityForResult(intent, REQUEST_ADDRESS_EDIT);
        } else if (position == R.id.tv_change
                || position == R.id.iv_change) {
            // 编辑收货地址
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("isOrder", 1);
            startActivityForResult(intent, REQUEST_ADDRESS_EDIT);
        } else if (position == R.id.tv_pay) {
            // 商品是积分足够支付商品总额的

            if (mOrderPreInfo != null) {
                // The checks run in order: a non-blank trimmed note (only when required), then an
                // address. Only if both pass is the progress dialog shown and the order placed;
                // each failure shows a filtered toast instead.
                if (Boolean.TRUE.equals(mOrderPreInfo.getRemarkMust())) {
                    if (!TextUtils.isEmpty(mEtNote.getText().toString().trim())) {
                        if (mOrderAddressEntity != null) {
                            showDialog();
                            requestConfirmOrder();
                        } else {
                            mPreToastTime = ToastUtil.showCenterShortToastFilterTime(
                                    "请选择收货地址!", mPreToastTime);
                        }
                    } else {
                        mPreToastTime = ToastUtil.showCenterShortToastFilterTime(
                                "请填写备注!", mPreToastTime);
                    }
                } else {
                    if (mOrderAddressEntity != null) {
                        showDialog();
                        requestConfirmOrder();
                    } else {
                        mPreToastTime = ToastUtil.showCenterShortToastFilterTime(
                                "请选择收货地址!", mPreToastTime);
                    }
                }
            }

        } else if (position == R.id.rl_not_enough) {
            // Opens PayActivity without awaiting a result.
            Intent intent = new Intent(this, PayActivity.class);
            startActivity(intent);
            // 商品是积分不够支付商品总额的(充值礼值卡)
        }
    }


    /**
     * The positive button posts JumpMainEvent(0) to EventBus subscribers. The negative button
     * opens the order details by order number and closes this screen, but only after a successful
     * order.
     */
    private void showExchangeDialog() {
        if (mExchangeCenterDialog == null) {
            mExchangeCenterDialog = new ExchangeCenterDialog(this);
            mExchangeCenterDialog.setPositiveButton("更多兑换", (dialog, which) -> {
                EventBus.getDefault().post(new JumpMainEvent(0));
            });
            mExchangeCenterDialog.setNegativeButton("查看详情", (dialog, which) -> {
                if (mOrderConfirmInfo != null) {
                    OrderInfoActivity.start(this, mOrderConfirmInfo.getOrderNum());
                    finish();
                }
            });
        }
        mExchangeCenterDialog.show();
    }

    /**
     * Requires non-null mOrderAddressEntity and mPreProductInfo, which both callers check. A
     * nextStep of 1, used on first load, continues to the balance query; any other value
     * recalculates directly with the balance already held.
     */
    private void requestAddressAuth(int nextStep) {
        Map<String, Object> map = new HashMap<>();
        map.put("userConsigneeId", mOrderAddressEntity.getId());
        map.put("productId", mPreProductInfo.getProductId());

        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ADDRESS_AUTH, map, false, "查询用户所在地址是否支持配送", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                // Only the exact string "true" marks the address as deliverable; any other reply
                // shows the fixed no-delivery hint.
                if ("true".equals(data)) {
                    addressAuth = true;
                    mTvAddressHint.setVisibility(View.GONE);
                } else {
                    addressAuth = false;
                    mTvAddressHint.setVisibility(View.VISIBLE);
                    mTvAddressHint.setText("该商品不支持配送藏疆蒙青甘宁");
                }

                if (nextStep == 1) {
                    queryUserPoints();
                } else {
                    calculateThePrice();
                }
            }

            // On error the server message replaces the hint and the buttons are recalculated
            // without querying points, even when nextStep is 1, so the balance keeps its current
            // value.
            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                mTvAddressHint.setVisibility(View.VISIBLE);
                mTvAddressHint.setText(message);

                addressAuth = false;
                calculateThePrice();
            }
        });
    }

    /**
     * Sends the quantity from the picker, so quantity edits never need separate syncing. The note
     * is sent only when it is non-blank after trimming.
     */
    private void requestConfirmOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", mPreProductInfo.getProductId());
        map.put("skuId", mPreProductInfo.getSkuId());
        map.put("buyAmount", mNumberPicker.getNumText()); // 购买商品的份数
        map.put("userConsigneeId", mOrderAddressEntity.getId());
        String note = mEtNote.getText().toString().trim();
        if (!TextUtils.isEmpty(note))
            map.put("notes", note);

        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_PRODUCT_ORDER, map, false, "下单", new NetRespCallBack<OrderConfirmInfo>() {
            @Override
            public void onSuccess(String code, OrderConfirmInfo data) {
                // On data, the order number is stored, UpdateUserInfoEvent is posted, and the
                // progress dialog stays open while the pay request runs. A null reply or an error
                // closes the dialog with nothing stored.
                if (data != null) {
                    mOrderConfirmInfo = data;
                    EventBus.getDefault().post(new UpdateUserInfoEvent());
                    requestOrderPay(mOrderConfirmInfo.getOrderNum());
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                dismissDialog();
            }
        });
    }

    /**
     * Sends the order number with a fixed payWay value. The reply body is ignored: success closes
     * the progress dialog and opens the exchange dialog, while an error only closes it, although
     * the order already exists.
     */
    private void requestOrderPay(String orderNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNum", orderNum);
        map.put("payWay", "ALIPAY_MOBILE_WEB_PAY");
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ORDER_PAY, map, false, "下单成功调用支付接口", new NetRespCallBack<OrderPayEntity>() {
            @Override
            public void onSuccess(String code, OrderPayEntity data) {
                dismissDialog();
                showExchangeDialog();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on RESULT_OK for the address request. If the result has no "address", the
        // field becomes null, the views keep the previous address, and no delivery check runs, so
        // paying then toasts for an address.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS_EDIT) {
            mOrderAddressEntity = data.getParcelableExtra("address");

            if (mOrderAddressEntity != null) {
                mLlHintAddress.setVisibility(View.GONE);
                mRlOrderAddress.setVisibility(View.VISIBLE);
                mTvUserName.setText((mOrderAddressEntity.getConsigneeName()));
                mTvUserPhone.setText((mOrderAddressEntity.getConsigneePhone()));
                mTvAddress.setText(mOrderAddressEntity.getProvinceName() + " " +
                        mOrderAddressEntity.getCityName() + " " +
                        mOrderAddressEntity.getAreaName() + " " +
                        mOrderAddressEntity.getTownName() + " " +
                        mOrderAddressEntity.getAddress());
            }

            // After a new address, requestAddressAuth(0) recalculates directly instead of fetching
            // the balance again.
            if (mOrderAddressEntity != null && mPreProductInfo != null) {
                // 切换收货地址后重新查询是否支持配送
                requestAddressAuth(0);
            }
        }
    }




    private void initLayoutView() {
        hnv = findViewById(R.id.hnvHead);
        mLlHintAddress =  findViewById(R.id.ll_hint_address);
        mRlOrderAddress =  findViewById(R.id.rl_order_address);
        mTvUserName =  findViewById(R.id.tv_name);
        mTvUserPhone =  findViewById(R.id.tv_phone);
        mTvChangeAddress =  findViewById(R.id.tv_change);
        mIvChangeAddress =  findViewById(R.id.iv_change);
        mTvAddress =  findViewById(R.id.tv_address);
        mTvAddressHint = findViewById(R.id.tv_address_hint);
        mIvShopGoods =  findViewById(R.id.iv_shop_icon);
        mTvShopGoodsInfo =  findViewById(R.id.tv_info);
        mTvParameter =  findViewById(R.id.tv_parameter);
        mTvOrderPayAmount =  findViewById(R.id.tv_order_pay_amount);

        mNumberPicker =  findViewById(R.id.npvBetweenNum);

        mTvCanUseGoodsIntegral =  findViewById(R.id.tv_can_use_goods_integral);
        mEtNote =  findViewById(R.id.et_note);
        mRlNotEnough =  findViewById(R.id.rl_not_enough);
        mTvPayIntegral =  findViewById(R.id.tv_pay_integral);

        mTvPayNotEnough = findViewById(R.id.tv_pay_not_enough);
        mTvPay = findViewById(R.id.tv_pay);
        mTvNoPay = findViewById(R.id.tv_no_pay);

        // Only these five views get this listener; mTvNoPay and mTvPayNotEnough get no click
        // handling here.
        mLlHintAddress.setOnClickListener(this);
        mTvChangeAddress.setOnClickListener(this);
        mIvChangeAddress.setOnClickListener(this);
        mRlNotEnough.setOnClickListener(this);
        mTvPay.setOnClickListener(this);

        initPayNumView();
    }

    private void initPayNumView() {
        // The add and reduce callbacks are empty; price updates arrive through afterTextChanged
        // instead.
        mNumberPicker.setOnButtonListener(new NumberPickerView.OnButtonListener() {
            @Override
            public void addButton() {
            }

            @Override
            public void reduceButton() {
            }
        });
        mNumberPicker.setOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int currentInventory) {
                String info = "最多可兑换" + currentInventory + "份";
                mPreToastTime = ToastUtil.showCenterShortToastFilterTime(info, mPreToastTime);
            }

            @Override
            public void onWarningMinInput(int minInventory) {
                // Unlike the other two warnings, this toast skips the time filter and is shown on
                // every trigger.
                ToastUtil.showCenterShortToast("该宝贝不能再减少了哦~");
            }

            @Override
            public void onWarningMaxInput(int maxNum) {
                mPreToastTime = ToastUtil.showCenterShortToastFilterTime("该宝贝最多只能购买" + maxNum + "份哦", mPreToastTime);
            }
        });
        mNumberPicker.setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field is ignored, so the previous total and buttons stay until a
                // number is entered.
                if (TextUtils.isEmpty(s.toString())) return;

                calculateThePrice();
            }
        });
    }

    // 计算价格
    private void calculateThePrice() {
        // A quantity of zero or less returns early, leaving the total and button states from the
        // last valid quantity.
        if (mNumberPicker.getNumText() <= 0) return;

        // Example: 150 points per unit at quantity 3 gives 450, shown through Utility.doubleTrans
        // at size 24 followed by "积分" at size 14.
        mShopGoodsIntegralSum = mShopGoodsIntegral * mNumberPicker.getNumText();
        mTvPayIntegral.setText(Spans.builder()
                .text(Utility.doubleTrans(mShopGoodsIntegralSum))
                .size(24)
                .style(TextStyle.BOLD)
                .text("积分")
                .size(14)
                .style(TextStyle.BOLD)
                .build());

        // With a balance of 500, the 450 total counts as enough: with addressAuth only the pay
        // button shows, and without it only mTvNoPay. A total above the balance shows the recharge
        // row, paired with mTvPayNotEnough when addressAuth holds and with mTvNoPay when it does
        // not.
        if (mShopGoodsIntegralSum <= mUserHaveIntegral) {
            if (addressAuth) {
                mRlNotEnough.setVisibility(View.GONE);  // 不足
                mTvPayNotEnough.setVisibility(View.GONE);
                mTvPay.setVisibility(View.VISIBLE);
                mTvNoPay.setVisibility(View.GONE);
            } else {
                mRlNotEnough.setVisibility(View.GONE);  // 不足
                mTvPayNotEnough.setVisibility(View.GONE);
                mTvPay.setVisibility(View.GONE);
                mTvNoPay.setVisibility(View.VISIBLE);
            }
        } else {
            if (addressAuth) {
                mRlNotEnough.setVisibility(View.VISIBLE);  // 不足
                mTvPayNotEnough.setVisibility(View.VISIBLE);
                mTvPay.setVisibility(View.GONE);
                mTvNoPay.setVisibility(View.GONE);
            } else {
                mRlNotEnough.setVisibility(View.VISIBLE);  // 不足
                mTvPayNotEnough.setVisibility(View.GONE);
                mTvPay.setVisibility(View.GONE);
                mTvNoPay.setVisibility(View.VISIBLE);
            }
        }
    }
}
