/*
 * Reads phone entries from the contacts provider into ContactsInfo name-and-number pairs, so a
 * contact with two numbers gives two entries. Failures are logged, and the list read up to that
 * point is returned, possibly empty.
 */
package com.xc.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.xc.base.entity.ContactsInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactsLoadUtils {
    /**
     * 读取手机通讯录
     */
    public static List<ContactsInfo> getContacts(Context context) {
        List<ContactsInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                // Column 0 is the display name and column 1 the number, in projection order. "12
                // 34-56" is stored as "123456", and a null number stays null.
                list.add(new ContactsInfo(cursor.getString(0), number == null ? null : number.replace(" ", "").replace("-", "")));
            }
        } catch (Exception e) {
            LogUtils.error("ContactsLoadUtils", e.toString());
        } finally {
            // Runs on both paths, so the cursor is closed even when reading throws.
            Utility.closeSilent(cursor);
        }
        return list;
    }
}
