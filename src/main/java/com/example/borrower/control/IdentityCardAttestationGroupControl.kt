/*
 * Wraps the network calls and image capture behind an identity-card verification screen: fetching
 * agreements, shooting or picking a card photo, uploading a file and requesting OCR of it. Each
 * network method posts through NetReqUtils and reports back through two lambdas: a success lambda
 * that receives the parsed data, and an error lambda that receives the message or an empty string.
 * dialogSelectPhoto shows a bottom sheet. Its camera option walks a stored permission state before
 * opening the camera, and its gallery option calls setImg. Both paths compress the image with
 * Luban and hand the compressed file's absolute path to the caller. The class chains none of these
 * calls itself, so the order is left to the caller.
 */
package com.example.borrower.control

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.example.borrower.databinding.BActivityIdentityCardAttestationGroupBinding
import com.example.borrower.databinding.BDialogIdentityCardPhotoBinding
import com.example.borrower.entity.IdCardScanResultEntity
import com.example.borrower.entity.IdentityFileEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xc.base.entity.AgreementListEntity
import com.xc.base.entity.IdCardScanEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.toast
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.imgload.GlidePhotoEngine
import com.xc.base.manager.DialogManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.utils.UserUtil
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Holds the context, screen binding and permission launcher used by the methods below. mContext
 * may be null, and then dialogSelectPhoto shows nothing.
 */
