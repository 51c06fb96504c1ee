// Stand-in for Skeleton's com.ethanhua.skeleton.ViewSkeletonScreen (not served): puts a placeholder
// layout in the place of a view until hide() puts the view back. The placeholder pulses over the
// duration; the shimmer's angle and colour are not drawn.
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {
    private final View mActualView;
    private final View mSkeletonView;
    private final ObjectAnimator mPulse;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(builder.mSkeletonLayoutResId, parent, false);
        mPulse = ObjectAnimator.ofFloat(mSkeletonView, View.ALPHA, 1f, 0.5f).setDuration(builder.mDuration);
        mPulse.setRepeatCount(ValueAnimator.INFINITE);
        mPulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    private void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        int index = parent.indexOfChild(mActualView);
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
        mPulse.start();
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent == null) return;
        mPulse.cancel();
        int index = parent.indexOfChild(mSkeletonView);
        parent.removeView(mSkeletonView);
        parent.addView(mActualView, index, mActualView.getLayoutParams());
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResId;
        private int mDuration = 1000;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResId) {
            mSkeletonLayoutResId = skeletonLayoutResId;
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder color(int color) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
