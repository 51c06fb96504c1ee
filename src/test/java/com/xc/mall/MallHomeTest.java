/*
 * Exercises the points-mall home screen, which is BaseContainerActivity started with type 1, once
 * logged in. The home helper opens it and waits until the points balance and the first tab's goods
 * are on screen. The first test then checks header texts, the banner module, tab switching, a
 * goods tap that opens details with its id, and the order entry. The second taps the current
 * banner page and follows its link to a goods screen.
 */
package com.xc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xc.xcstore.BaseContainerActivity;
import com.xc.xcstore.TestApp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpm.xc.mall.GoodsDetailsActivity;
import cpm.xc.mall.Mall;

@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    /** The mall home (BaseContainerActivity TYPE 1), loaded: header, banner module and the first tab's goods. */
    private static BaseContainerActivity home() throws Exception {
        Mall.login();
        Activity host = Mall.host();
        BaseContainerActivity.start(host, 1);
        BaseContainerActivity home = TestApp.next(host, BaseContainerActivity.class);
        // Ready means two loads are done: the header shows 5000 points and the first tab lists
        // 充电宝.
        TestApp.idleUntil("home", () -> "5000".equals(Mall.text(home, R.id.tv_login)) && Mall.text(home.getWindow().getDecorView(), "充电宝") != null);
        return home;
    }

    @Test
    public void headerBannersAndGoodsTabs() throws Exception {
        BaseContainerActivity home = home();
        View root = home.getWindow().getDecorView();
        assertEquals("积分商城", Mall.text(home, R.id.tvTitleSold));
        assertEquals("精选好物", Mall.text(home, R.id.tvproductName));
        ViewGroup modules = home.findViewById(R.id.llmoudle);
        // Exactly one module is expected, and it holds two goods.
        assertEquals(1, modules.getChildCount());
        assertNotNull(Mall.text(modules, "热门兑换"));
        assertEquals(2, ((RecyclerView) modules.findViewById(R.id.goodsRecyleview)).getAdapter().getItemCount());
        assertNotNull(Mall.text(home.findViewById(R.id.magicIndicator), "数码"));
        assertNotNull(Mall.text(home.findViewById(R.id.magicIndicator), "生活"));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The sold-out mark sits in the same row as the goods name, so it is looked up from the
        // name view's parent.
        View powerBank = (View) Mall.text(root, "充电宝").getParent();
        assertEquals(View.VISIBLE, powerBank.findViewById(R.id.iv_sell_out).getVisibility());

        // Switching tabs must page the ViewPager to item 1 and load that tab's goods; both are
        // waited for.
        Mall.tap(home.findViewById(R.id.magicIndicator), "生活");
        TestApp.idleUntil("second tab", () -> ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem() == 1
                && Mall.text(home.findViewById(R.id.viewpager), "保温杯") != null);
        // Back on the first tab, tapping 蓝牙耳机 must open its details with goods id 101.
        Mall.tap(home.findViewById(R.id.magicIndicator), "数码");
        Mall.tap(root.findViewById(R.id.viewpager), "蓝牙耳机");
        assertEquals("101", TestApp.next(home, GoodsDetailsActivity.class).getIntent().getStringExtra("goodsId"));
        Mall.tap(home.findViewById(R.id.tv_order));
        TestApp.next(home, OrderActivity.class);
    }

    @Test
    public void bannerLinkOpensAMallScreen() throws Exception {
        BaseContainerActivity home = home();
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the shown page is
        // found through that view's layout manager.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View[] page = {null};
        // The page view may not be laid out yet, so the lookup repeats until it returns a view for
        // the banner's current item.
        TestApp.idleUntil("banner page", () -> (page[0] = pages.getLayoutManager().findViewByPosition(banner.getCurrentItem())) != null);
        Mall.tap(page[0]);   // xcstore://app/cpm.xc.mall.GoodsDetailsActivity?goodsId=201
        GoodsDetailsActivity goods = TestApp.next(home, GoodsDetailsActivity.class);
        // Goods 201 from the banner link must load with the title 保温杯.
        TestApp.idleUntil("product", () -> Mall.text(goods, R.id.tv_goods_title).equals("保温杯"));
    }
}
