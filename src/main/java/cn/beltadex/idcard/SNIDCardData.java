/*
 * Holds the whole parsed identity card response from SNIDCardParser: the raw side string, type,
 * image id, retry hints, the nested card info and the per-field validity flags.
 * SNIDCardResultPresenter checks validity and side before handing info and faceImage to the
 * caller.
 */
package cn.beltadex.idcard;

public class SNIDCardData {

    private String imageId;
    /**
     * Kept as the server's text; the presenter compares it exactly with "front" and "back".
     */
    private String side;
    private String type;
    private boolean retry;
    private int retryInterval;
    /**
     * This is null when the response had no info object, and validity is likewise null when there
     * is no validity object.
     */
    private SNIDCard info;
    private SNIDCardValidity validity;
    private String faceImage;

    public String getFaceImage() {
        return faceImage;
    }

    public String getImageId() {
        return imageId;
    }

    public SNIDCard getInfo() {
        return info;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public String getSide() {
        return side;
    }

    public String getType() {
        return type;
    }

    public SNIDCardValidity getValidity() {
        return validity;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setInfo(SNIDCard info) {
        this.info = info;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public void setRetryInterval(int retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidity(SNIDCardValidity validity) {
        this.validity = validity;
    }

}
