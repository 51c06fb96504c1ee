/*
 * Draws a portrait viewfinder: it dims all outside a card-shaped rectangle, outlines the rectangle
 * and draws a scan line across it. The rectangle is recomputed on each size change. It is reported
 * either as fractions of an area, to locate the card in a preview frame, or as pixel coordinates
 * in the parent. Subclasses override computeCardRect to move the card, and they reuse the drawing
 * and toFraction.
 */
package com.lantafen.renlarel.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renlarel.finauthcardquality.bean.RenlaRelCardType;

/**
 * 竖屏取景框：框外半透明遮罩、卡片边框与上下移动的扫描线。
 */
public class RenlaRelCardGuide extends View {
    /** 身份证、银行卡宽高比 85.6:54 */
    static final float CARD_RATIO = 85.6f / 54f;
    /**
     * Empty until the first size change; the position getters compute it on demand if still empty.
     */
    protected final RectF mCardRect = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The Normal side outlines the card in white; any other side uses the fixed blue.
     */
    private RenlaRelCardType mCardSide = RenlaRelCardType.CardType_Normal;
    private boolean mDrawImage = true;
    /**
     * Scan line position as a fraction of card height: 0 is the top edge and 1 the bottom. No
     * clamping is applied.
     */
    private float mLineRatio;

    public RenlaRelCardGuide(Context context) {
        super(context);
    }

    public RenlaRelCardGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 卡片框宽为视图宽的 80%，中心在视图高度的 40% 处。
     */
    protected void computeCardRect(int w, int h) {
        // For example, a 1080x1920 view gives a 864x545 card with left 108 and top about 495.5.
        float cardWidth = w * 0.8f;
        float cardHeight = cardWidth / CARD_RATIO;
        float left = (w - cardWidth) / 2;
        float top = h * 0.4f - cardHeight / 2;
        mCardRect.set(left, top, left + cardWidth, top + cardHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeCardRect(w, h);
    }

    public void setCardSide(RenlaRelCardType cardSide) {
        mCardSide = cardSide;
        invalidate();
    }

    /**
     * 卡片框在本视图（即预览帧）中的位置，以宽高的比例表示。
     */
    public RectF getPosition() {
        return toFraction(0, 0, getWidth(), getHeight());
    }

    RectF toFraction(float areaLeft, float areaTop, float areaWidth, float areaHeight) {
        // Lets callers ask for the position before the first size change.
        if (mCardRect.isEmpty()) {
            computeCardRect(getWidth(), getHeight());
        }
        // Shifts by the area origin, then divides by its size; e.g. card left 108 in a 1080 px
        // area starting at 0 gives 0.1.
        return new RectF((mCardRect.left - areaLeft) / areaWidth, (mCardRect.top - areaTop) / areaHeight,
                (mCardRect.right - areaLeft) / areaWidth, (mCardRect.bottom - areaTop) / areaHeight);
    }

    /**
     * 卡片框在父布局中的像素位置。
     */
    public RectF getScreenPosition() {
        if (mCardRect.isEmpty()) {
            computeCardRect(getWidth(), getHeight());
        }
        // Works on a copy so callers cannot move the drawn rectangle; the offset turns view
        // coordinates into parent coordinates.
        RectF rect = new RectF(mCardRect);
        rect.offset(getLeft(), getTop());
        return rect;
    }

    public void setDrawImage(boolean drawImage) {
        mDrawImage = drawImage;
        invalidate();
    }

    public void setLineRatio(float lineRatio) {
        mLineRatio = lineRatio;
        invalidate();
    }

    /**
     * Requests no redraw, so the change shows at the next draw.
     */
    public void release() {
        mDrawImage = false;
        mLineRatio = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        // Top and bottom bands span the full width, while the side bands cover only the card's
        // height, so the bands do not overlap and the card stays clear.
        canvas.drawRect(0, 0, getWidth(), mCardRect.top, mPaint);
        canvas.drawRect(0, mCardRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCardRect.top, mCardRect.left, mCardRect.bottom, mPaint);
        canvas.drawRect(mCardRect.right, mCardRect.top, getWidth(), mCardRect.bottom, mPaint);
        // The same paint is reused in stroke mode for the border and the scan line.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(mCardSide == RenlaRelCardType.CardType_Normal ? Color.WHITE : 0xFF2E7DF6);
        canvas.drawRect(mCardRect, mPaint);
        if (mDrawImage) {
            float y = mCardRect.top + mCardRect.height() * mLineRatio;
            canvas.drawLine(mCardRect.left, y, mCardRect.right, y, mPaint);
        }
    }
}
