package com.xc.base.net;

/**
 * Result callbacks of {@link NetRespCallBack}, declared in Java so that Kotlin callers may
 * override them with nullable or non-null parameters.
 */
public abstract class NetResultCallBack<T> {

    /**
     * 业务成功之后的data数据
     */
    public abstract void onSuccess(String code, T data);

    /**
     * 业务失败的数据，包含业务code和msg
     */
    public void onError(String code, String msg) {
        showErrorMsg(msg);
    }

    protected abstract void showErrorMsg(String msg);
}
