/*
 * Quantity picker built in code from a minus button, a numeric EditText and a plus button, keeping
 * the count between a minimum purchase amount and an inventory cap. The buttons read the number
 * back from the text through getNumText, step it by one and rewrite the text, which runs the
 * TextWatcher. The watcher caps any value above the inventory and otherwise passes text events to
 * the caller's input listener. Warnings go to a second listener and button steps to a third; each
 * is optional.
 */
package cpm.xc.mall.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.base.utils.Utility;
import com.xc.mall.R;

/**
 * 购买数量：减号、输入框、加号，数量限制在 [最小购买数, 库存] 之间
 */
public class NumberPickerView extends LinearLayout {

    private final TextView mReduce;
    private final EditText mInput;
    private final TextView mAdd;
    /**
     * Starts unbounded, so until setCurrentInventory is called neither the plus button nor the
     * watcher caps the count.
     */
    private int mCurrentInventory = Integer.MAX_VALUE;
    /**
     * The constructor writes this default of 1 into the input; a later setMinDefaultNum moves the
     * floor but not the text already shown.
     */
    private int mMinDefaultNum = 1;
    private OnButtonListener mOnButtonListener;
    private OnClickInputListener mOnClickInputListener;
    private OnInputNumberListener mOnInputNumberListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Both buttons and the input share this 28dp height; the input is 44dp wide.
        int size = Utility.dip2px(context, 28);
        mReduce = button("-", size);
        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mInput.setGravity(Gravity.CENTER);
        mInput.setTextSize(14);
        mInput.setPadding(0, 0, 0, 0);
        mInput.setBackgroundResource(R.drawable.shape_mall_num_input);
        mInput.setText(String.valueOf(mMinDefaultNum));
        addView(mReduce);
        addView(mInput, new LayoutParams(Utility.dip2px(context, 44), size));
        addView(mAdd = button("+", size));

        mReduce.setOnClickListener(v -> {
            int num = getNumText();
            // Empty or non-numeric text reads as 0, which is at or below any positive minimum, so
            // minus then only warns.
            if (num <= mMinDefaultNum) {
                if (mOnClickInputListener != null) mOnClickInputListener.onWarningMinInput(mMinDefaultNum);
                return;
            }
            setCurrentNum(num - 1);
            if (mOnButtonListener != null) mOnButtonListener.reduceButton();
        });
        mAdd.setOnClickListener(v -> {
            int num = getNumText();
            // With inventory 3 and text 3, plus only warns and the count stays 3. Below the cap,
            // setCurrentNum also runs afterTextChanged, which hands the new text to the input
            // listener.
            if (num >= mCurrentInventory) {
                if (mOnClickInputListener != null) mOnClickInputListener.onWarningForInventory(mCurrentInventory);
                return;
            }
            setCurrentNum(num + 1);
            if (mOnButtonListener != null) mOnButtonListener.addButton();
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mOnInputNumberListener != null) mOnInputNumberListener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnInputNumberListener != null) mOnInputNumberListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 手动输入超过库存时改为库存，清空时不处理
                if (!TextUtils.isEmpty(s) && getNumText() > mCurrentInventory) {
                    if (mOnClickInputListener != null) mOnClickInputListener.onWarningMaxInput(mCurrentInventory);
                    // setCurrentNum rewrites the text and re-enters this watcher with the capped
                    // value. That pass is not above the cap, so the recursion stops there. Typing
                    // 120 against inventory 100 warns with 100 and then shows 100.
                    setCurrentNum(mCurrentInventory);
                    return;
                }
                // Empty text skips the cap and reaches the listener here; getNumText then reads 0.
                if (mOnInputNumberListener != null) mOnInputNumberListener.afterTextChanged(s);
            }
        });
    }

    private TextView button(String text, int size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(R.drawable.shape_mall_num_button);
        view.setLayoutParams(new LayoutParams(size, size));
        return view;
    }

    /**
     * 库存，数量上限
     */
    public void setCurrentInventory(int currentInventory) {
        mCurrentInventory = currentInventory;
    }

    /**
     * 最小购买数
     */
    public void setMinDefaultNum(int minDefaultNum) {
        mMinDefaultNum = minDefaultNum;
    }

    public void setCurrentNum(int num) {
        // Applies no minimum or cap itself; only the watcher caps values above the inventory.
        mInput.setText(String.valueOf(num));
        // Puts the cursor at the end so further typing appends digits.
        mInput.setSelection(mInput.length());
    }

    /**
     * 当前数量，输入为空或不是数字时为 0
     */
    public int getNumText() {
        try {
            // Whitespace is trimmed first. A number too large for an int also throws
            // NumberFormatException, so it reads as 0 too.
            return Integer.parseInt(mInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setOnButtonListener(OnButtonListener listener) {
        mOnButtonListener = listener;
    }

    public void setOnClickInputListener(OnClickInputListener listener) {
        mOnClickInputListener = listener;
    }

    public void setOnInputNumberListener(OnInputNumberListener listener) {
        mOnInputNumberListener = listener;
    }

    public interface OnButtonListener {
        void addButton();

        void reduceButton();
    }

    public interface OnClickInputListener {
        /**
         * 加到库存上限
         */
        void onWarningForInventory(int currentInventory);

        /**
         * 减到最小购买数
         */
        void onWarningMinInput(int minInventory);

        /**
         * 输入超过上限
         */
        void onWarningMaxInput(int maxNum);
    }

    public interface OnInputNumberListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
