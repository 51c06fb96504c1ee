/*
 * Handles one poll of an ID card recognition result. A SUCCEED result is checked against the side
 * in mTypeRequestId, merged field by field into mIdCardScanResultEntity, and shown through setData
 * and change. FAILED clears both sides. Any other status, including a null entity, raises
 * mFrequency and queries again with mRequestId.
 */
package com.example.borrower.ui

import com.example.borrower.entity.IdCardScanResultEntity
import com.hjq.toast.ToastUtils
import com.xc.base.extension.getStringToDate
import com.xc.base.extension.hide
import com.xc.base.extension.show
import com.xc.base.extension.toast

internal class ScanResultHandler(private val activity: IdentityCardAttestationKsActivity) : (IdCardScanResultEntity?) -> Unit {
    override fun invoke(entity: IdCardScanResultEntity?) {
        if (entity != null && entity.status == "SUCCEED") {
            // A value of 0 is the portrait side and 1 the emblem side, matching what the front and
            // back scan actions pass; other values skip both side checks but still merge.
            if (activity.mTypeRequestId == 0) {
                // The portrait side carries no validity period; if one was read, the wrong side was scanned
                if (!entity.certStartDay.isNullOrEmpty()) {
                    // Returning here leaves the stored entity and both sides' views unchanged.
                    activity.setFailed()
                    return
                }
                activity.vb.clSfzPortrait.hide()
                activity.vb.tvSfzPortrait.show()
            } else if (activity.mTypeRequestId == 1) {
                // The national emblem side carries no ID number; if one was read, the wrong side was scanned
                if (!entity.certNo.isNullOrEmpty()) {
                    activity.setFailed()
                    return
                }
                activity.vb.clSfzNationalEmblem.hide()
                activity.vb.tvSfzNationalEmblem.show()
            }
            // Only non-null fields overwrite, so fields read from the other side's earlier scan
            // survive this merge.
            entity.name?.let { activity.mIdCardScanResultEntity.name = it }
            entity.certNo?.let { activity.mIdCardScanResultEntity.certNo = it }
            entity.certStartDay?.let { activity.mIdCardScanResultEntity.certStartDay = it }
            entity.certEndDay?.let { certEndDay ->
                val stringToDate = getStringToDate(certEndDay, "yyyy.MM.dd")
                // End dates containing this fixed text skip the expiry check but are still stored
                // below.
                if (!certEndDay.contains("\u957f\u671f")) {
                    val l = 1000
                    // Warn when less than 90 days of validity remain
                    if (stringToDate / l - System.currentTimeMillis() / l < 7776000L) {
                        activity.toast("\u60a8\u7684\u8eab\u4efd\u8bc1\u6709\u6548\u671f\u4e0d\u7b26\u5408\u501f\u6b3e\u8981\u6c42\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20")
                    }
                }
                activity.mIdCardScanResultEntity.certEndDay = certEndDay
            }
            entity.gender?.let { activity.mIdCardScanResultEntity.gender = it }
            entity.nation?.let { activity.mIdCardScanResultEntity.nation = it }
            entity.certAddress?.let { activity.mIdCardScanResultEntity.certAddress = it }
            entity.certOrg?.let { activity.mIdCardScanResultEntity.certOrg = it }
            // Image URLs and local paths are copied from the activity on every success, whichever
            // side was scanned.
            activity.mIdCardScanResultEntity.facePicUrl = activity.mPortraitScan
            activity.mIdCardScanResultEntity.nationPicUrl = activity.mNationalEmblem
            activity.mIdCardScanResultEntity.portraitScanPath = activity.mPortraitScanPath
            activity.mIdCardScanResultEntity.nationalEmblemPath = activity.mNationalEmblemPath
            activity.setData()
            activity.change()
            activity.dismissDialog()
        } else if (entity?.status == "FAILED") {
            // A fresh entity and reset images and labels on both sides mean both sides must be
            // uploaded again.
            activity.mIdCardScanResultEntity = IdCardScanResultEntity()
            activity.vb.clData.hide()
            activity.vb.ivSfzPortrait.setImageResource(com.xc.base.R.drawable.img_sfz_portrait)
            activity.vb.tvSfzPortrait.hide()
            activity.vb.clSfzPortrait.show()
            activity.vb.ivSfzNationalEmblem.setImageResource(com.xc.base.R.drawable.img_sfz_national_emblem)
            activity.vb.tvSfzNationalEmblem.hide()
            activity.vb.clSfzNationalEmblem.show()
            activity.mPortraitScan = ""
            activity.mNationalEmblem = ""
            activity.setData()
            activity.change()
            activity.dismissDialog()
            ToastUtils.show("\u8eab\u4efd\u8bc1\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\u8eab\u4efd\u8bc1~")
        } else {
            // Recognition still in progress: query the result again
            activity.mFrequency++
            activity.ocrIdCardScanResult(activity.mRequestId, activity.mTypeRequestId)
        }
    }
}
