/*
 * Screen for adding a new delivery address, or editing and deleting an existing one, chosen by the
 * "isEdit" and "mAddressId" intent extras. In edit mode onInit fetches the saved address,
 * showAddressData fills the form, and the province tree and street list are then fetched again so
 * the saved codes resolve into the four region entities. In add mode the bottom picker fills those
 * entities: onProvinceSelected and onCitySelected fill the next level from child lists already in
 * memory, onCountySelected fetches streets over the network, and onAddressSelected stores the
 * final choice. Save checks the form and posts it, and delete asks for confirmation first. Each
 * request opens the loading dialog before it is sent, and its callbacks close it.
 */
package cpm.xc.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.hjq.toast.ToastUtils;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.CXAlertDialog;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.HeadNavigationView;
import com.xc.mall.R;

import cpm.xc.mall.bean.AddressEntity;
import cpm.xc.mall.bean.ShengShiQuEntity;
import cpm.xc.mall.ui.dialog.address.BottomAddressSelectorDialog;
import cpm.xc.mall.ui.dialog.address.OnAddressSelectedListener;

import java.util.List;
import java.util.Map;

/**
 *  新增或编辑 收货地址
 */
public class AddAndEditUserAddressActivity extends BaseActivity implements View.OnClickListener, OnAddressSelectedListener {

    private HeadNavigationView hnv;
    private EditText mEtName;
    private EditText mEtPhone;
    private LinearLayout mLlCity;
    private TextView mTvCity;
    private EditText mEtAddress;
    private Switch mDefaultSwitch;
    private SuperButton mBtbSave;
    private LinearLayout mLlDel;
    /**
     * Set only in showAddressData; the edit-mode lookups read its saved province, city, area and
     * town codes, so they must run after it is assigned.
     */
    private AddressEntity mAddressEntity;
    /**
     * Both values come from intent extras in onInit; mAddressId stays 0 when the extra is missing
     * and is sent as "id" only when isEdit is true.
     */
    private boolean isEdit=false;
    private int mAddressId=0;
    private int mUserId;
    private List<ShengShiQuEntity> mProvinceList;//省
    private List<ShengShiQuEntity> mCityList;//市
    private List<ShengShiQuEntity> mAreaList;//县/区
    /**
     * Overwritten by every street query, including one for a county the user opens in the picker
     * and then abandons.
     */
    private List<ShengShiQuEntity> mTownList;//街道
    /**
     * Kept apart from mTownList so that reopening the picker can still find mTown's index after a
     * later county pick has replaced mTownList without being confirmed.
     */
    private List<ShengShiQuEntity> mSelectedTownList;//已选街道所在的街道列表
    /**
     * Save and the picker restore both need all four of these to be non-null; a partial selection
     * counts as no selection.
     */
    private ShengShiQuEntity mProvince ;//省
    private ShengShiQuEntity mCity ;//市
    private ShengShiQuEntity mArea ;//县/区
    private ShengShiQuEntity mTown ;//街道
    private BottomAddressSelectorDialog mBottomAddressSelectorDialog;

