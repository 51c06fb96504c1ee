/*
 * Mutable holder for one card's detection outcome: the card type, the card and portrait
 * rectangles, float scores and three yes/no flags. The fields are public and can also be set
 * through setters; OcrFlowLogger copies the type and the scores into log entries.
 */
package com.renlarel.finauthcardquality.bean;

import android.graphics.Rect;

/**
 * 卡片属性：类型、位置与各项评分。
 */
public class RenlaRelCardAttribute {
    /**
     * Has no setter and is assigned directly; OcrFlowLogger leaves card_type out of its entry
     * while this is null.
     */
    public RenlaRelCardType cardType;
    public Rect cardRect;
    public Rect portraitRect;
    public float cardCredibility;
    public float inCardBound;
    public float cardClarity;
    public float shadowScore;
    public float highlightScore;
    public float occludeScore;
    public float cardBrightness;
    public boolean hasShadow;
    public boolean hasHighlight;
    public boolean hasOcclude;

    public void setCardRect(Rect cardRect) {
        this.cardRect = cardRect;
    }

    public void setPortraitRect(Rect portraitRect) {
        this.portraitRect = portraitRect;
    }

    public void setCardCredibility(float cardCredibility) {
        this.cardCredibility = cardCredibility;
    }

    public void setInCardBound(float inCardBound) {
        this.inCardBound = inCardBound;
    }

    /**
     * Stores 1.0 for true and 0.0 for false in the same float field, so readers see one form
     * whichever setter was used.
     */
    public void setInCardBound(boolean inCardBound) {
        setInCardBound(inCardBound ? 1.0F : 0.0F);
    }

    public void setCardClarity(float cardClarity) {
        this.cardClarity = cardClarity;
    }

    public void setShadowScore(float shadowScore) {
        this.shadowScore = shadowScore;
    }

    public void setHighlightScore(float highlightScore) {
        this.highlightScore = highlightScore;
    }

    public void setOccludeScore(float occludeScore) {
        this.occludeScore = occludeScore;
    }

    public void setCardBrightness(float cardBrightness) {
        this.cardBrightness = cardBrightness;
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
    }

    public void setHasHighlight(boolean hasHighlight) {
        this.hasHighlight = hasHighlight;
    }

    public void setHasOcclude(boolean hasOcclude) {
        this.hasOcclude = hasOcclude;
    }
}
