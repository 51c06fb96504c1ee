/*
 * Backs an identity-card attestation screen by fetching the agreement list, getting an ID photo
 * from the camera or the gallery, uploading the file, and requesting an OCR scan and its result.
 * The photo path runs from a bottom dialog, through a camera-permission check keyed on the value
 * `UserUtil` stores under 3, into PictureSelector and then Luban compression, whose success
 * listener hands the compressed file's absolute path to the caller. The network methods each post
 * through `NetReqUtils` and report either the parsed entity or an error message, with a null
 * message turned into an empty string. The class holds no state between calls apart from
 * `permissionsTwo`.
 */
package com.example.borrower.control

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.borrower.databinding.BActivityIdentityCardAttestationBinding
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
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.height
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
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
 * `mContext` is nullable: `dialogSelectPhoto` does nothing when it is null, while `setImg` passes
 * it to `PictureSelector.create` without a check.
 */
class IdentityCardAttestationControl constructor(
    val mContext : Context?,
    val vb : BActivityIdentityCardAttestationBinding,
    val mLauncherRequestPermission: LauncherRequestPermission
) {

    fun init() {

    }

    //协议查询
    fun agreementList(
        block : (List<AgreementListEntity>) -> Unit,
        error : (String) -> Unit
    ) {
        // The only parameter sent is `scene`, fixed at 2; the parsed list goes to `block`, and any
        // failure goes to `error`.
        val reqData : MutableMap<String, Any> = mutableMapOf()
        reqData["scene"] = 2
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.AGREEMENT_LIST,
            reqData,
            false,
            "协议查询",
            object : NetRespCallBack<List<AgreementListEntity>>() {
                override fun onSuccess(code : String, data : List<AgreementListEntity>) {
                    block.invoke(data)
                }

                override fun onError(code : String, msg : String?) {
                    // The base class handling runs first, then the caller gets the message, or an
                    // empty string when the server sent none.
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }
            },
            true
        )
    }


    /**
     * Checked only in the last camera branch below, where holding both permissions lets the camera
     * request go ahead; a `var`, so other code may replace the array.
     */
    var permissionsTwo =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//读写权限
            Manifest.permission.CAMERA//相机权限
        )
    /**
     * Delivers at most one compressed image path through `blockString`, from either the camera or
     * the album; if the user cancels or compression fails, the callback is never called.
     */
    fun dialogSelectPhoto(blockString : (String) -> Unit) {
        // Without a context, no dialog is shown and `blockString` is never invoked.
        mContext ?: return
        // Configures the dialog and wires both entries; it closes over `blockString`, so both
        // paths report to the same callback.
        fun initBindingDialog(
            dialog : Dialog,
            binding : BDialogIdentityCardPhotoBinding
        ) {
            dialog.transparentBackground()//透明背景
            dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)//宽度
            dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)//高度
            dialog.dimAmount(0.5F)//遮罩
            dialog.gravity(Gravity.BOTTOM)
            binding.clPhotograph.onClick {//拍照
                // Branches on the stored value for key 3: 0 shows an explanation first, 1 asks for
                // the camera at once, and any other value checks `permissionsTwo` before asking.
                if (UserUtil.getPermission(3) == 0) {//未授权
                    DialogManager.getInstance().show(
                        dialog.context,
                        "开启拍照权限用来上传身份证"
                    ) {
                        // Runs from the explanation dialog's callback, so the system prompt comes
                        // only after the user has seen the reason.
                        mLauncherRequestPermission.launch(
                            arrayOf(
                                Manifest.permission.CAMERA,
                            )
                        ) { boolean ->
                            //------------------------------拍照权限------------------
                            if (boolean) {
                                // Storing 1 after a grant sends later taps to the direct-request
                                // branch and skips the explanation.
                                UserUtil.savePermission(1, 3)
                                // The camera permission is requested a second time, and only this
                                // second result opens the camera.
                                mLauncherRequestPermission.launch(
                                    arrayOf(
                                        Manifest.permission.CAMERA,
                                    )
                                ) { boolean ->
                                    if (boolean) {
                                        // The choice dialog is closed before the camera opens, so
                                        // it is not left on screen after capture.
                                        dialog.dismiss()
                                        // `ignoreBy(100)` tells Luban to skip compressing camera
                                        // images under 100 KB; the result path arrives through the
                                        // compress listener, not through `forResult`.
                                        PictureSelector.create(mContext)
                                            .openCamera(SelectMimeType.ofImage())
                                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                                Luban.with(context)
                                                    .load(source)
                                                    .ignoreBy(100)
                                                    .setCompressListener(object :
                                                        OnNewCompressListener {
                                                        override fun onStart() {

                                                        }

                                                        override fun onSuccess(source : String, compressFile : File) {
                                                            // Hands the compressed path back to PictureSelector
                                                            // first, then gives the same absolute path to the
                                                            // caller.
                                                            call?.onCallback(
                                                                source,
                                                                compressFile.absolutePath
                                                            )
                                                            blockString.invoke(compressFile.absolutePath)
                                                        }

                                                        override fun onError(source : String, e : Throwable) {
                                                            // On failure, PictureSelector gets a null path and
                                                            // `blockString` is not called, so the caller sees no
                                                            // result at all.
                                                            call?.onCallback(source, null)
                                                        }
                                                    }).launch()
                                            })
                                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                // Left empty, because the path has already reached
                                                // the caller from the compression listener.
                                                override fun onResult(result : java.util.ArrayList<LocalMedia>) {

                                                }

                                                override fun onCancel() {}
                                            })
                                    }
                                }
                            } else {
                                // A refusal shows a toast and stores 2, so the next tap goes to
                                // the final else branch instead of the explanation dialog.
                                dialog.context.toast(
                                    "请开启相机权限用来拍照~"
                                )
                                UserUtil.savePermission(2, 3)
                            }
                        }
                    }
                } else if (UserUtil.getPermission(3) == 1) {
                    // A grant is already on record, so the system request runs without the
                    // explanation dialog; if it is refused, nothing is shown.
                    mLauncherRequestPermission.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                        )
                    ) { boolean ->
                        //------------------------------拍照权限------------------
                        if (boolean) {
                            // Same capture flow as the first branch: dismiss the dialog, open the
                            // camera, compress with a 100 KB threshold, then report the path.
                            dialog.dismiss()
                            PictureSelector.create(mContext)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(CompressFileEngine { context, source, call ->
                                    Luban.with(context)
                                        .load(source)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {

                                            }

                                            override fun onSuccess(source : String, compressFile : File) {
                                                call?.onCallback(source, compressFile.absolutePath)
                                                // The caller gets the path only after
                                                // PictureSelector has been given it.
                                                blockString.invoke(compressFile.absolutePath)
                                            }

                                            override fun onError(source : String, e : Throwable) {
                                                // A compression error reports null back and leaves
                                                // the caller uninformed.
                                                call?.onCallback(source, null)
                                            }
                                        }).launch()
                                })
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result : java.util.ArrayList<LocalMedia>) {

                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
                } else {
                    // Reached for any stored value other than 0 or 1, such as 2 after an earlier
                    // refusal. If both permissions are now held (for example, granted in system
                    // settings), 1 is stored and the camera request proceeds; otherwise only a
                    // toast is shown and no request is made.
                    if (dialog.context.hasPermissionsFile(permissionsTwo)) {
                        // Storing 1 here moves later taps to the direct branch even though the
                        // camera request below might still be refused.
                        UserUtil.savePermission(1, 3)
                        mLauncherRequestPermission.launch(
                            arrayOf(
                                Manifest.permission.CAMERA,
                            )
                        ) { boolean ->
                            //------------------------------拍照权限------------------
                            if (boolean) {
                                // Opens the camera only after this request succeeds, using the
                                // same compression steps as the other branches.
                                dialog.dismiss()
                                PictureSelector.create(mContext)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCompressEngine(CompressFileEngine { context, source, call ->
                                        Luban.with(context)
                                            .load(source)
                                            .ignoreBy(100)
                                            .setCompressListener(object : OnNewCompressListener {
                                                override fun onStart() {

                                                }

                                                override fun onSuccess(source : String, compressFile : File) {
                                                    call?.onCallback(
                                                        source,
                                                        compressFile.absolutePath
                                                    )
                                                    // The compressed path reaches the caller after
                                                    // PictureSelector's callback.
                                                    blockString.invoke(compressFile.absolutePath)
                                                }

                                                override fun onError(source : String, e : Throwable) {
                                                    // Failure leaves `blockString` uncalled.
                                                    call?.onCallback(source, null)
                                                }
                                            }).launch()
                                    })
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result : java.util.ArrayList<LocalMedia>) {

                                        }

                                        override fun onCancel() {}
                                    })
                            }
                        }
                    } else {
                        // No permission request is made here; the user only gets the toast.
                        dialog.context.toast("请开启相机权限用来拍照~")
                    }
                }

            }
            // The album entry needs no camera permission, so the gallery opens straight away.
            binding.tvPhoto.onClick {//从相册中选择
                // The dialog is dismissed before the gallery opens, and the chosen image's
                // compressed path is forwarded unchanged to `blockString`.
                dialog.dismiss()
                setImg {
                    blockString.invoke(it)
                }
            }
        }
        // `mContext` is already known to be non-null from the early return, so this block always
        // runs.
        mContext.let {
            // The binding is inflated with `mContext`'s `LayoutInflater`, and its root becomes the
            // dialog's content before `initBindingDialog` styles it.
            val binding : BDialogIdentityCardPhotoBinding =
                BDialogIdentityCardPhotoBinding::class.java.invokeInflateMethod(
                    LayoutInflater.from(mContext)
                )
            val dialog = Dialog(mContext)
            dialog.setContentView(binding.getRoot())
            initBindingDialog(dialog, binding)
            // Shown only after width, height, dim and bottom gravity are set in
            // `initBindingDialog`.
            dialog.show()
        }
    }

    /**
     * 从相册中选择
     */
    fun setImg(block : (String) -> Unit) {
        // Gallery picking is limited to one image, loaded with Glide, and Luban skips files under
        // 500 KB, compared with 100 KB for the camera paths.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1) //使用Glide加载引擎
            .setImageEngine(GlidePhotoEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(500)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(source : String, compressFile : File) {
                            // Gives the compressed path to PictureSelector, then passes it to
                            // `block`.
                            call?.onCallback(source, compressFile.absolutePath)
                            block.invoke(compressFile.absolutePath)
                        }

                        override fun onError(source : String, e : Throwable) {
                            // On a compression error, only PictureSelector is told (with null);
                            // `block` is never called.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Empty, like the camera variants, because results are delivered from the
                // compression listener.
                override fun onResult(result : java.util.ArrayList<LocalMedia>?) {

                }

                override fun onCancel() {}
            })
    }

    //上传文件
    fun upload(
        file : File,
        block : (IdentityFileEntity) -> Unit,
        error : (String) -> Unit
    ) {
        // Posts the file to `USER_FILE_UPLOAD` and passes the parsed `IdentityFileEntity` to
        // `block`.
        NetReqUtils.getInstance().ReqFilePostAsyn(
            Urls.USER_FILE_UPLOAD,
            file,
            false,
            "上传身份证文件",
            object : NetRespCallBack<IdentityFileEntity>() {
                override fun onSuccess(code : String, data : IdentityFileEntity) {
                    block.invoke(data)
                }

                override fun onError(code : String, msg : String?) {
                    // Base handling runs before `error` gets the message, with null becoming an
                    // empty string.
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }
            },
            true
        )
    }

    //身份证扫描
    fun ocrIdCardScan(
        dataUrl : String,
        side : String,
        ocrClientType : String,
        block : (IdCardScanEntity) -> Unit,
        error : (String) -> Unit
    ) {
        val reqData : MutableMap<String, Any> = mutableMapOf()
        reqData["dataUrl"] = dataUrl
        // When no phone is stored, an empty string is sent in place of the mobile number.
        reqData["mobile"] = UserUtil.getPhone() ?: ""
        // `side` is sent exactly as the caller gives it; nothing here checks its value.
        reqData["side"] = side//服务器获取是正面或者反面
        reqData["ocrClientType"] = ocrClientType
        // The parsed `IdCardScanEntity` goes to `block`, and failures go to `error`.
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_ID_CARD_SCAN,
            reqData,
            false,
            "身份证扫描",
            object : NetRespCallBack<IdCardScanEntity>() {
                override fun onSuccess(code : String, data : IdCardScanEntity) {
                    block.invoke(data)
                }

                override fun onError(code : String, msg : String?) {
                    super.onError(code, msg)
                    // The error path matches the other requests: base handling first, then the
                    // message or an empty string.
                    error.invoke(msg ?: "")
                }
            },
            true
        )
    }

    //scan结果查询
    fun ocrIdCardScanResult(
        requestId : String,
        block : (IdCardScanResultEntity) -> Unit,
        error : (String) -> Unit
    ) {
        val reqData : MutableMap<String, Any> = mutableMapOf()
        // The only parameter is the caller's `requestId`, sent without checks, so an empty id is
        // posted as is.
        reqData["requestId"] = requestId
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_ID_CARD_SCAN_RESULT,
            reqData,
            false,
            "身份证扫描结果查询",
            object : NetRespCallBack<IdCardScanResultEntity>() {
                override fun onSuccess(code : String, data : IdCardScanResultEntity) {
                    block.invoke(data)
                }

                override fun onError(code : String, msg : String?) {
                    super.onError(code, msg)
                    // A null server message reaches `error` as an empty string.
                    error.invoke(msg ?: "")
                }
            },
            true
        )
    }
}
