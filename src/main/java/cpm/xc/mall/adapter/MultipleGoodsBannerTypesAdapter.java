/*
 * Feeds a youth banner with image pages and video pages, chosen per entry by
 * BannerEntity.getViewType(): 2 gets a video holder and any other value gets an image holder.
 * getItemViewType picks the type from the data, onCreateHolder inflates the matching layout, and
 * onBindView loads the image or sets up the player with a cover image. The mute state lives in two
 * places that must agree: a Boolean tag on each video holder's ivVol button and the single
 * GSYVideoManager instance shared by every player. A new VideoHolder starts muted on both sides,
 * and the button and the start callback copy the tag into the manager.
 */
package cpm.xc.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.imgload.ResizeEmue;
import com.xc.mall.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import cpm.xc.mall.bean.BannerEntity;

import java.util.List;

//                          --------------banner样式---------------
/**
 * 包含:图片样式、视频样式
 */
public class MultipleGoodsBannerTypesAdapter extends BannerAdapter<BannerEntity, RecyclerView.ViewHolder> {

    /**
     * Needed by ImgLoader and to create the cover ImageView built on each video bind.
     */
    private Context context;
    public MultipleGoodsBannerTypesAdapter(Context context,List<BannerEntity> mData) {
        super(mData);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The default branch inflates the image layout, so an entry with an unknown view type
        // still shows as an image instead of leaving the holder null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1://图片样式
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
                break;
            case 2://视频
                holder = new VideoHolder(BannerUtils.getView(parent, R.layout.item_banner_video));
                break;
            default:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's adapter position to an index in the data list, so the
        // type comes from the entity actually shown at that position.
        return getData(getRealPosition(position)).getViewType();
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerEntity data, int position, int size) {
        // case 1 and default share one branch, so every type except 2 is cast to ImageHolder,
        // which matches onCreateHolder's fallback and keeps the cast from failing.
        switch (holder.getItemViewType()) {
            case 1:
            default:
                ImageHolder h1 = (ImageHolder) holder;
                new ImgLoader.Builder(context)
                        .setErrorId(R.drawable.ic_errorholder)
                        .setPlaceholderId(R.drawable.bg_placeholder)
                        .setUrl(data.getImg())
                        .into(h1.imageView);
                break;
            case 2:
                VideoHolder h2 = (VideoHolder) holder;
                // getImg() is used both as the video source here and as the cover image loaded
                // below; the false flag and null title go straight to the player's setUp.
                h2.player.setUp(data.getImg(), false, null);
                h2.player.getBackButton().setVisibility(View.GONE);
                //封面图
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                new ImgLoader.Builder(context)
                        .setErrorId(R.drawable.ic_errorholder)
                        .setPlaceholderId(R.drawable.bg_placeholder)
                        .setUrl(data.getImg()).setResizeType(ResizeEmue.Companion.getQ_70())
                        .into(imageView);
                h2.player.setThumbImageView(imageView);
                // The tag holds whether the player is muted, and a click flips it. For example,
                // with the tag true, the manager is set to not mute, the tag becomes false and the
                // icon switches to ic_vol_not_mute.
                h2.ivVol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to GrowingIO auto-tracking before the mute logic runs.
                        ViewClickInjector.viewOnClick(this, v);
                        // Without a recorded state there is nothing to flip, so the click is
                        // ignored.
                        if (h2.ivVol.getTag() == null)
                            return;
                        boolean mute = (boolean) h2.ivVol.getTag();
                        GSYVideoManager.instance().setNeedMute(!mute);
                        h2.ivVol.setTag(!mute);
                        h2.ivVol.setImageResource(mute ? R.drawable.ic_vol_not_mute : R.drawable.ic_vol_mute);
                    }
                });

                h2.player.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        if (h2.ivVol.getTag() == null)
                            return;
                        //点击开始后延时恢复按钮记录的静音状态
                        h2.player.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The tag is read when the 500 ms delay ends, not when the start
                                // icon is tapped, so a mute toggle made during the delay is the
                                // one applied.
                                boolean mute = (boolean) h2.ivVol.getTag();
                                GSYVideoManager.instance().setNeedMute(mute);
                            }
                        }, 500);



                    }
                });
                break;
        }

    }


    //图片viewholder
    public static class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated view is cast directly, so the root of item_banner_image must be an
         * ImageView.
         */
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            imageView = (ImageView) view;

        }
    }

    //视频viewholder
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public StandardGSYVideoPlayer player;
        public ImageView ivVol;

        public VideoHolder(View view) {
            super(view);
            player = view.findViewById(R.id.player);
            ivVol = view.findViewById(R.id.ivVol);
            // true means muted, matching the setNeedMute(true) call below. That call acts on the
            // shared manager, so creating any video holder mutes playback for all players.
            ivVol.setTag(true);

            GSYVideoManager.instance().setNeedMute(true);


        }
    }



}
