/*
 * Shows the fixed home header with the user's points, level name, background image and an orders
 * entry. setParms fills the views from the caller's values and the current login state, and
 * changePoint later updates only the points number. Clicks on the points area and on the orders
 * entry share one handler. It checks first-use consent, then either opens the destination screen
 * for a logged-in user or starts a login flow.
 */
package com.xc.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.manager.OneClickLoginManager;
import com.xc.base.manager.SecretDialogManager;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.UserUtil;
import com.xc.mall.OrderActivity;
import com.xc.mall.R;
import com.xc.user.CodeLoginActivity;
import com.xc.user.PointRecodeActivity;

public class HeadTopHolderView extends RelativeLayout implements View.OnClickListener {
    private View itemView;
    private Context mContext;
    private TextView mPoints, tv_title, tvOrder;
    private ImageView ivbgdetail;
    private LinearLayout ll_login;
    /**
     * Holds "1" when the recharge entrance flag passed to setParms is true, else "0".
     */
    private String pointRechargeEntrance;


    public HeadTopHolderView(Context context) {
        this(context, null);
    }

    public HeadTopHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadTopHolderView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        // Inflated into this view; the points area and the orders text are both wired to this
        // class's onClick.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.m_home_header_fixedposition, this, true);
        mPoints = itemView.findViewById(R.id.tv_login);
        ll_login = itemView.findViewById(R.id.ll_login);
        ll_login.setOnClickListener(this);
        ivbgdetail = (ImageView) itemView.findViewById(R.id.main_back_img1);
        tvOrder = itemView.findViewById(R.id.tv_order);
        tv_title = itemView.findViewById(R.id.tv_title);
        tvOrder.setOnClickListener(this);

    }

    public void setParms(Activity activity, int point, String holdImg, String levelName, boolean rechargeEntrance) {
        pointRechargeEntrance = rechargeEntrance ? "1" : "0";
        // When logged out, the points view shows the 未登录 text and tv_title keeps whatever it held
        // before.
        if (UserUtil.Companion.isLogin()) {
            mPoints.setText("" + point);
            tv_title.setText(levelName);
        } else {
            mPoints.setText("未登录");
        }
        // Uses the passed activity for image loading; ic_def_pic_big is shown while loading and on
        // error.
        ImgLoader.Builder builder=new ImgLoader.Builder(activity);
        builder.setErrorId(R.drawable.ic_def_pic_big);
        builder.setPlaceholderId(R.drawable.ic_def_pic_big);
        builder.setUrl(holdImg);
        builder.into(ivbgdetail);

    }

    /**
     * Accepts a decimal string and truncates it toward zero, e.g. "12.7" shows as 12. An empty or
     * null string leaves the text unchanged, and a non-numeric string makes parseDouble throw
     * NumberFormatException.
     */
    public void changePoint(String points) {
        if (!TextUtils.isEmpty(points)) {
            mPoints.setText("" + (int) Double.parseDouble(points));
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO autotrack SDK before handling it.
        ViewClickInjector.viewOnClick(this,v);
        if (v.getId() == R.id.ll_login) {
            // Only the points area checks isFastClick; it returns early when that call is false.
            if (!ClickHelper.isFastClick()) {
                return;
            }
            if (UserUtil.Companion.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(mContext);
                return;
            }
            if (UserUtil.Companion.isLogin()) {
                Intent intent = new Intent(mContext, PointRecodeActivity.class);
                mContext.startActivity(intent);
            } else {
                // When not logged in, getLoginOpen false opens the code login screen, and true
                // starts the one-click login flow instead.
                if (!UserUtil.Companion.getLoginOpen()) {
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    OneClickLoginManager.Companion.getInstance().toLoginAuth();
                }
            }

        } else if (v.getId() == R.id.tv_order) {
            // The orders entry runs the same consent and login checks, ending at OrderActivity
            // when logged in.
            if (UserUtil.Companion.isFirstAndAgree()) {
                SecretDialogManager.getInstance().secretAlertDialog(mContext);
                return;
            }
            if (UserUtil.Companion.isLogin()) {
                Intent intent = new Intent(mContext, OrderActivity.class);
                mContext.startActivity(intent);
            } else {
                if (!UserUtil.Companion.getLoginOpen()) {
                    Intent intent = new Intent(mContext, CodeLoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    OneClickLoginManager.Companion.getInstance().toLoginAuth();
                }
            }
        }
    }

}
