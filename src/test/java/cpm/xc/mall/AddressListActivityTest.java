/*
 * Drives the address list through the Mall helpers. One test adds, edits and deletes an address,
 * going through the four-level region picker. The other reopens the picker and checks that closing
 * it without a street keeps the earlier county's streets. A saved form only changes the list once
 * save() hands the form's result back, because the list reloads on that result.
 */
package cpm.xc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xc.mall.R;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpm.xc.mall.ui.dialog.address.BottomAddressSelectorDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        AddressListActivity list = openList();

        // Mall.tap first sleeps 510 ms so that the app's double-tap guard lets the click through.
        Mall.tap(list.findViewById(R.id.sbtn_new));
        AddAndEditUserAddressActivity add = TestApp.next(list, AddAndEditUserAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000003");
        ((EditText) add.findViewById(R.id.et_address)).setText("南京东路1号");
        // The region row opens a bottom dialog that shows one level at a time.
        Mall.tap(add.findViewById(R.id.ll_city));
        BottomAddressSelectorDialog regions = Mall.dialog(BottomAddressSelectorDialog.class);
        RecyclerView levels = regions.findViewById(R.id.rv_selector);
        // The levels are province, city, county and street, so Shanghai appears twice, once as
        // province and once as city. Each pick loads the next level, which is why shown() waits
        // before every tap.
        for (String region : new String[] {"上海市", "上海市", "黄浦区", "南京东路街道"}) {
            shown(levels, region);
            Mall.tap(levels, region);
        }
        // The form's region label joins the four picked names with single spaces.
        assertEquals("上海市 上海市 黄浦区 南京东路街道", Mall.text(add, R.id.tv_city));
        save(list, add);
        // A list row shows the region followed by the street address.
        shows(list, "上海市 上海市 黄浦区 南京东路街道 南京东路1号");

        // Mall.tap finds "编辑" depth-first, so this is the edit button of the first row, the one
        // just added.
        Mall.tap(list.findViewById(R.id.rv_data_container), "编辑");
        AddAndEditUserAddressActivity edit = TestApp.next(list, AddAndEditUserAddressActivity.class);
        TestApp.idleUntil("address", () -> Mall.text(edit, R.id.et_name).equals("王五"));
        // The condition never holds, so this just runs the app for 1 s, letting the form load its
        // region lists before it is saved.
        TestApp.idleUntil("regions", () -> false, 1000);
        ((EditText) edit.findViewById(R.id.et_name)).setText("王六");
        save(list, edit);
        shows(list, "王六");
        // The old name must be gone from every row, not just replaced in one of them.
        assertNull(Mall.text(list.getWindow().getDecorView(), "王五"));

        Mall.tap(list.findViewById(R.id.rv_data_container), "删除");
        // No confirmation is tapped after delete; the test waits for the row to disappear.
        TestApp.idleUntil("deleted", () -> Mall.text(list.getWindow().getDecorView(), "王六") == null);
    }

    @Test
    public void reopenedPickerKeepsTheStreetsOfTheChosenCounty() throws Exception {
        AddressListActivity list = openList();
        Mall.tap(list.findViewById(R.id.sbtn_new));
        AddAndEditUserAddressActivity add = TestApp.next(list, AddAndEditUserAddressActivity.class);
        Mall.tap(add.findViewById(R.id.ll_city));
        BottomAddressSelectorDialog regions = Mall.dialog(BottomAddressSelectorDialog.class);
        RecyclerView levels = regions.findViewById(R.id.rv_selector);
        for (String region : new String[] {"北京市", "北京市", "东城区", "东华门街道"}) {
            shown(levels, region);
            Mall.tap(levels, region);
        }
        // reopened: another county is picked, and the picker closed without a street
        Mall.tap(add.findViewById(R.id.ll_city));
        // The county tab takes the picker back to the county level while the street level is still
        // unpicked.
        Mall.tap(regions.findViewById(R.id.tv_selector_county));
        shown(levels, "朝阳区");
        Mall.tap(levels, "朝阳区");
        shown(levels, "建外街道");
        // Closing here leaves a new county picked but no street.
        Mall.tap(regions.findViewById(R.id.iv_selector_close));

        Mall.tap(add.findViewById(R.id.ll_city));
        // On the third opening the street list belongs to the county that was saved (景山街道 is in
        // 东城区), not to 朝阳区.
        shown(levels, "景山街道");
        Mall.tap(levels, "景山街道");
        assertEquals("北京市 北京市 东城区 景山街道", Mall.text(add, R.id.tv_city));
    }

    /** Logs in and opens the address list from the mall. */
    private static AddressListActivity openList() throws Exception {
        // Logs in as the seed user with privacy agreed, so no consent screen gets in the way.
        Mall.login();
        // A bare Activity only serves as the starter, so that TestApp.next can read the intent it
        // started.
        Activity host = Mall.host();
        AddressListActivity.start(host);
        return TestApp.next(host, AddressListActivity.class);
    }

    private static void shown(RecyclerView levels, String region) {
        // Waits until the text is shown and its view has an adapter position, so the tap lands on
        // a bound row of the current level.
        TestApp.idleUntil(region, () -> Mall.text(levels, region) != null
                && levels.getChildAdapterPosition(Mall.text(levels, region)) != RecyclerView.NO_POSITION);
    }

    /** Saves the form and hands its result back to the list, which reloads: the first row shown. */
    private static void save(AddressListActivity list, AddAndEditUserAddressActivity form) {
        // Saving finishes the form once the server has answered, so the test waits for
        // isFinishing.
        Mall.tap(form.findViewById(R.id.sbtn_save));
        TestApp.idleUntil("saved", form::isFinishing);
        // receiveResult matches the form's starting intent to the list's pending request and
        // delivers RESULT_OK; without it the list would never reload.
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, new Intent());
    }

    private static void shows(AddressListActivity list, String text) {
        TestApp.idleUntil(text, () -> Mall.text(list.getWindow().getDecorView(), text) != null);
    }
}
