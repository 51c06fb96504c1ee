/*
 * Formats card-number input into groups of four separated by spaces. beforeTextChanged counts the
 * spaces already there. onTextChanged copies the new text into buffer and sets isChanged.
 * afterTextChanged strips the spaces, puts them back at fixed places, writes the text back and
 * moves the cursor. The callbacks must run in that order for each edit, since buffer and the
 * counts carry from one to the next.
 */
package com.example.borrower.ui

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText

internal class BankCardInputWatcher(private val editText: EditText) : TextWatcher {
    var location: Int = 0
    /**
     * Text being rebuilt; emptied at the start of every edit.
     */
    private val buffer = StringBuffer()
    var onTextLength = 0
    var beforeTextLength = 0
    var isChanged = false
    private var beforeChar: CharSequence? = null
    private var tempChar: CharArray? = null
    /**
     * Spaces present before the edit, later compared with the spaces inserted, to shift the
     * cursor.
     */
    var spaceNumberB = 0
    var space = ' '
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextLength = s.length
        if (buffer.isNotEmpty()) {
            buffer.delete(0, buffer.length)
        }
        spaceNumberB = 0
        for (i in s.indices) {
            if (s[i] == ' ') {
                spaceNumberB++
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length > 24) {
            onTextLength = s.subSequence(0, 24).toString().length
        }
        onTextLength = s.length
        if (s.toString().replace(" ".toRegex(), "").length > 24) {
            // Keep at most 24 digits, without spaces
            buffer.append(
                s.toString().replace(" ".toRegex(), "")
                    .substring(0, 24)
            )
        } else {
            buffer.append(s.toString())
        }
        // True only when the length changed, is over 3, and no reformat is already running.
        isChanged = if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
            true
        } else {
            false
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (isChanged) {
            location = editText.selectionEnd
            var index = 0
            // index moves on only when nothing was removed, so a run of spaces is fully deleted.
            while (index < buffer.length) {
                if (buffer[index] == space) {
                    buffer.deleteCharAt(index)
                } else {
                    index++
                }
            }
            // Insert a space after every group of four digits
            var index2 = 0
            var cursorAnchor = 0
            while (index2 < buffer.length) {
                // Each position is checked after earlier inserts, so 12345678 becomes 1234 5678
                // and cursorAnchor becomes 1.
                if (index2 == 4 || index2 == 9 || index2 == 14 || index2 == 19 || index2 == 24) {
                    buffer.insert(index2, space)
                    cursorAnchor++
                }
                index2++
            }
            // For example, 0 spaces before and 1 after moves the cursor right by one; it never
            // moves left.
            if (cursorAnchor > spaceNumberB) {
                location += cursorAnchor - spaceNumberB
            }
            tempChar = CharArray(buffer.length)
            buffer.getChars(0, buffer.length, tempChar, 0)
            val str = buffer.toString()
            // Clamped to the new text so setSelection stays in range.
            if (location > str.length) {
                location = str.length
            } else if (location < 0) {
                location = 0
            }
            editText.setText(str)
            val etable = editText.text
            Selection.setSelection(etable as Spannable, location)
            // Cleared only after setText, so the nested watcher pass sees it still set and skips
            // reformatting.
            isChanged = false
        }
    }

}
