/*
 * Binds the mall home list, whose rows come in three view types. Type 144 is a zone with a title,
 * an image carousel and a horizontal product list. Type 145 is a feed with a TabLayout linked to a
 * ViewPager2 of fragments, and type 146 is a spacer that needs no binding. The object in
 * item.getData() must match the row type: a ZoneEntity for 144 and a List<FeedTabEntity> for 145.
 * initRecyclerViewSpace sets up a layout manager and divider once per RecyclerView and then sets
 * the adapter.
 */
package cpm.xc.mall.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xc.base.helper.itemdecoration.linear.LinearLayoutDividerItemDecoration;
import com.xc.base.utils.display.DisplayInfoUtils;
import com.xc.mall.R;

import cpm.xc.mall.adapter.ZoneBannerAdapter;
import cpm.xc.mall.adapter.ZoneGoodsAdapter;
import cpm.xc.mall.bean.FeedTabEntity;
import cpm.xc.mall.bean.MallHomeItemEntity;
import cpm.xc.mall.bean.ZoneEntity;
import cpm.xc.mall.ui.widget.CarouselConstraintLayout;
import cpm.xc.mall.ui.widget.ViewPagerIndicator;

import java.util.List;

public class MallHomeAdapter extends BaseMultiItemQuickAdapter<MallHomeItemEntity, BaseViewHolder> {


    /**
     * The activity that hosts the feed fragments, passed to each FeedViewPagerAdapter.
     */
    private FragmentActivity fragmentActivity;

    public MallHomeAdapter(FragmentActivity fragmentActivity, @Nullable List<MallHomeItemEntity> data) {
        super(data);
        this.fragmentActivity = fragmentActivity;
        // These numbers pair each row type with its layout, and convert switches on the same
        // numbers, so both must change together.
        addItemType(144, R.layout.item_main_zone);
        addItemType(145, R.layout.item_mall_feed);
        addItemType(146, R.layout.item_mall_space);

    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeItemEntity item) {
        //数据和对应的item的加载对应
        switch (helper.getItemViewType()) {
            case 144:

                // Throws ClassCastException if a type-144 row carries anything other than a
                // ZoneEntity.
                ZoneEntity zoneEntity = (ZoneEntity) item.getData();
                TextView tvTag = helper.getView(R.id.tv_tag);
                tvTag.setText(zoneEntity.getTitle());
                ViewPager2 viewPager2 = helper.getView(R.id.home_carousel_viewpager2);
                ViewPagerIndicator indicator = helper.getView(R.id.home_carousel_indicator);
                if(zoneEntity.getImgList() != null && zoneEntity.getImgList().size()>0){

                    viewPager2.setVisibility(View.VISIBLE);
                    viewPager2.setAdapter(new ZoneBannerAdapter(zoneEntity.getImgList()));
                    viewPager2.setCurrentItem(2000);
                    // The indicator is given the real image count, not the pager's starting item.
                    indicator.setViewPager2(viewPager2,zoneEntity.getImgList().size());
                    CarouselConstraintLayout carouselConstraintLayout = helper.getView(R.id.itemview);
                    // The carousel is started again on every bind with this row's pager.
                    carouselConstraintLayout.startCarousel(viewPager2);
                }else{
                    viewPager2.setVisibility(View.GONE);
                }



                RecyclerView recyclerView = helper.getView(R.id.rv_zone);
                if(zoneEntity.getProductList() != null && zoneEntity.getProductList().size()>0){

                    // The products are shown in a horizontal list with 8 dp between items.
                    initRecyclerViewSpace(getContext(),
                            recyclerView,
                            new ZoneGoodsAdapter(zoneEntity.getProductList()),
                            LinearLayoutManager.HORIZONTAL,
                            8);//设置item间距


                }else{
                    // Clearing the adapter keeps a recycled row from showing the previous zone's
                    // products.
                    recyclerView.setAdapter(null);
                }

                break;
            case 145:

                List<FeedTabEntity> tabs = (List<FeedTabEntity>) item.getData();
                ViewPager2 feedViewPager = helper.getView(R.id.main_feeds_view_pager);
                TabLayout tabLayout = helper.getView(R.id.tab_feed);
                // Null or empty tabs clear the pager and the tab layout.
                if(tabs != null && tabs.size()>0){
                    feedViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                    // The mediator from this row's previous bind is stored as a tag under
                    // R.id.tab_feed. It is detached before the pager gets a new adapter, so two
                    // mediators never drive the same TabLayout.
                    Object oldMediator = tabLayout.getTag(R.id.tab_feed);
                    if (oldMediator instanceof TabLayoutMediator) {
                        ((TabLayoutMediator) oldMediator).detach();
                    }
                    feedViewPager.setAdapter(new FeedViewPagerAdapter(fragmentActivity,tabs));

                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, feedViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            // Each tab's label is the tab name at the same position in the list
                            // the pager uses.
                            tab.setText(tabs.get(position).getTabName());
                        }
                    });
                    mediator.attach();
                    // Saved so that the next bind of this row can detach it.
                    tabLayout.setTag(R.id.tab_feed, mediator);

                }else{
                    feedViewPager.setAdapter(null);
                    tabLayout.removeAllTabs();
                }



                break;
            // Spacer row: its layout alone gives the gap, so nothing is bound.
            case 146:

                break;

        }

    }




    /**
     * 添加间距
     */
    public static void initRecyclerViewSpace(Context context,RecyclerView recyclerView, RecyclerView.Adapter adapter,int orientation, int dividerHeightDp) {
        // The dp value is converted to pixels by DisplayInfoUtils and truncated to int by the
        // cast.
        int dividerHeightPx = (int) DisplayInfoUtils.getInstance().dp2px(dividerHeightDp);
        // Setup runs only on a RecyclerView without a layout manager. A recycled view therefore
        // keeps its first manager and divider instead of stacking decorations. It also means the
        // orientation and spacing passed in later calls are ignored for that view.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(orientation);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutDividerItemDecoration dividerItemDecoration = new LinearLayoutDividerItemDecoration.Builder()
                    .setOrientation(orientation)
                    .setDividerHeight(dividerHeightPx)
                    .build();
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        // The adapter is replaced on every call, including calls that skip the setup above.
        recyclerView.setAdapter(adapter);
    }


}
