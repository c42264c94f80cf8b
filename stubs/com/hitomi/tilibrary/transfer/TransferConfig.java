package com.hitomi.tilibrary.transfer;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.style.IIndexIndicator;
import com.hitomi.tilibrary.style.IProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import imagecompress.CacheStore;

/**
 * Stand-in for Transferee's TransferConfig (library not served): what an image preview shows and
 * how. The library's ImageLoader stands in the tree as imagecompress.CacheStore, which the app's
 * loader implements. The preview shows no videos, so drag pause changes nothing.
 */
public class TransferConfig {
    int nowThumbnailIndex;
    int offscreenPageLimit = 1;
    int missPlaceHolder;
    int errorPlaceHolder;
    boolean hideThumb;
    boolean justLoadHitPage;
    List<String> sourceUrlList = new ArrayList<>();
    IProgressIndicator progressIndicator;
    IIndexIndicator indexIndicator;
    CacheStore imageLoader;
    RecyclerView recyclerView;
    int imageId;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setNowThumbnailIndex(int nowThumbnailIndex) {
            config.nowThumbnailIndex = nowThumbnailIndex;
            return this;
        }

        public Builder setOffscreenPageLimit(int offscreenPageLimit) {
            config.offscreenPageLimit = offscreenPageLimit;
            return this;
        }

        public Builder setMissPlaceHolder(int missPlaceHolder) {
            config.missPlaceHolder = missPlaceHolder;
            return this;
        }

        public Builder setErrorPlaceHolder(int errorPlaceHolder) {
            config.errorPlaceHolder = errorPlaceHolder;
            return this;
        }

        public Builder setSourceUrlList(List<String> sourceUrlList) {
            config.sourceUrlList = sourceUrlList;
            return this;
        }

        public Builder setProgressIndicator(IProgressIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(IIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setImageLoader(CacheStore imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder enableHideThumb(boolean hideThumb) {
            config.hideThumb = hideThumb;
            return this;
        }

        public Builder enableJustLoadHitPage(boolean justLoadHitPage) {
            config.justLoadHitPage = justLoadHitPage;
            return this;
        }

        public Builder enableDragPause(boolean dragPause) {
            return this;
        }

        /** The preview takes each page's thumbnail from the item's imageId view in recyclerView. */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            config.recyclerView = recyclerView;
            config.imageId = imageId;
            return config;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
