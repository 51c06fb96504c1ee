/*
 * Collects image-load options in an ImgEngineBuilder through a fluent Builder. into then hands
 * those options, the context and the target view to one engine shared by the whole process.
 */
package com.xc.base.imgload;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载入口：ImgLoader.Builder(context).setUrl(url).into(view)
 */
public class ImgLoader {
    /**
     * Created once when the class loads and shared by every Builder.
     */
    private static final ImgEngine engine = new GlideEngine();

    public static class Builder {
        private final Context context;
        private final ImgEngineBuilder builder = new ImgEngineBuilder();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            // A null url is stored as an empty string, so the builder never holds null for it.
            builder.setUrl(url == null ? "" : url);
            return this;
        }

        public Builder setPlaceholderId(int placeholderId) {
            builder.setPlaceholderId(placeholderId);
            return this;
        }

        public Builder setErrorId(int errorId) {
            builder.setErrorId(errorId);
            return this;
        }

        public Builder setResizeType(String resizeType) {
            builder.setResizeType(resizeType);
            return this;
        }

        public void into(ImageView view) {
            // The options object is not reset, so calling into again on the same Builder repeats
            // the same load for another view.
            engine.intoView(context, view, builder, null);
        }
    }
}
