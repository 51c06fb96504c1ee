/*
 * Covers the product detail screen. The tests open it through the app's router, show its SKUs,
 * tags, services and banner, and open a banner image full screen. They also check sold-out SKUs
 * and products, closing the page right after it loads, and how a refresh updates SKU stock.
 * Product 101 has a white and a black SKU, and the seed data leaves one black item, so buying it
 * once sells that SKU out. Most steps go through Mall helpers, which wait on the main looper until
 * a screen or dialog is ready.
 */
package cpm.xc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.router.PageRoute;
import com.xc.mall.R;
import com.xc.xcstore.TestApp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cpm.xc.mall.ui.common.MMPhotoViewActivity;
import cpm.xc.mall.ui.dialog.GoodsLabelDialog;
import cpm.xc.mall.ui.dialog.GoodsSkuDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    @Test
    public void productFromTheLoanHomeShowsItsSkusAndStartsAnExchange() throws Exception {
        Mall.login();
        // The router starts the screen from the application, not from an activity, so the intent
        // is read from the application's shadow.
        PageRoute.INSTANCE.startGoodsDetailsActivity(101);
        Intent[] started = {null};
        // getNextStartedActivity removes the intent it returns, so it is kept in the array the
        // first time it appears.
        TestApp.idleUntil("route", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        GoodsDetailsActivity goods = Robolectric.buildActivity(GoodsDetailsActivity.class, started[0]).setup().get();
        TestApp.idleUntil("product", () -> Mall.text(goods, R.id.tv_goods_title).equals("蓝牙耳机"));
        assertEquals("3000积分", Mall.text(goods, R.id.tv_goods_need_integral));
        assertEquals("降噪长续航", Mall.text(goods, R.id.tv_goods_des));
        // The product has two tags.
        assertEquals(2, ((ViewGroup) goods.findViewById(R.id.fl_tag)).getChildCount());
        assertEquals("7天无理由", ((android.widget.TextView) ((ViewGroup) goods.findViewById(R.id.fl_service)).getChildAt(0)).getText().toString());
        // The SKU values are listed with a full-width comma.
        assertEquals("白色，黑色", Mall.text(goods, R.id.tv_specifications));
        Mall.tap(goods.findViewById(R.id.ll_hint));
        // The label dialog lists the product's service terms.
        TestApp.idleUntil("labels", () -> Mall.text(Mall.dialog(GoodsLabelDialog.class).getWindow().getDecorView(), "签收后7天内可退换") != null);
        // Mall.dialog only looks at the latest dialog, so this one is dismissed before the SKU
        // dialog is awaited.
        Mall.dialog(GoodsLabelDialog.class).dismiss();
        Banner<?, ?> banner = goods.findViewById(R.id.banner);
        TestApp.idleUntil("banner", () -> banner.getAdapter() != null);
        // The banner's adapter adds loop copies, so the real count of 3 is lower than its page
        // count.
        assertEquals(3, banner.getRealCount());   // the video, then two images
        // The video page at adapter position 1 has view type 2.
        assertEquals(2, banner.getAdapter().getItemViewType(1));

        GoodsSkuDialog sku = Mall.skus(goods);
        Mall.tap(sku, "黑色");
        // Both colours cost the same 3000 points.
        assertEquals("3000积分", ((android.widget.TextView) sku.findViewById(R.id.tv_sku_price)).getText().toString());
        Mall.tap(sku.findViewById(R.id.tv_sku_confirm));
        ConfirmOrderActivity confirm = TestApp.next(goods, ConfirmOrderActivity.class);
        assertEquals("蓝牙耳机", Mall.text(confirm, R.id.tv_info));
        // With one value picked, the parameter line shows only that value.
        assertEquals("黑色", Mall.text(confirm, R.id.tv_parameter));
    }

    @Test
    public void tappedBannerImageOpensFullScreen() throws Exception {
        Mall.login();
        GoodsDetailsActivity goods = Mall.product(101);
        Banner<?, ?> banner = goods.findViewById(R.id.banner);
        TestApp.idleUntil("banner", () -> banner.getAdapter() != null);
        banner.setCurrentItem(3, false);   // the second image (pages: loop copy, video, image, image, loop copy)
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View[] page = {null};
        // The page only exists once the pager has laid it out, so the test idles until the layout
        // manager can find position 3.
        TestApp.idleUntil("image page", () -> (page[0] = pages.getLayoutManager().findViewByPosition(3)) != null);
        Mall.tap(page[0]);

        MMPhotoViewActivity viewer = TestApp.next(goods, MMPhotoViewActivity.class);
        ViewPager images = viewer.findViewById(R.id.photoview_vp);
        // Item index 1 is the second of the two images; the counter is one-based, so it reads
        // "2/2".
        assertEquals(1, images.getCurrentItem());
        assertEquals("2/2", Mall.text(viewer, R.id.photoview_num_tv));
        // The viewer gets the image URLs as a list in its intent, in banner order.
        assertTrue(viewer.getIntent().getStringArrayListExtra(MMPhotoViewActivity.EXTR_URLS).get(1).endsWith("/p101b.png"));
    }

    @Test
    public void soldOutSkuAndProductCannotBeExchanged() throws Exception {
        Mall.login();
        Mall.address();
        // Buying black here sells that SKU out.
        Mall.pay(Mall.order(101, "黑色"));   // the last black one

        GoodsDetailsActivity goods = Mall.product(101);
        GoodsSkuDialog sku = Mall.skus(goods);
        assertTrue(Mall.text(sku.getWindow().getDecorView(), "白色").isEnabled());
        // A sold-out value is shown disabled, while white stays enabled.
        assertFalse(Mall.text(sku.getWindow().getDecorView(), "黑色").isEnabled());
        // The disabled value is clicked directly, because Mall.tap would assert that a listener
        // ran.
        Mall.text(sku.getWindow().getDecorView(), "黑色").performClick();
        Mall.tap(sku.findViewById(R.id.tv_sku_confirm));
        assertEquals("本商品暂无库存!", ShadowToast.getTextOfLatestToast());
        // The 1 s settle gives a late order screen the chance to start, so that the null check
        // below means something.
        TestApp.idleUntil("no order", () -> false, 1000);
        assertNull(shadowOf(goods).getNextStartedActivity());

        // Product 102 is sold out entirely: the exchange button is hidden and a no-goods label is
        // shown.
        GoodsDetailsActivity soldOut = Mall.product(102);
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.tv_no_goods).getVisibility());
        assertEquals(View.GONE, soldOut.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void productPageClosedRightAfterItLoadsDoesNotCrash() throws Exception {
        Mall.login();
        Activity host = Mall.host();
        GoodsDetailsActivity.start(host, 101);
        ActivityController<GoodsDetailsActivity> page = Robolectric.buildActivity(GoodsDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        TestApp.idleUntil("product", () -> Mall.text(page.get(), R.id.tv_goods_title).equals("蓝牙耳机"));
        // After back is pressed, the lifecycle is driven through destroy by hand.
        page.get().onBackPressed();
        page.pause().stop().destroy();
        // This runs the app past the banner's delayed half-second work after the page is
        // destroyed; the test passes if nothing throws.
        TestApp.idleUntil("the banner's half second", () -> false, 1000);
    }

    @Test
    public void skuDialogReopenedAfterARefreshShowsTheNewStock() throws Exception {
        Mall.login();
        Mall.address();
        GoodsDetailsActivity goods = Mall.product(101);
        GoodsSkuDialog sku = Mall.skus(goods);
        Mall.tap(sku, "黑色");
        Mall.tap(sku.findViewById(R.id.tv_sku_confirm));
        Mall.pay(TestApp.next(goods, ConfirmOrderActivity.class));   // the last black one

        ((SmartRefreshLayout) goods.findViewById(R.id.srl)).autoRefresh();
        // The 3 s settle lets the reload finish.
        TestApp.idleUntil("reload", () -> false, 3000);
        // A newly opened SKU dialog must reflect the reloaded stock, not the stock from the first
        // load.
        sku = Mall.skus(goods);
        assertFalse(Mall.text(sku.getWindow().getDecorView(), "黑色").isEnabled());
    }
}
