package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import imagecompress.CacheStore;

/**
 * Stand-in for Transferee (library not served): a full-screen image preview. show() opens a
 * black dialog with one page per source URL, starting at the configured index; each page shows
 * the bound thumbnail (or the miss placeholder) while the loader fetches the file, then the image,
 * or the error placeholder when the fetch fails. A tap closes it.
 */
public class Transferee {
    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Transferee animates each image out of its thumbnail's place on screen when it opens, and
     * back again when it closes. This stub simply shows and dismisses the dialog, with no
     * transition.
     */
    public void show() {
        if (config == null || (dialog != null && dialog.isShowing())) {
            return;
        }
        final TransferConfig cfg = config;
        FrameLayout root = new FrameLayout(context);
        final ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setOffscreenPageLimit(Math.max(cfg.offscreenPageLimit, 1));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final PreviewAdapter adapter = new PreviewAdapter(cfg, pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(cfg.nowThumbnailIndex, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.loadIfPending(position);
            }
        });
        if (cfg.indexIndicator != null) {
            cfg.indexIndicator.attach(root);
            cfg.indexIndicator.onShow(pager);
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        dialog.setOnDismissListener(d -> setThumbsVisible(cfg, true));
        setThumbsVisible(cfg, !cfg.hideThumb);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        dismiss();
        dialog = null;
        config = null;
    }

    private static View thumbView(TransferConfig cfg, int position) {
        if (cfg.recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = cfg.recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(cfg.imageId);
    }

    private static void setThumbsVisible(TransferConfig cfg, boolean visible) {
        for (int i = 0; i < cfg.sourceUrlList.size(); i++) {
            View thumb = thumbView(cfg, i);
            if (thumb != null) {
                thumb.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private class PreviewAdapter extends PagerAdapter {
        private final TransferConfig cfg;
        private final ViewPager pager;
        private final SparseBooleanArray pending = new SparseBooleanArray();
        private final android.util.SparseArray<ImageView> images = new android.util.SparseArray<>();

        PreviewAdapter(TransferConfig cfg, ViewPager pager) {
            this.cfg = cfg;
            this.pager = pager;
        }

        @Override
        public int getCount() {
            return cfg.sourceUrlList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            View thumb = thumbView(cfg, position);
            Drawable thumbDrawable = thumb instanceof ImageView ? ((ImageView) thumb).getDrawable() : null;
            if (thumbDrawable != null) {
                image.setImageDrawable(thumbDrawable);
            } else if (cfg.missPlaceHolder != 0) {
                image.setImageResource(cfg.missPlaceHolder);
            }
            // Tapping is the only way to close this stub. Transferee can also close the preview
            // with a downward drag.
            image.setOnClickListener(v -> dismiss());
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (cfg.progressIndicator != null) {
                cfg.progressIndicator.attach(position, page);
            }
            images.put(position, image);
            container.addView(page);
            if (!cfg.justLoadHitPage || position == pager.getCurrentItem()) {
                load(position);
            } else {
                pending.put(position, true);
            }
            return page;
        }

        void loadIfPending(int position) {
            if (pending.get(position)) {
                pending.delete(position);
                load(position);
            }
        }

        private void load(final int position) {
            final ImageView image = images.get(position);
            final String url = cfg.sourceUrlList.get(position);
            if (image == null || cfg.imageLoader == null) {
                return;
            }
            File cached = cfg.imageLoader.getCachedFile(url);
            if (cached != null) {
                image.setImageBitmap(BitmapFactory.decodeFile(cached.getAbsolutePath()));
                return;
            }
            cfg.imageLoader.fetchFile(url, new CacheStore.Listener() {
                @Override
                public void onStart() {
                    if (cfg.progressIndicator != null) {
                        cfg.progressIndicator.onStart(position);
                    }
                }

                @Override
                public void onResult(int status, File file) {
                    if (cfg.progressIndicator != null) {
                        cfg.progressIndicator.onFinish(position);
                    }
                    if (file != null) {
                        image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    } else if (cfg.errorPlaceHolder != 0) {
                        image.setImageResource(cfg.errorPlaceHolder);
                    }
                }
            });
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            images.remove(position);
            pending.delete(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
