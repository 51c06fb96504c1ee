/*
 * Supplies a three-level region tree of province, city and county entities, nested through each
 * entry's child list, to the wheel picker's linkage interface. Second- and third-level lists are
 * derived on demand from the selected indexes, and -1 is treated as the first entry. The find
 * methods map an initial value back to indexes through that same derivation. mode picks which
 * wheels show: 0 shows all three, 1 hides the third, 2 hides the first, and any other value hides
 * both.
 */
package cpm.xc.mall.helper;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import cpm.xc.mall.bean.ShengShiQuEntity;

import java.util.ArrayList;
import java.util.List;

public class MallAddressProvider implements LinkageProvider {

    /**
     * The list is stored as passed, not copied, so later changes to it show up in the picker.
     */
    private final List<ShengShiQuEntity> data;
    private final int mode;

    public MallAddressProvider(List<ShengShiQuEntity> data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    @Override
    public boolean firstLevelVisible() {
        // 模式 0、1 显示第一级
        return mode == 0 || mode == 1;
    }

    @Override
    public boolean thirdLevelVisible() {
        // 模式 0、2 显示第三级
        return mode == 0 || mode == 2;
    }

    @Override
    public List<ShengShiQuEntity> provideFirstData() {
        return data;
    }

    @Override
    public List<ShengShiQuEntity> linkageSecondData(int firstIndex) {
        if(data.size()==0){
            return new ArrayList<>();
        }
        // -1 means nothing is selected yet, so the first province's children are shown; with five
        // provinces and firstIndex -1, the list is data.get(0)'s children.
        return data.get(firstIndex == -1 ? 0 : firstIndex).getChinaAreaList();
    }

    @Override
    public List<ShengShiQuEntity> linkageThirdData(int firstIndex, int secondIndex) {
        List<ShengShiQuEntity> secondList = linkageSecondData(firstIndex);
        // An empty city list returns a new empty list instead of indexing into it.
        if(secondList.size()==0){
            return new ArrayList<>();
        }
        return secondList.get(secondIndex == -1 ? 0 : secondIndex)
                .getChinaAreaList();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        if (firstValue == null) {
            return -1;
        }
        if (firstValue instanceof ProvinceEntity) {
            // A ProvinceEntity is found by equals against the stored entries.
            return data.indexOf(firstValue);
        }
        // Entries are checked in order for an exact code match or a name containing the text, and
        // the first hit wins. So a short name fragment returns the earliest entry that contains
        // it.
        for (int i = 0, size = data.size(); i < size; i++) {
            //使用编号匹配，如果编号不存在，就使用name模糊匹配
            if(data.get(i).getAreaCode().equals(firstValue.toString())||data.get(i).getName().contains(firstValue.toString())){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (secondValue == null) {
            return -1;
        }
        // Resolved through linkageSecondData, so a firstIndex of -1 searches the first province's
        // cities.
        List<ShengShiQuEntity> secondList = linkageSecondData(firstIndex);
        if (secondValue instanceof ShengShiQuEntity) {
            return secondList.indexOf(secondValue);
        }
        for (int i = 0, size = secondList.size(); i < size; i++) {
            //使用编号匹配，如果编号不存在，就使用name模糊匹配
            if(secondList.get(i).getAreaCode().equals(secondValue.toString())||secondList.get(i).getName().contains(secondValue.toString())){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        if (thirdValue == null) {
            return -1;
        }
        List<ShengShiQuEntity> thirdList = linkageThirdData(firstIndex, secondIndex);
        if (thirdValue instanceof ShengShiQuEntity) {
            return thirdList.indexOf(thirdValue);
        }
        for (int i = 0, size = thirdList.size(); i < size; i++) {
            //使用编号匹配，如果编号不存在，就使用name模糊匹配
            if(thirdList.get(i).getAreaCode().equals(thirdValue.toString())||thirdList.get(i).getName().contains(thirdValue.toString())){
                return i;
            }
        }
        return -1;
    }
}
