/*
 * Holds one parsed bank card response: the server's code and msg, the request id, and the
 * recognised SNBankCard when the response contained data.result.
 */
package cn.beltadex.bankcard;

public class SNBankCardResult {
    /**
     * SNBANKCardResultPresenter treats "0000" as success and any other value as a server error.
     */
    public String code;
    public String msg;
    private String requestId;
    public String data;
    private String imageId;
    private String status;
    private SNBankCard result;


    public SNBankCard getBankCard() {
        return result;
    }

    public String getImageId() {
        return imageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setBankCard(SNBankCard cardResult) {
        this.result = cardResult;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