    /**
     * Starts add mode only; edit mode also needs "isEdit" set to true and "mAddressId", which this
     * helper does not put.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddAndEditUserAddressActivity.class);
        intent.putExtra("isEdit",false);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_and_edit_user_address;
    }
    @Override
    protected void onInit(Bundle savedInstanceState) {
        mAddressId=getIntent().getIntExtra("mAddressId",0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        hnv=findViewById(R.id.hnvHead);
        mEtName=findViewById(R.id.et_name);
        mEtPhone=findViewById(R.id.et_phone);
        mLlCity=findViewById(R.id.ll_city);
        mTvCity=findViewById(R.id.tv_city);
        mEtAddress=findViewById(R.id.et_address);
        mDefaultSwitch=findViewById(R.id.open_switch);
        mBtbSave=findViewById(R.id.sbtn_save);
        mLlDel=findViewById(R.id.ll_del);

        hnv.setHead("收货地址", () -> {
            finish();
            return null;
        });

        mLlCity.setOnClickListener(this);
        mBtbSave.setOnClickListener(this);
        mLlDel.setOnClickListener(this);
        //是否编辑地址
        if(isEdit){
            // The loading dialog opened here is closed by the edit-info request's callbacks.
            showDialog();
            queryAddressEditInfo(mAddressId);
            mLlDel.setVisibility(View.VISIBLE);
        }else {
            // In add mode the default flag starts off and the delete row is hidden, because there
            // is no saved address id to delete.
            mDefaultSwitch.setChecked(false);
            mLlDel.setVisibility(View.GONE);
        }
        // 初始化Dialog
        mBottomAddressSelectorDialog = new BottomAddressSelectorDialog(this);
        mBottomAddressSelectorDialog.setOnAddressSelectedListener(this);
    }

    private void showAddressData(AddressEntity entity) {
        mAddressEntity = entity;
        showDialog();
        // In edit mode the province tree is fetched again so mProvince, mCity, mArea and mTown can
        // be rebuilt from the saved codes. Save then passes validation without the user
        // reselecting. The loading dialog opened here is closed by the street query this lookup
        // triggers, or by the tree query when no area matches or it fails.
        queryEditAddressPickerInfo();
        mEtName.append(mAddressEntity.getConsigneeName());
        mEtPhone.append(mAddressEntity.getConsigneePhone());
        // The label is filled straight from the saved names, before the tree lookup has rebuilt
        // the region entities, so it can show a region even if the later code matching fails.
        mTvCity.setText(mAddressEntity.getProvinceName()+" "+mAddressEntity.getCityName()
                +" "+mAddressEntity.getAreaName() +" "+mAddressEntity.getTownName());
        mEtAddress.append(mAddressEntity.getAddress());
        mDefaultSwitch.setChecked(mAddressEntity.isDefaultFlag());
    }

    /**
     * 查询可编辑的地址信息
     */
    private void queryAddressEditInfo(int addressId){
        Map<String, Object> params = new ArrayMap<>();
        // The server looks up the address by the "userConsigneeId" key.
        params.put("userConsigneeId",addressId);
        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ADDRESS_EDIT_INFO, params, false, "查询可编辑的地址信息", new NetRespCallBack<AddressEntity>() {
            @Override
            public void onSuccess(String code, AddressEntity entity) {
                // The dialog is closed here and showAddressData opens it again for the tree
                // lookup; a null entity leaves the form empty.
                dismissDialog();
                if (entity != null) {
                    showAddressData(entity);
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                ToastUtil.showShortToast(msg);
                dismissDialog();
            }
        });
    }

