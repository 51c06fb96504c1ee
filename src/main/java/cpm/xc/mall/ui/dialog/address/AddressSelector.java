/*
 * Drives a four-level region picker over a tab row and one RecyclerView. Each level keeps its list
 * and its pick in parallel arrays, and mLevel is the level the list shows. Picking an item records
 * it, drops every deeper level and reports the pick. The caller then supplies the next level
 * through its setter, which clears that level and below and switches the list to it. Tabs appear
 * only for levels that have a list and let the user jump back to them.
 */
package cpm.xc.mall.ui.dialog.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xc.mall.R;

import cpm.xc.mall.bean.ShengShiQuEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 四级地址选择：顶部依次为 省、市、区县、街道 标签，下面是当前级别的列表
 */
public class AddressSelector {

    private static final int LEVELS = 4;
    private final TextView[] mTabs = new TextView[LEVELS];
    /**
     * Lists by level, 0 province to 3 town; null means the level is not reached yet, which also
     * hides its tab.
     */
    @SuppressWarnings("unchecked")
    private final List<ShengShiQuEntity>[] mLists = new List[LEVELS];
    /**
     * The entity picked at each level, null when unpicked; the adapter compares it by reference.
     */
    private final ShengShiQuEntity[] mSelected = new ShengShiQuEntity[LEVELS];
    private final BaseQuickAdapter<ShengShiQuEntity, BaseViewHolder> mAdapter;
    private final RecyclerView mRecyclerView;
    /**
     * Level whose list is on screen; convert and select both read it.
     */
    private int mLevel;
    private OnAddressSelectedListener mListener;

    AddressSelector(View root) {
        int[] tabIds = {R.id.tv_selector_province, R.id.tv_selector_city, R.id.tv_selector_county, R.id.tv_selector_town};
        for (int i = 0; i < LEVELS; i++) {
            final int level = i;
            mTabs[i] = root.findViewById(tabIds[i]);
            mTabs[i].setOnClickListener(v -> {
                // A tab click only switches the list; picks at every level are kept.
                if (mLists[level] != null) showLevel(level);
            });
        }
        root.findViewById(R.id.iv_selector_close).setOnClickListener(v -> {
            if (mListener != null) mListener.close();
        });
        mAdapter = new BaseQuickAdapter<ShengShiQuEntity, BaseViewHolder>(R.layout.item_address_selector) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ShengShiQuEntity item) {
                holder.setText(R.id.tv_selector_name, item.getName());
                // Reference comparison holds because showLevel copies the list into a new
                // ArrayList but keeps the same element objects.
                holder.getView(R.id.tv_selector_name).setSelected(item == mSelected[mLevel]);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> select(mAdapter.getItem(position)));
        mRecyclerView = root.findViewById(R.id.rv_selector);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public void setProvinces(List<ShengShiQuEntity> provinces) {
        setLevel(0, provinces);
    }

    public void setCities(List<ShengShiQuEntity> cities) {
        setLevel(1, cities);
    }

    public void setCountries(List<ShengShiQuEntity> countries) {
        setLevel(2, countries);
    }

    public void setTowns(List<ShengShiQuEntity> towns) {
        setLevel(3, towns);
    }

    /**
     * 恢复已选的四级地址，下标为 -1 的一级视为未选
     */
    @SuppressWarnings("unchecked")
    public void setAddressSelector(List<ShengShiQuEntity> provinces, int p, List<ShengShiQuEntity> cities, int c,
                                   List<ShengShiQuEntity> countries, int a, List<ShengShiQuEntity> towns, int t) {
        List<?>[] lists = {provinces, cities, countries, towns};
        int[] index = {p, c, a, t};
        for (int i = 0; i < LEVELS; i++) {
            mLists[i] = (List<ShengShiQuEntity>) lists[i];
            // An index outside 0..size-1, such as -1, leaves that level unpicked; for example p=2,
            // c=-1 picks the third province and no city.
            mSelected[i] = index[i] >= 0 && index[i] < mLists[i].size() ? mLists[i].get(index[i]) : null;
        }
        // Opens on the town level with its pick highlighted.
        showLevel(LEVELS - 1);
    }

    /**
     * 给出 level 级列表：清掉它及以下各级的选择并显示该级
     */
    private void setLevel(int level, List<ShengShiQuEntity> list) {
        // Levels above level keep their lists and picks, so setCities after a province pick keeps
        // the province.
        for (int i = level; i < LEVELS; i++) {
            mLists[i] = i == level ? list : null;
            mSelected[i] = null;
        }
        showLevel(level);
    }

    private void select(ShengShiQuEntity entity) {
        mSelected[mLevel] = entity;
        // Deeper levels are cleared so cities or towns from an earlier pick cannot remain; the
        // list stays on this level, highlighting the new pick, until the caller supplies the next
        // level.
        for (int i = mLevel + 1; i < LEVELS; i++) {
            mLists[i] = null;
            mSelected[i] = null;
        }
        showLevel(mLevel);
        if (mListener == null) return;
        // Levels 0 to 2 report the single pick; level 3 reports all four picks together.
        switch (mLevel) {
            case 0:
                mListener.onProvinceSelected(entity);
                break;
            case 1:
                mListener.onCitySelected(entity);
                break;
            case 2:
                mListener.onCountySelected(entity);
                break;
            default:
                mListener.onAddressSelected(mSelected[0], mSelected[1], mSelected[2], mSelected[3]);
                break;
        }
    }

    private void showLevel(int level) {
        mLevel = level;
        for (int i = 0; i < LEVELS; i++) {
            mTabs[i].setVisibility(mLists[i] != null ? View.VISIBLE : View.GONE);
            // Unpicked levels show the placeholder prompt.
            mTabs[i].setText(mSelected[i] != null ? mSelected[i].getName() : "请选择");
            mTabs[i].setSelected(i == level);
        }
        // The adapter gets a copy, so its changes leave mLists alone; a null list shows as empty.
        mAdapter.setList(mLists[level] == null ? new ArrayList<>() : new ArrayList<>(mLists[level]));
        mRecyclerView.scrollToPosition(0);
    }
}
