// Stand-in for span-builder's Spans (com.tortenix.spanbuilder, not served): builds styled text piece
// by piece; text() starts a piece and style(), size() (sp) and color() apply to the last piece.
package com.tortenix.spanbuilder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public final class Spans {

    private Spans() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final SpannableStringBuilder mText = new SpannableStringBuilder();
        private int mStart;

        public Builder text(CharSequence text) {
            mStart = mText.length();
            mText.append(text);
            return this;
        }

        public Builder style(TextStyle style) {
            return span(new StyleSpan(style == TextStyle.BOLD ? Typeface.BOLD : Typeface.NORMAL));
        }

        public Builder size(int sp) {
            return span(new AbsoluteSizeSpan(sp, true));
        }

        public Builder color(int color) {
            return span(new ForegroundColorSpan(color));
        }

        private Builder span(Object span) {
            mText.setSpan(span, mStart, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder build() {
            return mText;
        }
    }
}
