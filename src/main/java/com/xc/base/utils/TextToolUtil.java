/*
 * Builds styled text one segment at a time. Builder.append adds a segment and remembers where it
 * starts, and each style call spans from that start to the current end. Styles therefore apply
 * only to the most recent segment and have to come after its append. into puts the result in a
 * TextView, and the span subclasses give clickable parts a fixed colour and underline setting.
 */
package com.xc.base.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 富文本：append 开始一段文字，之后的设置作用于这一段
 */
public class TextToolUtil {

    public static Builder getBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Start of the latest appended segment. Before any append, or after appending empty text,
         * a style covers a zero-length range, which SpannableStringBuilder refuses for
         * EXCLUSIVE_EXCLUSIVE spans.
         */
        private int start = 0;

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        private Builder span(Object span) {
            // EXCLUSIVE_EXCLUSIVE keeps a span from spreading onto text appended later; after
            // append("ab") and then append("cd"), setBold covers indices 2 to 4 only.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder setFontFamily(String family) {
            // A null or empty family leaves the segment unstyled instead of adding a span.
            return TextUtils.isEmpty(family) ? this : span(new TypefaceSpan(family));
        }

        public Builder setBold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            return span(clickSpan);
        }

        public void into(TextView textView) {
            textView.setText(builder);
        }
    }

    /**
     * 指定颜色、无下划线的点击
     */
    public abstract static class ThemeClickableSpan extends ClickableSpan {
        private final int color;

        public ThemeClickableSpan(Context context, int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the default link colour and underline are both replaced: the
            // given colour is used and no underline is drawn.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    public abstract static class ThemeClickableSpan2 extends ThemeClickableSpan {
        public ThemeClickableSpan2(Context context, int color) {
            super(context, color);
        }
    }

    /**
     * 带下划线的点击
     */
    public abstract static class UnderlineClickable extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the paint's link colour; the underline is then forced on.
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }
    }
}
