/*
 * Feeds a youth Banner with ClickDataBean pages chosen by each bean's viewType. Type 1 builds an
 * image page, type 2 a video page, and any other value gets the image layout. For both kinds the
 * bean's imageUrl is the media source, and images load through ImgLoader at the Q_70 resize
 * setting. Video pages share mute state through the GSYVideoManager singleton. Each page's volume
 * icon tag holds that page's current muted flag.
 */
package com.xc.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xc.base.R;
import com.xc.base.entity.ClickDataBean;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.imgload.ResizeEmue;
import com.xc.base.ui.BaseApp;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<ClickDataBean, RecyclerView.ViewHolder> {

    private Context context;

    public MultipleTypesAdapter(Context context,List<ClickDataBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.mm_banner_image));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.mm_banner_video));
            default:
               return new ImageHolder(BannerUtils.getView(parent, R.layout.mm_banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In loop mode the banner adds extra positions, so the raw position is mapped back to a
        // data index before viewType is read.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ClickDataBean data, final int position, int size) {
        // Switches on the holder's type, not on data.viewType. For example, a bean of type 3 gets
        // an ImageHolder from onCreateHolder, but type 3 matches neither case, so that page is
        // created and left unbound.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                ImgLoader.Builder builder = new ImgLoader.Builder(BaseApp.appContext);
                builder.setErrorId(R.drawable.base_def_pic_big);
                builder.setPlaceholderId(R.drawable.base_def_pic_big);
                builder.setUrl(data.imageUrl);
                builder.setResizeType(ResizeEmue.Companion.getQ_70());
                builder.into(imageHolder.imageView);
                break;
            case 2:
                 final VideoHolder videoHolder = (VideoHolder) holder;
                 // The same imageUrl is the video source here and the thumbnail below; true is the
                 // player's cache-while-playing flag.
                 videoHolder.player.setUp(data.imageUrl, true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // A new ImageView is built on each bind to serve as the thumbnail, stretched with
                // FIT_XY to fill the player.
                ImageView imageView = new ImageView(BaseApp.appContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                builder = new ImgLoader.Builder(BaseApp.appContext);
                builder.setUrl(data.imageUrl);
                builder.setResizeType(ResizeEmue.Companion.getQ_70());
                builder.into(imageView);
                videoHolder.player.setThumbImageView(imageView);
                videoHolder.ivVol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        // The tag holds the current muted flag; with no tag set the click does
                        // nothing.
                        if (videoHolder.ivVol.getTag() == null) {
                            return;
                        }
                         boolean volType= (boolean) videoHolder.ivVol.getTag();
                        // Toggle: a tag of true (muted) unmutes the manager, stores false and
                        // shows the not-mute icon; a tag of false does the reverse.
                        GSYVideoManager.instance().setNeedMute(!volType);
                        videoHolder.ivVol.setTag(!volType);
                        videoHolder.ivVol.setImageResource(volType?R.drawable.mm_vol_not_mute:R.drawable.mm_vol_mute);
                    }
                });
                videoHolder.player.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        if (videoHolder.ivVol.getTag() == null) {
                            return;
                        }
                        // Half a second after start is tapped, the shared manager's mute setting
                        // is set again from this page's tag.
                        videoHolder.player.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                boolean tag= (boolean) videoHolder.ivVol.getTag();
                                GSYVideoManager.instance().setNeedMute(tag);
                            }
                        },500);
                    }
                });
                break;
        }

    }
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The whole inflated view is cast, so the image layout's root must itself be an
            // ImageView.
            this.imageView = (ImageView) view;
        }
    }
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView ivVol;
        public StandardGSYVideoPlayer player;

        public VideoHolder(View view) {
            super(view);
            this.player =  view.findViewById(R.id.player);
            this.ivVol = view.findViewById(R.id.ivVol);
            // Each new video holder starts muted, tags its icon true and sets the shared manager
            // to muted, and that setting is global to every player.
            ivVol.setTag(true);
            GSYVideoManager.instance().setNeedMute(true);

        }
    }

}
