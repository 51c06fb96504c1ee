/*
 * Draws a row of code boxes over an EditText. The box count comes from android:maxLength and a
 * LengthFilter caps input at that count. onDraw lays out equal cells with 8dp gaps and draws each
 * typed character centred in its box. Each text change redraws the view and tells the listener the
 * text and whether all boxes are filled; the background and cursor are removed so only the boxes
 * show.
 */
package com.xc.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码方格输入框：格数取android:maxLength（默认6），每格显示一个字符，填满时回调isFull=true
 */
public class MNPasswordEditText extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int mMaxLength;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnTextChangeListener mListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // Read directly from the android namespace because setFilters below replaces any maxLength
        // filter from XML; defaults to 6 when absent.
        mMaxLength = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        // A stroke 1dp wide, in pixels.
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mListener != null) {
            // isFull compares with mMaxLength, e.g. 4 of 6 characters gives false and the sixth
            // gives true.
            mListener.onTextChange(text.toString(), text.length() == mMaxLength);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Width of one cell, e.g. a 300px view at density 2 (16px gaps) with 6 cells gives (300 -
        // 80) / 6, about 36.7px.
        float cell = (getWidth() - gap * (mMaxLength - 1)) / mMaxLength;
        // Rects are inset by half the stroke, so the outline stays inside the view.
        float half = mBoxPaint.getStrokeWidth() / 2;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres glyphs vertically; ascent is negative, so with height 100, ascent -30 and
        // descent 8 the baseline is 50 + 11 = 61.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < mMaxLength; i++) {
            float left = i * (cell + gap);
            mRect.set(left + half, half, left + cell - half, getHeight() - half);
            // The cell that takes the next character is outlined in the accent colour.
            mBoxPaint.setColor(i == length ? Color.parseColor("#FFDC4D") : Color.parseColor("#DDDDDD"));
            // Corner radius equals twice the stroke width.
            canvas.drawRoundRect(mRect, 4 * half, 4 * half, mBoxPaint);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + cell / 2, baseline, mTextPaint);
            }
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String content, boolean isFull);
    }
}
