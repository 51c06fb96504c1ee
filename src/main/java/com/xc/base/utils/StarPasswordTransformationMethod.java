/*
 * Masks password text with asterisks by returning a CharSequence view of the source that keeps its
 * length but reports '*' for every index, so the field shows one star per typed character.
 */
package com.xc.base.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 密码显示为*
 */
public class StarPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(final CharSequence source, View view) {
        return new CharSequence() {
            @Override
            public int length() {
                return source.length();
            }

            @Override
            public char charAt(int index) {
                return '*';
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // replaceAll with the regex "." turns the characters of the requested range into
                // '*', giving a string the same length as that range.
                return source.subSequence(start, end).toString().replaceAll(".", "*");
            }

            @Override
            public String toString() {
                // Goes through subSequence, so toString also returns stars rather than the source
                // text.
                return subSequence(0, length()).toString();
            }
        };
    }
}
