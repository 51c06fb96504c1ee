/*
 * Tests of the borrower home tab, run under Robolectric against the test server that
 * TestSession.start() begins afresh in each test. A test may log in a seed user and draw a loan
 * through Home.lend() before it opens MainActivity with Home.open(n). Home.open waits until the
 * home list holds at least n rows, so each n is the row count the test expects. Rows are read
 * through Home.texts, which joins the text of every visible TextView with '|' in view-tree order,
 * so expected strings are '|'-separated runs. Two helpers at the end find the notification prompt
 * among newly shown dialogs and count the goods in the goods row.
 */
package com.example.borrower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.adapter.BorrowerGrid2Adapter;
import com.example.borrower.ui.home.BorrowerGridItemDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.adapter.recyclerview.base.ViewHolder;
import com.xc.base.entity.BorrowerConfigsDataEntity;
import com.xc.base.entity.BorrowerConfigsEntity;
import com.xc.base.TestSession;
import com.xc.base.ui.BaseWebActivity;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BorrowerFragmentTest {

    @After
    public void closeHome() {
        // Runs after every test, failed or not, so a screen left open by one test cannot react to
        // the events of the next.
        Home.close();
    }

    @Test
    public void newUserSeesTheConfiguredRowsAndTheLoginFooter() throws Exception {
        TestSession.start();
        // Six rows for a user who is not logged in: the loan card plus the five configured rows.
        MainActivity main = Home.open(6);

        // Hidden views add nothing to the joined text, so a row whose texts are all GONE does not
        // appear in it.
        String rows = Home.texts(Home.list(main));
        // the loan card first, then the server's rows by their sort: banner, grid, horizontal cards, image, footer
        assertTrue(rows, rows.startsWith("|最高可借(元)|¥|20,000|立即登录|"));
        // The grid row gives its heading, then each item's title followed by its subtitle, in item
        // order.
        assertTrue(rows, rows.contains("常用功能|额度中心|查看可用额度|消息中心|借还款通知|"));
        // The message centre item shows again in this run, so the check uses contains rather than
        // a position.
        assertTrue(rows, rows.contains("借款攻略|三步拿到额度|去看看|我的优惠券|领券借款更省|消息中心|借还款通知|精选活动|客服热线|"));
        // A new configured row or a dropped one changes this count.
        assertEquals(6, Home.list(main).getAdapter().getItemCount());
        // The login footer shows only while nobody is logged in; the logged-in test below expects
        // GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_footer).getVisibility());
    }

    @Test
    public void twoGridRowsEachKeepTheirOwnItems() throws Exception {
        TestSession.start();
        MainActivity main = Home.open(6);
        // the home list binds every grid row through one delegate
        BorrowerGridItemDelegate grid = new BorrowerGridItemDelegate();
        // Both rows are bound in turn through the same delegate instance, so the second bind must
        // not replace what the first row shows.
        RecyclerView[] rows = new RecyclerView[2];
        for (int i = 0; i < 2; i++) {
            // Each holder is inflated from the delegate's own layout against the live home list.
            ViewHolder holder = ViewHolder.createViewHolder(main, Home.list(main), grid.getItemViewLayoutId());
            BorrowerConfigsDataEntity item = new BorrowerConfigsDataEntity();
            item.setSubTitle("功能" + i);
            BorrowerConfigsEntity row = new BorrowerConfigsEntity();
            row.setComponentType("GRID_LIST");
            row.setData(List.of(item));
            // convert puts a BorrowerGrid2Adapter for the row's data on the row's inner
            // RecyclerView (id recycler).
            grid.convert(holder, row, i);
            rows[i] = holder.itemView.findViewById(R.id.recycler);
        }
        // After both binds, each inner adapter still returns its own row's item: 功能0 for the first
        // row, 功能1 for the second.
        assertEquals("功能0", ((BorrowerGrid2Adapter) rows[0].getAdapter()).getItem(0).getSubTitle());
        assertEquals("功能1", ((BorrowerGrid2Adapter) rows[1].getAdapter()).getItem(0).getSubTitle());
    }

    @Test
    public void loggedInBorrowerSeesLoanStatusRepayGroupAdAndGoods() throws Exception {
        TestSession.start();
        // The seed user must be logged in before Home.lend, which calls the server as the
        // logged-in user.
        TestSession.login("13800000001");
        Home.lend();
        // Nine rows once a loan exists, against six for a new user and seven for a logged-in one
        // without a loan.
        MainActivity main = Home.open(9);

        String rows = Home.texts(Home.list(main));
        // the first period: 1000 principal + 30 interest, less the new user's 30 interest coupon
        assertTrue(rows, rows.startsWith("|本期应还(元)|¥|1,000|立即还款|"));
        // The repay row: a due-date label of digits and dashes, a number, the 1,000 amount and the
        // repay button; the pattern leaves the date open because it depends on the day the test
        // runs.
        assertTrue(rows, rows.matches(".*\\|还款日 [-0-9]+\\|\\d+\\|1,000\\|去还款\\|.*"));
        assertTrue(rows, rows.contains("生活好物|保温杯|"));
        // A goods card: its name, a price of 49, a second price of ¥99 and a count of buyers.
        assertTrue(rows, rows.contains("保温杯|49|¥99|120人付款|"));
        // The login footer is hidden once a user is logged in.
        assertEquals(View.GONE, main.findViewById(R.id.ll_footer).getVisibility());
        // the user's base info is refreshed with the home tab
        assertEquals("张三", UserUtil.Companion.getName());
    }

    @Test
    public void pullToRefreshReloadsTheLoanStatus() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        // Seven rows for a logged-in user with no loan; the loan card offers to apply.
        MainActivity main = Home.open(7);
        assertTrue(Home.texts(Home.list(main)).contains("立即申请"));

        // The loan is made after the screen has loaded, so the screen can only show it through a
        // refresh.
        Home.lend();
        // A 300 dp downward drag on the SmartRefreshLayout starts the pull-to-refresh.
        Home.drag(main.findViewById(R.id.refresh), 300);
        // Waits for the repay row; then the loan card must have switched to its repay button as
        // well.
        TestApp.idleUntil("repay row", () -> Home.texts(Home.list(main)).contains("去还款"));
        assertTrue(Home.texts(Home.list(main)).contains("立即还款"));
    }

    @Test
    public void loadMoreAppendsGoodsUntilTheLastPage() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        MainActivity main = Home.open(7);
        // The first page of goods holds ten items.
        assertEquals(10, goodsCount(main));

        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        // The scroll view is moved to its end before the upward drag, so the drag asks for more
        // goods.
        main.findViewById(R.id.scrollView).scrollTo(0, 100000);
        // A negative dy drags upward by 300 dp.
        Home.drag(refresh, -300);
        // The second page adds two goods: 10 + 2 = 12.
        TestApp.idleUntil("page 2", () -> goodsCount(main) == 12);
        // a short page ends paging
        TestApp.idleUntil("no more", () -> Home.texts(refresh).contains("没有更多数据了"));
        // Load-more grows only the goods row's inner list; the home list keeps its seven rows.
        assertEquals(7, Home.list(main).getAdapter().getItemCount());
    }

    @Test
    public void titleBarTurnsOpaqueOverTheFirst90dpOfScroll() throws Exception {
        TestSession.start();
        MainActivity main = Home.open(6);
        View scroll = main.findViewById(R.id.scrollView);
        View top = main.findViewById(R.id.ll_top);
        float dp = main.getResources().getDisplayMetrics().density;

        // 45 dp is half of the 90 dp range, so the bar's alpha is half of 255, which the screen
        // shows as 127.
        scroll.scrollTo(0, Math.round(45 * dp));
        // >>> 24 keeps only the alpha byte of the ARGB color.
        assertEquals(127, ((ColorDrawable) top.getBackground()).getColor() >>> 24);
        // Until the bar is fully opaque the tab does not report the bar state.
        assertFalse(Home.tab(main).isBar());
        // 200 dp is past the 90 dp range, so the alpha stays at its full 255.
        scroll.scrollTo(0, Math.round(200 * dp));
        assertEquals(255, ((ColorDrawable) top.getBackground()).getColor() >>> 24);
        assertTrue(Home.tab(main).isBar());
    }

    @Test
    public void customerServiceSheetOpensTheChatAndKeepsTheMicrophoneGrantInItsSlot() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.api("popup/info", "{\"appPopupType\":\"HOME_PROMOTION\"}");
        MainActivity main = Home.open(7);
        // The microphone permission is granted to the app before the chat is tapped.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        main.findViewById(R.id.fl_customer_service).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows the hotline number with a call prefix.
        assertEquals("呼叫 400-000-0000|", Home.texts(sheet.findViewById(R.id.tvPhone)));
        sheet.findViewById(R.id.clChat).performClick();
        // first time: the reason for the microphone, then the request
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The chat opens as a web screen.
        TestApp.next(main, BaseWebActivity.class);
        // Permission slot 4 records the microphone grant as 1, while slot 0 stays 0, so the grant
        // went only to its own slot.
        assertEquals(1, UserUtil.Companion.getPermission(4));
        assertEquals(0, UserUtil.Companion.getPermission(0));
    }

    @Test
    public void customerServiceSheetOpensAgainAfterTheScreenTurns() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.api("popup/info", "{\"appPopupType\":\"HOME_PROMOTION\"}");
        MainActivity main = Home.open(7);
        main.findViewById(R.id.fl_customer_service).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // recreate destroys the activity and builds it again, as a turned device does.
        MainActivity turned = Home.turn();
        // The rebuilt screen loads its rows again before its buttons are used.
        TestApp.idleUntil("home rows", () -> Home.list(turned).getAdapter() != null && Home.list(turned).getAdapter().getItemCount() >= 7);
        // The old sheet belonged to the destroyed activity and closed with it.
        assertFalse(sheet.isShowing());
        turned.findViewById(R.id.fl_customer_service).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The tap must build a new sheet for the new activity rather than reuse the closed one.
        assertNotSame(sheet, again);
        assertNotNull("the chat sheet opens", again.findViewById(R.id.tvPhone));
    }

    @Test
    public void notificationPromptStopsOnceDeclined() throws Exception {
        TestSession.start();
        // ShadowDialog keeps the dialogs of earlier tests, so only dialogs shown after this count
        // are searched.
        int before = ShadowDialog.getShownDialogs().size();
        Home.open(6);
        Dialog ask = notificationPrompt(before);
        // The prompt's window shows its message, then the cancel and confirm buttons.
        assertEquals("你未开启通知权限，请在系统权限中开启|取消|确认|", Home.texts(ask.getWindow().getDecorView()));

        // The negative button declines the prompt.
        ask.findViewById(R.id.btn_negative).performClick();
        int shown = ShadowDialog.getShownDialogs().size();
        Home.close();
        Home.open(6);
        // After a decline, a new home screen must not prompt again, so the decline outlives the
        // closed activity.
        assertNull(notificationPrompt(shown));
    }

    /** The notification prompt among the dialogs shown since the first from (screens of earlier tests show theirs too). */
    private static Dialog notificationPrompt(int from) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // subList is empty when no dialog came after from, and the method then returns null.
        for (Dialog d : dialogs.subList(from, dialogs.size())) {
            // The prompt is found by the start of its text, since it has no id of its own to look
            // for.
            if (Home.texts(d.getWindow().getDecorView()).startsWith("你未开启通知权限")) return d;
        }
        return null;
    }

    /**
     * Finds the goods row among the home list's children by a buyer count (人付款) in its inner list
     * and returns that inner adapter's item count, or 0 when no such row is laid out.
     */
    private static int goodsCount(MainActivity main) {
        RecyclerView list = Home.list(main);
        // Only attached child views are searched, so a goods row outside the laid-out area counts
        // as 0.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView inner = list.getChildAt(i).findViewById(R.id.recycler);
            if (inner != null && Home.texts(inner).contains("人付款")) return inner.getAdapter().getItemCount();
        }
        return 0;
    }
}
