/*
 * Shows an identity-card confirmation screen and fills the card photos, name, number and validity
 * dates from a JSON "data" extra, or from a posted card-info request when that extra is null or
 * empty. Both setData and the name field's watcher call change, which enables Next only when the
 * name, number and date texts are all non-empty. Pressing Next checks the name and the agreement
 * toggle, which may go through a dialog, then idCardInfoUpdate posts the card fields and opens
 * face attestation. mIdCardScanResultEntity is the state shared between loading and submitting.
 */
package com.example.borrower.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.example.borrower.R
import com.example.borrower.control.IdentityCardAttestationTwoControl
import com.example.borrower.databinding.BActivityIdentityCardAttestationTwoBinding
import com.example.borrower.dialog.IdentityPrivateDialog
import com.example.borrower.entity.IdCardScanResultEntity
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.xc.base.extension.getPx
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlideUtil
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil
import java.util.HashMap

@Deprecated("废弃，请使用IdentityCardAttestationActivity")
class IdentityCardAttestationTwoActivity : BaseActivity() {

    private lateinit var vb: BActivityIdentityCardAttestationTwoBinding
    private var mControl: IdentityCardAttestationTwoControl? = null
    /**
     * Holds the last entity given to setData; idCardInfoUpdate reads its card fields and image
     * paths, and when it is null the user goes straight to face attestation.
     */
    var mIdCardScanResultEntity: IdCardScanResultEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.b_activity_identity_card_attestation_two
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // init and initView both dereference vb, so they must run after this assignment or the
        // lateinit access throws.
        vb = getDataBinding() as BActivityIdentityCardAttestationTwoBinding
    }

    override fun init() {
        super.init()
        // 初始化控制类
        mControl = IdentityCardAttestationTwoControl(context, vb).apply {
            init()
        }
    }

    override fun initView() {
        super.initView()
        val json = intent.getStringExtra("data")
        vb.hnvHead.setHead("身份认证") { finish() }
        vb.hnvHead.setTransBg()
        // 金额显示
        vb.tvMoney.text = "${StringUtil.addComma(UserUtil.getUserStatus()?.amount)}元"
        // Next starts dimmed and disabled; change turns it back on once the name, number and date
        // are all filled.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false

        // With no usable extra, the saved card info is fetched from the server; otherwise the JSON
        // is parsed locally without a request.
        if (json.isNullOrEmpty()){
            idCardInfo();
        }else{
            mIdCardScanResultEntity = Gson().fromJson(json, IdCardScanResultEntity::class.java)
            setData(mIdCardScanResultEntity!!)
        }
    }


    override fun initViewEvent() {
        super.initViewEvent()
        vb.llAgree.onClick {
            vb.ivAgree.isSelected = !vb.ivAgree.isSelected
        }
        // Only the name is watched because it is the editable field; the number and date are set
        // in code, and setData calls change itself after setting them.
        vb.tvName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                change()
            }
        })
        vb.tvNext.onClick {
            val str=vb.tvName.text
            if (str.isEmpty()){
                ToastUtils.show("请输入姓名~")
                return@onClick
            }

            // Without agreement the dialog is shown and this click stops; confirming selects the
            // toggle and runs the same update, so the user need not press Next again.
            if (!vb.ivAgree.isSelected) {
                val identityPrivateDialog = IdentityPrivateDialog(this@IdentityCardAttestationTwoActivity)
                identityPrivateDialog.show()
                identityPrivateDialog.setOnConfirmCallback {
                    vb.ivAgree.isSelected = true
                    idCardInfoUpdate()
                }
                return@onClick
            }

            idCardInfoUpdate()
        }
    }

    private fun  idCardInfo(){
        showDialog();
        val mPostDetailMap: MutableMap<String, Any> = HashMap()
        // Posts an empty map; when the entity is null the views stay empty and Next stays
        // disabled, while both callbacks dismiss the loading dialog.
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_ID_CARD_INFO,
                mPostDetailMap, false, "身份证信息更新",
                object : NetRespCallBack<IdCardScanResultEntity?>() {
                    override fun onSuccess(statusCode: String, entity: IdCardScanResultEntity?) {
                        if (entity != null) {
                            setData(entity)
                        }
                        dismissDialog()
                    }

                    override fun onError(statusCode: String, message: String) {
                        super.onError(statusCode, message)
                        dismissDialog()
                    }
                }, true)
    }

    /**
     * A null entity clears the stored entity but leaves the views as they were.
     */
    private fun setData(entity: IdCardScanResultEntity?){
        mIdCardScanResultEntity=entity
        entity?.let {
            GlideUtil.loadRoundedCorners(vb.ivSfzPortrait, context = this, url = it.facePicUrl, radius = 8.getPx(), crop = false)
            GlideUtil.loadRoundedCorners(vb.ivSfzNationalEmblem, context = this, url = it.nationPicUrl, radius = 8.getPx(), crop = false)
            vb.tvName.setText(it.name)
            vb.tvIdCard.setText(it.certNo)
            // This only ever turns the long-term toggle on, so a card without "长期" keeps any
            // earlier selection.
            if (it.certEndDay?.contains("长期")==true){
                vb.ivLongTerm.isSelected=true
            }
            // Null fields appear as "null" in this template, so the date text is never empty after
            // setData and change then depends only on the name and number.
            vb.tvDate.text = "${it.certStartDay}至${it.certEndDay}"
            change()
        }
    }

    private fun idCardInfoUpdate(){
        // Without a portrait scan path no request is sent, and face attestation opens while this
        // screen stays on the back stack.
        if (mIdCardScanResultEntity?.portraitScanPath.isNullOrEmpty()){
            startActivity(Intent(this, FaceAttestationActivity::class.java))
            return
        }

        showDialog();
        val mPostDetailMap: MutableMap<String, Any> = HashMap()
        // The name comes from the edited field, the other values from the stored entity, with
        // missing ones sent as empty strings; permanent is the toggle's Boolean state.
        mPostDetailMap.put("name", vb.tvName.text.toString())
        mPostDetailMap.put("certNo", mIdCardScanResultEntity?.certNo?:"")
        mPostDetailMap.put("certStartDay", mIdCardScanResultEntity?.certStartDay?:"")
        mPostDetailMap.put("certEndDay", mIdCardScanResultEntity?.certEndDay?:"")
        mPostDetailMap.put("permanent", vb.ivLongTerm.isSelected)
        mPostDetailMap.put("gender", mIdCardScanResultEntity?.gender?:"")
        mPostDetailMap.put("nation", mIdCardScanResultEntity?.nation?:"")
        mPostDetailMap.put("certOrg", mIdCardScanResultEntity?.certOrg?:"")
        mPostDetailMap.put("certAddress", mIdCardScanResultEntity?.certAddress?:"")
        // The portrait and emblem scan paths are sent under the keys facePicPath and
        // nationPicPath.
        mPostDetailMap.put("facePicPath", mIdCardScanResultEntity?.portraitScanPath?:"")
        mPostDetailMap.put("nationPicPath", mIdCardScanResultEntity?.nationalEmblemPath?:"")
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_ID_CARD_INFO_UPDATE, mPostDetailMap,
                false, "身份证信息更新",
                object : NetRespCallBack<Any?>() {
                    override fun onSuccess(statusCode: String, entity: Any?) {
                        dismissDialog()
                        // On success this screen finishes, so Back does not return to it; on error
                        // the user stays here and can retry.
                        startActivity(Intent(this@IdentityCardAttestationTwoActivity, FaceAttestationActivity::class.java))
                        finish()
                    }

                    override fun onError(statusCode: String, message: String) {
                        super.onError(statusCode, message)
                        dismissDialog()
                    }
                }, true)
    }

    /**
     * Setting isEnabled to false also blocks clicks, so Next's handler runs only when all three
     * texts are filled; the 0.4 alpha is the visible sign of this.
     */
    private fun change(){
        if (vb.tvName.text.toString().isNotEmpty() && vb.tvIdCard.text.toString().isNotEmpty()
            && vb.tvDate.text.toString().isNotEmpty()){
            vb.tvNext.alpha = 1f
            vb.tvNext.isEnabled = true
        }else{
            vb.tvNext.alpha = 0.4f
            vb.tvNext.isEnabled = false
        }
    }
}