class IdentityCardAttestationGroupControl(
    val mContext: Context?,
    val vb: BActivityIdentityCardAttestationGroupBinding,
    val mLauncherRequestPermission: LauncherRequestPermission
) {

    fun init() {
    }

    /**
     * Posts the fixed parameter scene = 2 to AGREEMENT_LIST and passes the parsed list, which may
     * be null, straight to block.
     */
    fun agreementList(block: (List<AgreementListEntity>?) -> Unit, error: (String) -> Unit) {
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.AGREEMENT_LIST, HashMap<String, Any>().apply {
                put("scene", 2)
            }, false, "协议查询",
            object : NetRespCallBack<List<AgreementListEntity>>() {
                override fun onSuccess(code: String, data: List<AgreementListEntity>?) {
                    block.invoke(data)
                }

                override fun onError(code: String, msg: String?) {
                    // The base handler runs before the caller's lambda, and a null msg reaches
                    // error as an empty string.
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }
            }, true)
    }

    //权限申请
    var permissionsTwo: Array<String> =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

    //选择拍照还是相册
    fun dialogSelectPhoto(blockString: (String) -> Unit) {
        // With a null mContext no dialog is built and blockString is never called.
        mContext?.let { context ->
            val bVb = BDialogIdentityCardPhotoBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
            // Sets up the dialog as a full-width, content-height sheet anchored to the bottom over
            // a half-dimmed background, then wires its two buttons.
            Dialog(context).apply {
                setContentView(bVb.root)
                transparentBackground()
                width(WindowManager.LayoutParams.MATCH_PARENT)
                height(WindowManager.LayoutParams.WRAP_CONTENT)
                dimAmount(0.5f)
                gravity(Gravity.BOTTOM)

                bVb.clPhotograph.onClick {
                    // Branches on the value stored by UserUtil.getPermission(3). 0 means never
                    // asked, per the inline note. 1 means agreed before. Any other value falls to
                    // the last branch.
                    if (UserUtil.getPermission(3) == 0) {//没询问过权限
                        // On first use an explanatory dialog is shown, and only its confirm block
                        // starts the system camera-permission request.
                        DialogManager.instance.show(
                            this@apply.context, "开启拍照权限用来上传身份证",
                            block = {
                                mLauncherRequestPermission.launch(
                                    arrayOf(Manifest.permission.CAMERA)
                                ) { isGranted ->
                                    if (isGranted) {//同意
                                        // Saves 1 with the same 3 that getPermission reads, so a
                                        // later tap finds the stored value 1 and goes through the
                                        // previously-agreed branch.
                                        UserUtil.savePermission(1, 3)
                                        // The camera permission is requested again inside the
                                        // grant callback, and only a grant there closes the sheet
                                        // and opens the camera.
                                        mLauncherRequestPermission.launch(
                                            arrayOf(Manifest.permission.CAMERA)
                                        ) { isGranted ->
                                            if (isGranted) {//同意
                                                // Dismissing only after a grant means that a refusal
                                                // leaves the sheet open for another choice.
                                                dismiss()
                                                //启动
                                                PictureSelector.create(mContext)
                                                    .openCamera(SelectMimeType.ofImage())
                                                    .setCompressEngine(CompressFileEngine { context, source, call ->
                                                        Luban.with(context).load(source)
                                                            .ignoreBy(100)
                                                            .setCompressListener(object :
                                                                OnNewCompressListener {
                                                                override fun onStart() {
                                                                }

                                                                // Luban hands over the compressed file here.
                                                                // ignoreBy(100) leaves images under 100 KB
                                                                // uncompressed, so a 300 KB shot is compressed while
                                                                // an 80 KB one passes through as it is.
                                                                override fun onSuccess(
                                                                    source: String,
                                                                    compressFile: File
                                                                ) {
                                                                    // Returning the path to PictureSelector completes
                                                                    // its compression step. blockString is called from
                                                                    // this callback, not from forResult, so the caller
                                                                    // receives the compressed path.
                                                                    call?.onCallback(
                                                                        source,
                                                                        compressFile.absolutePath
                                                                    )
                                                                    blockString(compressFile.absolutePath)
                                                                }

                                                                override fun onError(
                                                                    source: String,
                                                                    e: Throwable
                                                                ) {
                                                                    // A null path tells PictureSelector that compression
                                                                    // failed. blockString is not called, so the caller
                                                                    // gets no path for this photo.
                                                                    call?.onCallback(source, null)
                                                                }
                                                            }).launch()
                                                    })
                                                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                                        // The result list is not read here, because the path
                                                        // reaches the caller only through the compression
                                                        // callback.
                                                        override fun onResult(result: ArrayList<LocalMedia?>) {
                                                        }

                                                        override fun onCancel() {
                                                        }
                                                    })
                                            }
                                        }
                                    } else {//拒绝
                                        // A refusal shows a toast and saves 2. Since 2 is neither
                                        // 0 nor 1, the next tap skips the explanatory dialog and
                                        // goes to the hasPermissionsFile branch.
                                        this@apply.context.toast("请开启相机权限用来拍照~")
                                        UserUtil.savePermission(2, 3)
                                    }
                                }
                            })
                    } else if (UserUtil.getPermission(3) == 1) {//之前已同意
                        //请求权限
                        mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA))
                        { isGranted ->
                            if (isGranted) {//同意
                                // When permission was agreed before, the camera permission is
                                // requested directly without the explanatory dialog. The camera
                                // and compression flow that follows matches the first-time branch,
                                // including the 100 KB threshold.
                                dismiss()
                                //启动
                                PictureSelector.create(mContext)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCompressEngine(CompressFileEngine { context, source, call ->
                                        Luban.with(context).load(source)
                                            .ignoreBy(100)
                                            .setCompressListener(object : OnNewCompressListener {
                                                override fun onStart() {
                                                }

                                                override fun onSuccess(
                                                    source: String,
                                                    compressFile: File
                                                ) {
                                                    // Same hand-off as in the first-time branch:
                                                    // PictureSelector gets the compressed path first,
                                                    // then the caller gets it through blockString.
                                                    call?.onCallback(
                                                        source,
                                                        compressFile.absolutePath
                                                    )
                                                    blockString(compressFile.absolutePath)
                                                }

                                                override fun onError(
                                                    source: String,
                                                    e: Throwable
                                                ) {
                                                    call?.onCallback(source, null)
                                                }
                                            }).launch()
                                    })
                                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                        override fun onResult(result: ArrayList<LocalMedia?>) {
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                            }
                        }
                    } else {
                        //是否开启权限
                        if (this@apply.context.hasPermissionsFile(permissionsTwo)) {//开启了
                            // Reached when the stored value is neither 0 nor 1. If
                            // hasPermissionsFile returns true for permissionsTwo (storage write
                            // and camera), the value is reset to 1 so that later taps take the
                            // previously-agreed branch. The camera is then requested the same way.
                            UserUtil.savePermission(1, 3)
                            //请求权限
                            mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA))
                            { isGranted ->
                                if (isGranted) {//同意
                                    dismiss()
                                    //启动
                                    PictureSelector.create(mContext)
                                        .openCamera(SelectMimeType.ofImage())
                                        .setCompressEngine(CompressFileEngine { context, source, call ->
                                            Luban.with(context).load(source)
                                                .ignoreBy(100)
                                                .setCompressListener(object :
                                                    OnNewCompressListener {
                                                    override fun onStart() {
                                                    }

                                                    override fun onSuccess(
                                                        source: String,
                                                        compressFile: File
                                                    ) {
                                                        call?.onCallback(
                                                            source,
                                                            compressFile.absolutePath
                                                        )
                                                        // The compressed path reaches the caller here as
                                                        // well, so all three camera branches deliver results
                                                        // the same way.
                                                        blockString(compressFile.absolutePath)
                                                    }

                                                    override fun onError(
                                                        source: String,
                                                        e: Throwable
                                                    ) {
                                                        call?.onCallback(source, null)
                                                    }
                                                }).launch()
                                        })
                                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                                }
                            }
                        } else {
                            // Otherwise only a toast is shown. The stored value is not changed and
                            // the sheet stays open.
                            this@apply.context.toast("请开启相机权限用来拍照~")
                        }
                    }
                }

                // This button opens the gallery, not the camera, so it opens the gallery straight
                // away and does not depend on the camera-permission state.
                bVb.tvPhoto.onClick {
                    // The sheet closes first, and the gallery's compressed path is then forwarded
                    // to the same blockString the camera branches use.
                    dismiss()
                    setImg { blockString.invoke(it) }
                }
            }.show()
        }
    }

    //启动相册
    fun setImg(block: (String) -> Unit) {
        // Opens the gallery for one image, previewed through the Glide engine. Because the
        // selection is capped at 1, block is called at most once per pick when compression
        // succeeds.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())//图片
            .setMaxSelectNum(1)
            .setImageEngine(GlidePhotoEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(500)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        // ignoreBy(500) is higher than the camera's 100. A 300 KB gallery image is
                        // therefore left uncompressed, while the same size from the camera would
                        // be compressed.
                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                            // block receives the compressed path, which matches what the camera
                            // branches hand to blockString.
                            block(compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            // A failed compression passes null back to PictureSelector and does
                            // not call block, so the caller gets nothing for that image.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {

                }

                // Nothing is read from the result list, because the path was already delivered
                // from the compression callback.
                override fun onResult(result: ArrayList<LocalMedia?>?) {

                }
            })
    }

    /**
     * Sends the file itself to USER_FILE_UPLOAD and passes the parsed IdentityFileEntity, which
     * may be null, to block. Failures reach error, with an empty string for a null message.
     */
    fun upload(
        file: File,
        block: (IdentityFileEntity?) -> Unit,
        error: (String) -> Unit
    ) {
        NetReqUtils.getInstance().ReqFilePostAsyn(
            Urls.USER_FILE_UPLOAD,
            file, false, "上传身份证文件",
            object : NetRespCallBack<IdentityFileEntity>() {
                override fun onSuccess(code: String, data: IdentityFileEntity?) {
                    block.invoke(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }
            }, true)
    }

    // 身份证扫描
    fun ocrIdCardScan(
        dataUrl: String,
        side: String,
        ocrClientType: String,
        block: (IdCardScanEntity?) -> Unit,
        error: (String) -> Unit
    ) {
        // Posts the image URL, side and OCR client type as given, plus the stored phone number,
        // all in a single map.
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_ID_CARD_SCAN, HashMap<String, Any>().apply {
                this["dataUrl"] = dataUrl
                // A null phone number from UserUtil.getPhone() is sent as an empty string rather
                // than leaving the key out.
                this["mobile"] = UserUtil.getPhone() ?: ""
                this["side"] = side
                this["ocrClientType"] = ocrClientType
            }, false, "身份证扫描",
            object : NetRespCallBack<IdCardScanEntity>() {
                override fun onSuccess(code: String, data: IdCardScanEntity?) {
                    block.invoke(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }
            }, true)
    }

    // 获取身份证扫描结果
    fun ocrIdCardScanResult(
        requestId: String,
        block: (IdCardScanResultEntity?) -> Unit,
        error: (String) -> Unit
    ) {
        // Posts only the requestId supplied by the caller. The parsed IdCardScanResultEntity,
        // which may be null, goes to block, and errors follow the same empty-string rule as the
        // other requests.
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_ID_CARD_SCAN_RESULT, HashMap<String, Any>().apply {
                this["requestId"] = requestId
            }, false, "身份证扫描结果查询",
            object : NetRespCallBack<IdCardScanResultEntity>() {
                override fun onSuccess(code: String, data: IdCardScanResultEntity?) {
                    block.invoke(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }
            }, true)
    }
}
