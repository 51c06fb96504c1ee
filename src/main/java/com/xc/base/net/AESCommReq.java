/*
 * Holds a single string that serializes as the data property of a request body.
 */
package com.xc.base.net;

/**
 * 加密请求体 {"data":"..."}
 */
public class AESCommReq {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
