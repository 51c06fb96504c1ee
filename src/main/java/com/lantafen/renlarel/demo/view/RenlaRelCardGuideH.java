package com.lantafen.renlarel.demo.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 横屏取景框：卡片框高为视图高的 60%，居中。
 */
public class RenlaRelCardGuideH extends RenlaRelCardGuide {

    public RenlaRelCardGuideH(Context context) {
        super(context);
    }

    public RenlaRelCardGuideH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void computeCardRect(int w, int h) {
        // For example, a 1920x1080 view gives height 648 and width about 1027, under the 1536 cap.
        // A narrow view is capped at 80% of its width, and the height is then recomputed to keep
        // the card ratio.
        float cardHeight = h * 0.6f;
        float cardWidth = Math.min(cardHeight * CARD_RATIO, w * 0.8f);
        cardHeight = cardWidth / CARD_RATIO;
        float left = (w - cardWidth) / 2;
        float top = (h - cardHeight) / 2;
        mCardRect.set(left, top, left + cardWidth, top + cardHeight);
    }

    /**
     * 预览按宽高比 ratio 铺满视图高度、水平居中，返回卡片框在预览帧中的比例位置。
     */
    public RectF getPosition(float ratio) {
        // The preview fills the view height; e.g. height 1080 with ratio 16/9 gives width 1920,
        // and in a 2000 px view it starts 40 px in.
        float previewWidth = getHeight() * ratio;
        return toFraction((getWidth() - previewWidth) / 2, 0, previewWidth, getHeight());
    }

    /**
     * 预览按宽高比 ratio 铺满视图宽度、垂直居中（折叠屏展开时）。
     */
    public RectF getPositionFindN(float ratio) {
        // The preview fills the view width, and its height comes from the ratio; the offset
        // centres it vertically.
        float previewHeight = getWidth() / ratio;
        return toFraction(0, (getHeight() - previewHeight) / 2, getWidth(), previewHeight);
    }
}