    /**
     * 请求省市区三级信息
     */
    private void queryAddressPickerInfo(){
        NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_ADDRESS_CONFIG, "省市区", new NetRespCallBack<List<ShengShiQuEntity>>() {
            @Override
            public void onSuccess(String code, List<ShengShiQuEntity> data) {
                // When the tree is null or empty the selector is not shown and mProvinceList is
                // not given a non-empty list, so the next tap on the city row sends the request
                // again.
                dismissDialog();
                if (data != null) {
                    mProvinceList = data;
                    if (mProvinceList != null && mProvinceList.size() > 0) {
                        mBottomAddressSelectorDialog.show();
                        mBottomAddressSelectorDialog.getSelector().setProvinces(mProvinceList);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                ToastUtil.showShortToast(msg);
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this,v);
        int id = v.getId();
        if (id == R.id.ll_city) {
            // A tree that is already loaded is reused; otherwise the tap only fetches it, and the
            // selector opens once the fetch succeeds.
            if (mProvinceList != null && mProvinceList.size() > 0) {
                mBottomAddressSelectorDialog.show();
                // Reopening with a complete selection restores every level. Cities and areas come
                // from the chosen parents' child lists, and streets come from mSelectedTownList,
                // the street list the chosen street was taken from. indexOf returns -1 for an
                // entry not found in its list.
                if (mProvince != null && mCity != null && mArea != null && mTown != null) {
                    // For example, if mCity is the third entry of its province's child list, c is
                    // 2; an entry that is not found gives -1.
                    int p = mProvinceList.indexOf(mProvince);
                    int c = mProvince.getChinaAreaList().indexOf(mCity);
                    int a = mCity.getChinaAreaList().indexOf(mArea);
                    int t = mSelectedTownList.indexOf(mTown);
                    mBottomAddressSelectorDialog.getSelector().setAddressSelector(
                            mProvinceList, p,
                            mProvince.getChinaAreaList(), c,
                            mCity.getChinaAreaList(), a,
                            mSelectedTownList, t);
                } else {
                    mBottomAddressSelectorDialog.getSelector().setProvinces(mProvinceList);
                }

            }else {
                showDialog();
                queryAddressPickerInfo();
            }
        } else if (id == R.id.sbtn_save) {
            // 获取名字
            String trim = mEtName.getText().toString().trim();
            // The checks run in a fixed order: name, phone present, phone format, full region,
            // then detail address. The first failure shows a toast and returns before any request
            // or loading dialog.
            String phone = mEtPhone.getText().toString().trim();
            String toString = mEtAddress.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.showShortToast("请填写收货人姓名!");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("请填写收货人手机号!");
                return;
            }else if (!Utility.checkIsPhoneNumber(phone)) {
                ToastUtils.show("手机号输入有误");
                return;
            }
            // The empty branch means a full four-level selection simply passes on to the next
            // check.
            if (mProvince != null && mCity != null && mArea != null && mTown != null) {
            }
            else {
                ToastUtil.showShortToast("请选择省市区街道!");
                return;
            }
            if (TextUtils.isEmpty(toString)) {
                ToastUtil.showShortToast("请填写收货人详细地址!");
                return;
            }
            // 注意 新增和编辑 传参是不一样的
            showDialog();
            addOrEditAddress(trim,phone,mProvince, mCity, mArea,mTown,toString);
        } else if (id == R.id.ll_del) {
            // Cancel has a null listener, so it only closes the dialog; confirm sends the delete
            // with the id read from the intent.
            new CXAlertDialog(this)
                    .setDialogTitle("删除地址")
                    .setMessage("确认删除此地址？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            DialogInjector.dialogOnClick(this,dialogInterface,i);
                            showDialog();
                            delAddress(mAddressId);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * 删除地址
     */
    private void delAddress(int addressId){
        Map<String, Object> params = new ArrayMap<>();
        params.put("userConsigneeId",addressId);
        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ADDRESS_DEL, params, false, "删除收货地址", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                dismissDialog();
                // The toast, RESULT_OK and finish all run one second after success, on a Handler
                // created on the thread that runs this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("删除成功!");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                ToastUtils.show(msg);
                dismissDialog();
            }
        });
    }

    /**
     * 新增/修改收货地址
     */
    private void addOrEditAddress(String mName,String mPhone,ShengShiQuEntity aShengShi,
                                  ShengShiQuEntity aShi,ShengShiQuEntity aQu,ShengShiQuEntity aJieDao,String mAddress) {
        Map<String, Object> params = new ArrayMap<>();
        // Adding and editing use the same request; the only difference in parameters is this "id"
        // entry.
        if(isEdit){
            params.put("id",mAddressId);
        }
        params.put("consigneeName", mName);
        params.put("consigneePhone", mPhone);
        //所选省
        params.put("provinceCode", aShengShi.getAreaCode());
        params.put("provinceName", aShengShi.getName());
        //所选市
        params.put("cityCode", aShi.getAreaCode());
        params.put("cityName", aShi.getName());
        //所选区
        params.put("areaCode", aQu.getAreaCode());
        params.put("areaName", aQu.getName());
        //所选街道
        params.put("townCode", aJieDao.getAreaCode());
        params.put("townName", aJieDao.getName());
       //详细信息
        params.put("address", mAddress);
        //是否默认
        params.put("defaultFlag", mDefaultSwitch.isChecked());

        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ADDRESS_ADD_OR_EDIT, params, false, "收货地址添加编辑", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                dismissDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isEdit){
                            ToastUtils.show("地址编辑成功!");
                        }else{
                            ToastUtils.show("地址新增成功!");
                        }

                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                ToastUtils.show(msg);
                dismissDialog();
            }
        });
    }
    /**
     * 选择省市区各项后的回调
     */
    @Override
    public void onAddressSelected(ShengShiQuEntity aProvince, ShengShiQuEntity aCity, ShengShiQuEntity aArea,ShengShiQuEntity aTown) {
        // These four are only assigned together, which keeps the all-non-null check in onClick
        // meaningful.
        mProvince = aProvince;
        mCity = aCity;
        mArea = aArea;
        mTown = aTown;
        // Keeps the street list that was current when the selection was confirmed; it is the list
        // onClick searches for mTown's index.
        mSelectedTownList = mTownList;
        mTvCity.setText(mProvince.getName()+" "+mCity.getName()+" "+mArea.getName()+" "+mTown.getName());
        mBottomAddressSelectorDialog.dismiss();
    }


    @Override
    public void onProvinceSelected(ShengShiQuEntity province) {
        // The loading dialog is opened and closed inside this call because the cities come from
        // the province's own child list and need no request.
        showDialog();
        mCityList = province.getChinaAreaList();
        if(mCityList!=null&&mCityList.size()>0){
            for (ShengShiQuEntity shiQuEntity : mCityList) {
                // Each city is tagged with its parent's code; an empty or null child list leaves
                // the selector's city level unchanged.
                shiQuEntity.setParent_adcode(province.getAreaCode());
            }
            mBottomAddressSelectorDialog.getSelector().setCities(mCityList);
        }
        dismissDialog();

    }

    @Override
    public void onCitySelected(ShengShiQuEntity city) {
        showDialog();
        mAreaList = city.getChinaAreaList();
        if(mAreaList!=null&&mAreaList.size()>0){
            for (ShengShiQuEntity shiQuEntity : mAreaList) {
                // Same tagging as for cities, here with the city's code on each area.
                shiQuEntity.setParent_adcode(city.getAreaCode());
            }
            mBottomAddressSelectorDialog.getSelector().setCountries(mAreaList);
        }
        dismissDialog();

    }

    @Override
    public void onCountySelected(ShengShiQuEntity county) {
        showDialog();
        // The loading dialog opened here is closed by queryAddressTown's callbacks.
        queryAddressTown(county);
    }

    @Override
    public void close() {

        // Only dismisses the picker; any earlier confirmed selection stays in the fields.
        mBottomAddressSelectorDialog.dismiss();
    }

    /**
     * 查询街道
     */
    private void queryAddressTown(ShengShiQuEntity county) {
        Map<String, Object> params = new ArrayMap<>();
        // The county code goes both into the query parameters and onto the end of the URL path.
        params.put("areaCode", county.getAreaCode());
        params.put("level", 1);

        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ADDRESS_TOWN_CONFIG + county.getAreaCode(), params, false,"街道", new NetRespCallBack<List<ShengShiQuEntity>>() {
            @Override
            public void onSuccess(String code, List<ShengShiQuEntity> data) {
                dismissDialog();
                if (data != null) {
                    mTownList = data;
                    // A null or empty street list leaves the selector's street level as it was,
                    // and mTownList keeps the empty list if one came back.
                    if (mTownList != null && mTownList.size() > 0) {
                        for (ShengShiQuEntity town : mTownList) {
                            town.setParent_adcode(county.getAreaCode());
                        }
                        mBottomAddressSelectorDialog.getSelector().setTowns(mTownList);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                ToastUtil.showShortToast(msg);
                dismissDialog();
            }
        });
    }


    /**
     * 查询省市区街道信息 配合编辑地址功能使用
     */
    private void queryEditAddressPickerInfo() {
        // Unlike queryAddressPickerInfo, success here does not show the selector, and it closes the
        // loading dialog only when no area matched (otherwise the street query closes it).
        NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_ADDRESS_CONFIG, "省市区", new NetRespCallBack<List<ShengShiQuEntity>>() {
            @Override
            public void onSuccess(String code, List<ShengShiQuEntity> data) {

                if (data != null) {
                    mProvinceList = data;
                    if (mProvinceList != null && mProvinceList.size() > 0) {
                        // The province, city and area loops match by code equality and keep
                        // looping after a match. If codes repeat, the last match wins, and a
                        // street query is sent for each matching area.
                        for (ShengShiQuEntity shiQuEntity : mProvinceList) {
                            // 找到对应的省
                            if (shiQuEntity.getAreaCode().equals(mAddressEntity.getProvinceCode())) {
                                mProvince = shiQuEntity;
                                mCityList = mProvince.getChinaAreaList();

                                // 找到对应的市
                                if (mCityList != null && mCityList.size() > 0) {
                                    for (ShengShiQuEntity sQuEntity : mCityList) {
                                        if(sQuEntity.getAreaCode().equals(mAddressEntity.getCityCode())) {
                                            mCity = sQuEntity;
                                            mAreaList = mCity.getChinaAreaList();

                                            // 找到对应的县区
                                            if (mAreaList != null && mAreaList.size() > 0) {
                                                for (ShengShiQuEntity aQuEntity : mAreaList) {
                                                    if (aQuEntity.getAreaCode().equals(mAddressEntity.getAreaCode())) {
                                                        mArea = aQuEntity;
                                                        // Passes the saved area code rather than the matched
                                                        // entity's code; the two are equal here because the
                                                        // match required it.
                                                        queryEditAddressTown(mAddressEntity.getAreaCode());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // mArea is still null only when the loops matched no area, so no street query is
                // pending and this callback has to close the dialog itself.
                if (mArea == null) {
                    dismissDialog();
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                ToastUtil.showShortToast(msg);
                dismissDialog();
            }
        });
    }

    /**
     * 查询街道 配合编辑地址功能使用
     */
    private void queryEditAddressTown(String countyCode) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("areaCode", countyCode);
        params.put("level", 1);

        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ADDRESS_TOWN_CONFIG + countyCode, params, false, "街道", new NetRespCallBack<List<ShengShiQuEntity>>() {

            @Override
            public void onSuccess(String code, List<ShengShiQuEntity> data) {
                // The dialog closes before the list is processed; this is the end of the loading
                // sequence that showAddressData started.
                dismissDialog();
                if (data != null) {
                    mTownList = data;
                    // Also set here so that reopening the picker after an edit load can restore
                    // the street index without the user picking again.
                    mSelectedTownList = data;
                    if (mTownList != null && mTownList.size() > 0) {
                        for (ShengShiQuEntity shiQuEntity : mTownList) {
                            // If no street matches the saved town code, mTown stays null and Save
                            // asks the user to pick the region again.
                            if (shiQuEntity.getAreaCode().equals(mAddressEntity.getTownCode())) {
                                mTown = shiQuEntity;
                            }
                            // Every street is tagged with the county code, whether or not it
                            // matched.
                            shiQuEntity.setParent_adcode(countyCode);
                        }

                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Unlike the other requests, a failure here shows no toast; only the loading
                // dialog is closed.
                super.onError(code, msg);
                dismissDialog();
            }
        });
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }
}
