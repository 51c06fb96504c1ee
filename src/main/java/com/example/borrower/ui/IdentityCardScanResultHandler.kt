/*
 * Applies a polled identity card scan result to its owning activity according to its status. A
 * SUCCEED result is checked against the side in owner.mTypeRequestId, and its fields are then
 * merged into owner.mIdCardScanResultEntity. FAILED resets both card sides. A null result or any
 * other status queries ocrIdCardScanResult again, so each call is one step of a polling loop.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdCardScanResultEntity
import com.hjq.toast.ToastUtils
import com.xc.base.extension.getStringToDate
import com.xc.base.extension.hide
import com.xc.base.extension.show
import com.xc.base.extension.toast

class IdentityCardScanResultHandler(private val owner: IdentityCardAttestationActivity) :
    (IdCardScanResultEntity?) -> Unit {
    override fun invoke(result: IdCardScanResultEntity?) {
        if (result != null && result.status == "SUCCEED") {
            // A scan carrying data of the other card side is rejected
            if (owner.mTypeRequestId == 0) {
                // Side 0 needs an empty certStartDay. When it is present, setFailed runs and the
                // return skips the merge and dismissDialog.
                if (result.certStartDay.isNullOrEmpty()) {
                    owner.vb.clSfzPortrait.hide()
                    owner.vb.tvSfzPortrait.show()
                } else {
                    owner.setFailed()
                    return
                }
            } else if (owner.mTypeRequestId == 1) {
                // Side 1 needs an empty certNo. Any other mTypeRequestId value skips both checks.
                if (result.certNo.isNullOrEmpty()) {
                    owner.vb.clSfzNationalEmblem.hide()
                    owner.vb.tvSfzNationalEmblem.show()
                } else {
                    owner.setFailed()
                    return
                }
            }

            // Only non-null fields overwrite, so values kept from the other side's scan survive.
            result.name?.let { owner.mIdCardScanResultEntity.name = it }
            result.certNo?.let { owner.mIdCardScanResultEntity.certNo = it }
            result.certStartDay?.let { owner.mIdCardScanResultEntity.certStartDay = it }
            result.certEndDay?.let {
                val endTime = getStringToDate(it, "yyyy.MM.dd")
                if (!it.contains("长期")) {
                    // Warn when the card expires within 90 days
                    if (endTime / 1000 - System.currentTimeMillis() / 1000 < 60 * 60 * 24 * 90) {
                        owner.toast("您的身份证有效期不符合借款要求，请重新上传")
                    }
                }
                // Stored even after the warning, so the toast does not reject the card.
                owner.mIdCardScanResultEntity.certEndDay = it
            }
            result.gender?.let { owner.mIdCardScanResultEntity.gender = it }
            result.nation?.let { owner.mIdCardScanResultEntity.nation = it }
            result.certAddress?.let { owner.mIdCardScanResultEntity.certAddress = it }
            result.certOrg?.let { owner.mIdCardScanResultEntity.certOrg = it }
            owner.mIdCardScanResultEntity.facePicUrl = owner.mPortraitScan
            owner.mIdCardScanResultEntity.nationPicUrl = owner.mNationalEmblem
            owner.mIdCardScanResultEntity.portraitScanPath = owner.mPortraitScanPath
            owner.mIdCardScanResultEntity.nationalEmblemPath = owner.mNationalEmblemPath

            owner.setData()
            owner.change()
            owner.dismissDialog()
        } else if (result?.status == "FAILED") {
            // Both sides return to placeholder images with their upload areas visible, so both
            // must be scanned again.
            owner.mIdCardScanResultEntity = IdCardScanResultEntity()
            owner.vb.clData.hide()
            owner.vb.ivSfzPortrait.setImageResource(com.xc.base.R.drawable.img_sfz_portrait)
            owner.vb.tvSfzPortrait.hide()
            owner.vb.clSfzPortrait.show()
            owner.vb.ivSfzNationalEmblem.setImageResource(com.xc.base.R.drawable.img_sfz_national_emblem)
            owner.vb.tvSfzNationalEmblem.hide()
            owner.vb.clSfzNationalEmblem.show()
            owner.mPortraitScan = ""
            owner.mNationalEmblem = ""
            owner.setData()
            owner.change()
            ToastUtils.show("身份证验证失败，请重新上传身份证~")
            owner.dismissDialog()
        } else {
            // Counts the attempt, then re-queries with the same request ids.
            owner.mFrequency++
            owner.ocrIdCardScanResult(owner.mRequestId, owner.mTypeRequestId)
        }
    }
}
