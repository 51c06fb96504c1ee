/*
 * Full-screen image viewer that reads a list of image URLs and a start index from the launching
 * intent. It pages through the images with a ViewPager, loading each one into a zoomable PhotoView
 * with placeholder and error images. Tapping any image closes the screen. A counter shows the
 * current page as "n/total", kept current by a page listener and set once by hand when the viewer
 * opens on the first page.
 */
package cpm.xc.mall.ui.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.imgload.ResizeEmue;
import com.xc.base.ui.BaseActivity;
import com.xc.mall.R;

import cpm.xc.mall.helper.CommonViewPagerAdapter;

import java.util.ArrayList;

public class MMPhotoViewActivity extends BaseActivity {

    /**
     * Callers put an ArrayList<String> of URLs under EXTR_URLS and an int start index under
     * EXTR_POS.
     */
    public static final String EXTR_URLS = "extr_urls";
    public static final String EXTR_POS = "extr_pos";

    private ViewPager viewPager;
    private TextView numTv;
    private ArrayList<String> urls;
    private int position;//位置


    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoview;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Unchecked cast: the extra must be an ArrayList<String>. If it is absent, urls is null,
        // and the counter code below depends on that.
        urls = (ArrayList<String>) getIntent().getSerializableExtra(EXTR_URLS);
        // A missing position defaults to 0, the first image.
        position = getIntent().getIntExtra(EXTR_POS, 0);

        // Passing false leaves out the light-status-bar flag, so status bar icons keep their
        // default light style while content draws behind the bar.
        setStatusBarHintDarkGEM(false);

        viewPager = findViewById(R.id.photoview_vp);
        numTv = findViewById(R.id.photoview_num_tv);

        viewPager.setAdapter(new CommonViewPagerAdapter<String>(this, R.layout.item_photoview, urls) {
            @Override
            protected void convert(View view, String url) {
                PhotoView photoView = view.findViewById(R.id.photoview_item_img);
                ImgLoader.Builder builder = new ImgLoader.Builder(MMPhotoViewActivity.this.context);
                builder.setErrorId(R.drawable.ic_errorholder);
                builder.setPlaceholderId(R.drawable.bg_placeholder);
                builder.setUrl(url);
                builder.setResizeType(ResizeEmue.Companion.getQ_100());
                builder.into(photoView);

                //点击退出
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any tap on the image closes the viewer, not only the page it was opened
                        // on.
                        finish();
                    }
                });
            }
        });

        // Registered before setCurrentItem, so jumping to a nonzero start fires onPageSelected and
        // fills the counter; start 2 of 5 shows "3/5".
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                numTv.setText((position + 1) + "/" + urls.size());
            }
        });
        viewPager.setCurrentItem(position);

        // setCurrentItem(0) on a pager already at page 0 does not fire onPageSelected, so the
        // counter is set here instead; with 4 URLs it reads "1/4".
        if (position == 0 && urls != null) {//如果从开始就显示
            numTv.setText((position + 1) + "/" + urls.size());
        }
    }

    /**
     * 设置状态栏字体 深色
     */
    public void setStatusBarHintDarkGEM(boolean isDark) {
        // Runs only on API 23 and above, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists; older
        // devices keep their current flags. Both branches keep LAYOUT_STABLE and
        // LAYOUT_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(isDark ? (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }
}
