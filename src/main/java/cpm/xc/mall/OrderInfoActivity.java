/*
 * Shows the details of one order, looked up by the order number passed in the launching intent.
 * loadData sends the request, and OrderInfoNext copies the reply into the status header, the
 * bottom buttons, the logistics card, the consignee block, the product row and the price rows.
 * Pull-to-refresh, a confirmed receipt and the end of the auto-confirm countdown all reload
 * through loadData(mOrderId), so mOrderId must be read in onInit before any of them can run.
 * onClick handles copying numbers, confirming receipt, calling the service line and buying the
 * same product again.
 */
package cpm.xc.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.manager.SecretDialogManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.CXAlertDialog;
import com.xc.base.utils.CopyUtils;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.HeadNavigationView;
import com.xc.base.view.RoundTextView;
import com.xc.mall.R;
import com.tortenix.spanbuilder.Spans;

import cpm.xc.mall.bean.AddressEntity;
import cpm.xc.mall.bean.OrderInfo;
import cpm.xc.mall.bean.OrderLogisticsResp;
import cpm.xc.mall.bean.OrderProductInfo;
import cpm.xc.mall.helper.TimeHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @Description: 订单详情
 */
public class OrderInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title bar; onInit sets its title, a back icon that finishes the screen, and a transparent
     * background.
     */
    private HeadNavigationView hnv;
    /**
     * Pull-to-refresh container; its header is set in initLayoutView and its refresh listener in
     * onInit.
     */
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 订单状态
     */
    private TextView mTvOrderState;
    /**
     * 订单状态副标题
     */
    private TextView mTvOrderStateSub;
    /**
     * 物流信息
     */
    private CardView mCvLogistics;
    /**
     * 物流公司
     */
    private TextView mTvExpressDelivery;
    /**
     * 物流单号
     */
    private TextView mTvExpressDeliveryNumber;
    /**
     * 复制物流公司单号
     */
    private ImageView mIvCopyExpressDeliverNumber;
    /**
     * 用户姓名
     */
    private TextView mTvCustomerName;
    /**
     * 用户联系电话
     */
    private TextView mTvCustomerPhone;
    /**
     * 用户联系地址
     */
    private TextView mTvCustomerAddress;
    /**
     * 商店头
     */
    private RelativeLayout mRlShopHead;
    /**
     * 店铺名称
     */
    private TextView mTvShopName;
    /**
     * 商店商品icon
     */
    private ImageView mIvShopGoods;
    /**
     * 商店商品商品信息名称
     */
    private TextView mTvShopGoodsName;
    /**
     * 商店商品商品参数
     */
    private TextView mTvShopGoodsParameter;
    /**
     * 商店商品商品真实支付金额
     */
    private TextView mTvShopGoodsPayAmount;
    /**
     * 订单编号
     */
    private TextView mTvOrderNumber;
    /**
     * 复制订单编号
     */
    private ImageView mIvOrderNumberCopy;
    /**
     * 订单支付时间
     */
    private TextView mTvOrderPayTime;
    /**
     * 商品件数
     */
    private TextView mTvOrderGoodsAmount;
    /**
     * 商品原价
     */
    private TextView mTvOrderPrice;
    /**
     * 优惠价格
     */
    private TextView mTvOrderPreferentialPrice;
    /**
     * 实际支付
     */
    private TextView mTvOrderRealityPayPrice;


    /**
     * 底部按钮
     */
    private LinearLayout mLlBottom;



    /**
     * 联系客服
     */
    private RoundTextView mTvCustomerService;
    /**
     * 退款中
     */
    private RoundTextView mTvRequestRefund;
    /**
     * 申请退款
     */
    private RoundTextView mTvRequestRefundOk;
    /**
     * 确认收货
     */
    private RoundTextView mTvTakeOver;
    /**
     * 再次购买
     */
    private RoundTextView mTvAgain;

    /**
     * Read from the "orderId" extra in onInit and sent as the "orderNum" value to both the detail
     * and confirm-receipt requests.
     */
    private String mOrderId;
    /**
     * 收货地址
     */
    private AddressEntity mConsignee;

    /**
     * 物流信息
     */
    private OrderLogisticsResp mOrderLogisticsResp;

    /**
     * 商店商品信息
     */
    private OrderProductInfo mProductInfo;


    /**
     * Each toast call receives this value and stores the one it returns, so every toast on this
     * screen shares it.
     */
    private long mPreToastTime = 0;

    /**
     * At most one countdown runs at a time: it is cancelled in OrderInfoNext, before a new one
     * starts in updateCountDowntime, and in onDestroy.
     */
    private CountDownTimer timer;

    /**
     * Null until the first successful load; the "buy again" click does nothing while it is null.
     */
    private OrderInfo mOrderInfo;

    /**
     * The extra key "orderId" must match the key onInit reads, or mOrderId is null and every
     * request carries no order number.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    /**
     * initLayoutView has to run first because every view field used below is assigned there.
     */
    @Override
    protected void onInit(Bundle savedInstanceState) {
        initLayoutView();

        hnv.setHead("订单详情", R.drawable.ic_arrow_back1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                OrderInfoActivity.this.finish();
                return null;
            }
        });
        hnv.setTransBg();
        mOrderId = getIntent().getStringExtra("orderId");
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, and loadData shows its own loading
                // dialog in its place.
                mSmartRefreshLayout.finishRefreshWithNoMoreData();
                loadData(mOrderId);
            }
        });
        loadData(mOrderId);
    }


    /**
     * 加载订单详情
     *
     * @param orderNum 订单号
     */
    private void loadData(String orderNum) {
        // The loading dialog is closed in both callbacks below, so it does not stay on screen
        // after the reply.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNum", orderNum);
        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ORDER_INFO, map,
                false, "订单详情", new NetRespCallBack<OrderInfo>() {
                    @Override
                    public void onSuccess(String code, OrderInfo orderInfo) {
                        // The views are filled before the dialog closes, so the old state is not
                        // shown without the dialog.
                        OrderInfoNext(orderInfo);
                        dismissDialog();
                    }

                    @Override
                    public void preResponse() {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                        dismissDialog();
                    }
                });
    }


    /**
     * 确认收货
     *
     * @param orderNum 订单号
     */
    private void confirmOrder(String orderNum) {
        // The order number is added to the URL as a query string. On success the screen reloads so
        // the new status shows. On error the server message is shown as a toast. The loading
        // dialog closed in both branches is the one the confirm dialog's positive button opens.
        NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_CONFIRM_ORDER+"?orderNum="+orderNum, "确认收货", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                loadData(mOrderId);
                dismissDialog();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                mPreToastTime = ToastUtil.showCenterShortToastFilterTime(msg, mPreToastTime);
                dismissDialog();
            }
        });
    }

    /**
     * Rebuilds the screen from a reply and runs on every reload, so each step either sets a view
     * or first resets it. Price rows, worked through: usePoint 900 and profitAmount 100 give an
     * original price of "1000积分", a discount of "100积分" and a paid amount of "900积分". intValue
     * drops any fractional part.
     */
    private void OrderInfoNext(OrderInfo orderInfo) {
        // Hides the three status buttons so that only those the new status turns on remain
        // visible; each case sets the visibility of the bottom bar itself.
        resetBottomBtn();
        // A running countdown stops here; only SUCCESS starts it again.
        if (timer != null) timer.cancel();
        mOrderInfo = orderInfo;
        mConsignee = orderInfo.getConsigneeResp();
        mOrderLogisticsResp = orderInfo.getOrderLogisticsResp();
        mProductInfo = orderInfo.getProductInfo();
        // A status that matches no case leaves the header texts and the bottom bar as the previous
        // load left them, with all three buttons hidden.
        switch (orderInfo.getOrderStatus()) {
            case "CANCELED":
                //已取消
                mTvOrderState.setText("退款成功");
                mTvOrderStateSub.setText("很抱歉未能为您提供满意的服务，期待下次相遇");
                mLlBottom.setVisibility(View.GONE);
                break;
            case "COMPLETED":
                //已完成
                //状态：已完成，提示：感谢您的支持，期待下次为您服务
                mTvOrderState.setText("已完成");
                mTvOrderStateSub.setText("感谢您的支持，期待下次为您服务");
                mLlBottom.setVisibility(View.VISIBLE);
                mTvCustomerService.setVisibility(View.VISIBLE);
                mTvAgain.setVisibility(View.VISIBLE);
                break;
            case "BOOKING_FAIL"://确认失败
                mTvOrderState.setText("确认失败");
                mTvOrderStateSub.setText("很抱歉未能为您提供满意的服务，期待下次相遇");
                mLlBottom.setVisibility(View.GONE);
                break;
            case "BOOKING"://待确认
                mTvOrderState.setText("待确认");
                mTvOrderStateSub.setText("正在确认订单，请稍等");
                mLlBottom.setVisibility(View.GONE);
                break;
            // This case sets no subtitle, because the countdown's ticks fill it. If the countdown
            // is 1000 ms or less, no timer starts and the subtitle keeps its earlier text.
            case "SUCCESS":
                mTvOrderState.setText("待收货");
                mLlBottom.setVisibility(View.VISIBLE);
                mTvCustomerService.setVisibility(View.VISIBLE);
                mTvTakeOver.setVisibility(View.VISIBLE);
                updateCountDowntime(orderInfo.getCountdownTime().intValue());
                break;
            case "REFUNDING"://退款中
                mTvOrderState.setText("退款中");
                mTvOrderStateSub.setText("退款处理中，请耐心等待");
                mLlBottom.setVisibility(View.GONE);
                break;
            case "REFUND_SUCCESS"://退款成功
                mTvOrderState.setText("退款成功");
                mTvOrderStateSub.setText("很抱歉未能为您提供满意的服务，期待下次相遇");
                mLlBottom.setVisibility(View.GONE);
                break;
            // This case also sets no subtitle, so the text from the layout or an earlier load
            // stays.
            case "WAIT_PAYMENT"://待支付
                mTvOrderState.setText("待支付");
                mLlBottom.setVisibility(View.VISIBLE);
                mTvCustomerService.setVisibility(View.VISIBLE);
                break;
        }
        // The logistics card is shown only when the reply carries logistics data, and it is hidden
        // again on a reload that has none.
        if (mOrderLogisticsResp != null) {
            mCvLogistics.setVisibility(View.VISIBLE);
            mTvExpressDelivery.setText(mOrderLogisticsResp.getExpressCompanyName());
            mTvExpressDeliveryNumber.setText(mOrderLogisticsResp.getExpressNum());
        } else {
            mCvLogistics.setVisibility(View.GONE);
        }
        // When the consignee is null, the name, phone and address keep their previous text. The
        // address is the province, city, area and street joined with no separators.
        if (mConsignee != null) {
            mTvCustomerName.setText(mConsignee.getConsigneeName());
            mTvCustomerPhone.setText(mConsignee.getConsigneePhone());
            mTvCustomerAddress.setText(mConsignee.getProvinceName() + mConsignee.getCityName() + mConsignee.getAreaName() + mConsignee.getAddress());
        }
        // When the product is null, the shop row and the line total keep their previous contents.
        if (mProductInfo != null) {
            mTvShopName.setText(mProductInfo.getBrandName());
            ImgLoader.Builder builder = new ImgLoader.Builder(this);
            builder.setErrorId(R.drawable.u_def_usericon);
            builder.setPlaceholderId(R.drawable.u_def_usericon);
            builder.setUrl(mProductInfo.getProductAttach());
            builder.into(mIvShopGoods);
            mTvShopGoodsName.setText(mProductInfo.getProductName());
            mTvShopGoodsParameter.setText(mProductInfo.getSkuName());
            // Builds "合计： " in small grey, the points used in larger red and "积分" in small red.
            // The total is the paid amount, usePoint, not the original price.
            mTvShopGoodsPayAmount.setText(Spans.builder().text("合计： ").size(12).color(Color.parseColor("#7C7C7F"))
                    .text(orderInfo.getUsePoint().intValue() + "").size(16).color(Color.parseColor("#E6002D"))
                    .text("积分").size(12).color(Color.parseColor("#E6002D")).build());
        }
        mTvOrderNumber.setText(orderInfo.getOrderNum());
        mTvOrderPayTime.setText(orderInfo.getPayTime());
        mTvOrderGoodsAmount.setText(orderInfo.getBuyAmount() + "");
        mTvOrderPrice.setText((orderInfo.getUsePoint().intValue() + orderInfo.getProfitAmount().intValue()) + "积分");
        mTvOrderPreferentialPrice.setText(orderInfo.getProfitAmount().intValue() + "积分");
        mTvOrderRealityPayPrice.setText(orderInfo.getUsePoint().intValue() + "积分");

    }

    /**
     * Starts a countdown only when more than one second remains. For example, 5000 ms gives about
     * five ticks one second apart, and each tick rewrites the subtitle with the remaining time.
     * When it finishes, the order is reloaded; if the order is still SUCCESS with more than 1000
     * ms left, OrderInfoNext starts a new countdown.
     */
    private void updateCountDowntime(long countdownTime) {
        // A value of 1000 ms or less, including zero or a negative one, starts no timer and so
        // triggers no reload.
        if (countdownTime > 1000) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new CountDownTimer(countdownTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // 计算剩余时间
                    String remainingTime = TimeHelper.countdownTime(millisUntilFinished);
                    mTvOrderStateSub.setText("订单将于 " + remainingTime + " 后自动确认收货");
                }

                @Override
                public void onFinish() {
                    // Reloading on finish lets the server's new status replace the countdown text,
                    // for example after an automatic receipt.
                    showDialog();
                    loadData(mOrderId);
                }
            }.start();
        }
    }

    /**
     * Only the three buttons OrderInfoNext can turn on are reset; the refund buttons are never
     * shown or hidden here.
     */
    private void resetBottomBtn() {
        mTvCustomerService.setVisibility(View.GONE);
        mTvTakeOver.setVisibility(View.GONE);
        mTvAgain.setVisibility(View.GONE);
    }


    /**
     * Cancelling stops ticks from writing to views of a closed screen and stops onFinish from
     * sending a reload.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Dispatches by view id. The shop header and both refund buttons have listeners registered but
     * no branch here, so tapping them only reaches the tracking call.
     */
    @Override
    public void onClick(View view) {
        // Passes the click to GrowingIO autotrack before any branch runs.
        ViewClickInjector.viewOnClick(this,view);
        int id = view.getId();
        if (id == R.id.iv_copy_number) {
            // Copies whatever the text view shows, so before logistics data loads this is the
            // layout's default text.
            CopyUtils.copyText(mTvExpressDeliveryNumber);
            mPreToastTime = ToastUtil.showCenterShortToastFilterTime("复制物流单号成功", mPreToastTime);
        } else if (id == R.id.iv_copy_order_number) {
            CopyUtils.copyText(mTvOrderNumber);
            mPreToastTime = ToastUtil.showCenterShortToastFilterTime("复制订单号成功", mPreToastTime);
        } else if (id == R.id.tv_take_over) {
            // Asks for confirmation first. Only the positive button opens the loading dialog and
            // sends the request; cancel does nothing.
            new CXAlertDialog(this)
                    .setDialogTitle("确认收货").setMessage("请确认收到商品且无误后再确认收货，确认已收货？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            DialogInjector.dialogOnClick(this, dialogInterface, i);
                            showDialog();
                            confirmOrder(mOrderId);
                        }
                    }).setNegativeButton("取消", null).show();
        } else if (id == R.id.tv_customer_service) {
            // The number shown in the message and the number dialed come from the same UserUtil
            // call.
            new CXAlertDialog(this)
                    .setDialogTitle("联系客服").setMessage("即将拨号：" + UserUtil.Companion.getPHONE())
                    .setPositiveButton("拨号", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            DialogInjector.dialogOnClick(this, dialogInterface, i);
                            Utility.callTel(OrderInfoActivity.this, UserUtil.Companion.getPHONE());
                        }
                    }).setNegativeButton("", null).show();
        } else if (id == R.id.tv_again) {
            // Ignored until an order has loaded, because the product id comes from mOrderInfo.
            if (mOrderInfo != null) {
                // While this check is true, the SecretDialogManager dialog is shown instead and
                // the product page is not opened.
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(this);
                    return;
                }
                // The product id is cut down to an int for GoodsDetailsActivity.start.
                GoodsDetailsActivity.start(this, mOrderInfo.getProductId().intValue());
            }
        }

    }

    /**
     * Looks up every view of activity_order_info by id and casts it. Every id must exist in that
     * layout with a matching type, or the setters that run later fail. The click listeners are
     * registered at the end, after all the lookups.
     */
    private void initLayoutView() {
        hnv = (HeadNavigationView) findViewById(R.id.hnvHead);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        //订单状态
        mTvOrderState = (TextView) findViewById(R.id.tvOrderStatusTitle);
        mTvOrderStateSub = (TextView) findViewById(R.id.tvOrderStatusSubTitle);
        //收货信息
        mCvLogistics = (CardView) findViewById(R.id.cv_logistics);
        mTvExpressDelivery = (TextView) findViewById(R.id.tv_express_delivery);
        mTvExpressDeliveryNumber = (TextView) findViewById(R.id.tv_express_delivery_number);
        mIvCopyExpressDeliverNumber = (ImageView) findViewById(R.id.iv_copy_number);
        //订单默认卡片
        mTvCustomerName = (TextView) findViewById(R.id.tv_name);
        mTvCustomerPhone = (TextView) findViewById(R.id.tv_phone);
        mTvCustomerAddress = (TextView) findViewById(R.id.tv_address);
        //商店信息
        mRlShopHead = (RelativeLayout) findViewById(R.id.rl_order_shop_head);
        mTvShopName = (TextView) findViewById(R.id.tv_shop_name);
        mIvShopGoods = (ImageView) findViewById(R.id.iv_shop_icon);
        mTvShopGoodsName = (TextView) findViewById(R.id.tv_info);
        mTvShopGoodsParameter = (TextView) findViewById(R.id.tv_parameter);
        mTvShopGoodsPayAmount = (TextView) findViewById(R.id.tv_order_pay_amount);


        mTvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        mIvOrderNumberCopy = (ImageView) findViewById(R.id.iv_copy_order_number);
        mTvOrderPayTime = (TextView) findViewById(R.id.tv_order_pay_time);
        mTvOrderGoodsAmount = (TextView) findViewById(R.id.tv_goods_amount);
        mTvOrderPrice = (TextView) findViewById(R.id.tv_order_price);
        mTvOrderPreferentialPrice = (TextView) findViewById(R.id.tv_preferential_price);
        mTvOrderRealityPayPrice = (TextView) findViewById(R.id.tv_reality_pay_price);


        mLlBottom = (LinearLayout) findViewById(R.id.llBottom);
        mTvCustomerService = (RoundTextView) findViewById(R.id.tv_customer_service);
        mTvRequestRefund = (RoundTextView) findViewById(R.id.tv_request_refund);
        mTvRequestRefundOk = (RoundTextView) findViewById(R.id.tv_request_refund_ok);
        mTvTakeOver = (RoundTextView) findViewById(R.id.tv_take_over);
        mTvAgain = (RoundTextView) findViewById(R.id.tv_again);


        mIvCopyExpressDeliverNumber.setOnClickListener(this);
        mRlShopHead.setOnClickListener(this);
        mIvOrderNumberCopy.setOnClickListener(this);
        mTvCustomerService.setOnClickListener(this);
        mTvRequestRefund.setOnClickListener(this);
        mTvRequestRefundOk.setOnClickListener(this);
        mTvTakeOver.setOnClickListener(this);
        mTvAgain.setOnClickListener(this);
    }


}
