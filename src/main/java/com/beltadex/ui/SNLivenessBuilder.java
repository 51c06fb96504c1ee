/*
 * Collects liveness options through chained setters that each return the same builder, then start
 * runs detection through FaceCamera and wraps the result for a callback.
 */
package com.beltadex.ui;

import android.content.Context;

import com.beltadex.sdk.bean.SNLivenessFrame;

import com.beltadex.ui.enums.SNLivenessComplexity;
import com.beltadex.ui.enums.SNLivenessMotion;
import com.beltadex.ui.enums.SNLivenessOutputType;
import com.beltadex.ui.enums.SNVideoType;

import java.util.ArrayList;
import java.util.Collections;

import facecamera.FaceCamera;

/**
 * 活体检测参数。
 */
public class SNLivenessBuilder {
    private final Context context;
    private String token;
    private ArrayList<SNLivenessMotion> motionList = new ArrayList<>();
    /**
     * Defaults used when no setter is called. verifyTimeOut and debug start at 0 and false.
     */
    private SNLivenessComplexity complexity = SNLivenessComplexity.NORMAL_MODE;
    private SNLivenessOutputType outputType = SNLivenessOutputType.SINGLE_IMAGE_TYPE;
    private SNVideoType videoType = SNVideoType.LOW_TYPE;
    private boolean play = true;
    private int verifyTimeOut;
    private boolean debug;
    private String verifyTokenUrl;

    public SNLivenessBuilder(Context context) {
        this.context = context;
    }

    public SNLivenessBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public SNLivenessBuilder setMotionList(ArrayList<SNLivenessMotion> motionList) {
        // The list is stored by reference, so later changes the caller makes to it remain visible
        // here.
        this.motionList = motionList;
        return this;
    }

    public SNLivenessBuilder setComplexity(SNLivenessComplexity complexity) {
        this.complexity = complexity;
        return this;
    }

    public SNLivenessBuilder setOutputType(SNLivenessOutputType outputType) {
        this.outputType = outputType;
        return this;
    }

    public SNLivenessBuilder setVideoType(SNVideoType videoType) {
        this.videoType = videoType;
        return this;
    }

    public SNLivenessBuilder setPlay(boolean play) {
        this.play = play;
        return this;
    }

    public SNLivenessBuilder setVerifyTimeOut(int verifyTimeOut) {
        this.verifyTimeOut = verifyTimeOut;
        return this;
    }

    public SNLivenessBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SNLivenessBuilder setVerifyTokenUrl(String verifyTokenUrl) {
        this.verifyTokenUrl = verifyTokenUrl;
        return this;
    }

    /**
     * 开始检测：相机取帧，凭 token 到 verifyTokenUrl 联网校验；通过时回调这一帧，否则回调提示语。
     */
    public void start(Callback callback) {
        // The supplier reads the token field when FaceCamera asks for request parameters, not when
        // start is called. A null data value yields a null frame. Otherwise the frame is rebuilt
        // from FaceCamera.frame(), not from data, and errorMsg is passed as given.
        FaceCamera.detect(verifyTokenUrl, () -> Collections.singletonMap("token", token),
                (data, errorMsg) -> callback.onResult(data == null ? null : new SNLivenessFrame(FaceCamera.frame()), errorMsg));
    }

    public interface Callback {
        /**
         * frame is null whenever detection returned no data.
         */
        void onResult(SNLivenessFrame frame, String errorMsg);
    }
}
