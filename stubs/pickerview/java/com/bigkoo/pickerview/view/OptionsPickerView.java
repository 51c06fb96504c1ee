// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served): one to
// three linked wheels (each later wheel lists the children of the earlier choice); returnData hands
// the chosen positions to the select listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener mSelectListener;
    private final List<WheelView> mWheels = new ArrayList<>();
    private List<? extends List<? extends T>> mOptions2Items;
    private List<? extends List<? extends List<? extends T>>> mOptions3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
            CustomListener customListener, int itemsVisibleCount) {
        super(context);
        mSelectListener = listener;
        View content;
        if (layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            if (customListener != null) customListener.customLayout(content);
        } else {
            content = defaultLayout();
        }
        contentContainer.addView(content);
        // Wheels are taken in depth-first layout order. Android-PickerView instead looks them up
        // by the ids options1 to options3, so a custom layout used here must hold its wheels in
        // that order.
        findWheels(content);
        for (WheelView wheel : mWheels) {
            wheel.setItemsVisibleCount(itemsVisibleCount);
        }
    }

    // a bar with 取消 and 确定 over three wheels
    private View defaultLayout() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton("取消", 0xFF057DFF);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = barButton("确定", 0xFF057DFF);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(wheels);
        return layout;
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(context);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setText(text);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            mWheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findWheels(group.getChildAt(i));
        }
    }

    // wildcards let Kotlin callers pass lists of a subtype of T
    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
            List<? extends List<? extends List<? extends T>>> options3Items) {
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        int levels = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < mWheels.size(); i++) {
            mWheels.get(i).setVisibility(i < levels ? View.VISIBLE : View.GONE);
        }
        mWheels.get(0).setAdapter(new ArrayWheelAdapter<>(options1Items));
        if (levels > 1) {
            mWheels.get(0).setOnItemSelectedListener(index -> linkSecond(index, 0, 0));
            mWheels.get(1).setOnItemSelectedListener(index -> linkThird(mWheels.get(0).getCurrentItem(), index, 0));
        }
        setSelectOptions(0, 0, 0);
    }

    private void linkSecond(int option1, int option2, int option3) {
        mWheels.get(1).setAdapter(new ArrayWheelAdapter<>(childrenOf(mOptions2Items, option1)));
        mWheels.get(1).setCurrentItem(option2);
        linkThird(option1, option2, option3);
    }

    private void linkThird(int option1, int option2, int option3) {
        if (mOptions3Items == null) return;
        mWheels.get(2).setAdapter(new ArrayWheelAdapter<>(childrenOf(childrenOf(mOptions3Items, option1), option2)));
        mWheels.get(2).setCurrentItem(option3);
    }

    private static <E> List<? extends E> childrenOf(List<? extends List<? extends E>> items, int index) {
        List<? extends E> children = items != null && index < items.size() ? items.get(index) : null;
        return children != null ? children : new ArrayList<E>();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mWheels.get(0).setCurrentItem(option1);
        if (mOptions2Items != null) linkSecond(option1, option2, option3);
    }

    public void returnData() {
        if (mSelectListener == null) return;
        int[] options = new int[3];
        for (int i = 0; i < 3 && i < mWheels.size(); i++) {
            if (mWheels.get(i).getVisibility() == View.VISIBLE) options[i] = mWheels.get(i).getCurrentItem();
        }
        // The view argument is always null here, whereas Android-PickerView passes the submit view
        // that was clicked.
        mSelectListener.onOptionsSelect(options[0], options[1], options[2], null);
    }
}
