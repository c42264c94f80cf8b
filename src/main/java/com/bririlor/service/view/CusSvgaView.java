/*
 * An SVGA animation view that plays a URL, loading from the local file cache when the file is
 * there and otherwise from the network. Visibility doubles as a busy flag: playSvga() shows the
 * view and ignores calls while it is visible, and onFinished() or onError() hide it again. The
 * view is its own animation, parse and play callback. Parsed video goes to onComplete(), and audio
 * files reach onPlay(), where a FilePlayer plays them until onFinished() releases it.
 */
package com.bririlor.service.view;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;

import utils.StringCompareKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import app.common.AppLogger;
import common.MediaManager;
import common.FileCache;
import common.FilePlayer;

public class CusSvgaView extends SVGAImageView implements SVGACallback, SVGAParser.ParseCompletion, SVGAParser.PlayCallback {

    public CusSvgaView(Context context) {
        this(context, null);
    }

    public final void setupView() {
        // Registers this view for the finish, step and repeat callbacks, and drops the drawing
        // once the view is detached.
        setCallback(this);
        setClearsAfterDetached(true);
    }

    public CusSvgaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusSvgaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new MediaManager();
        // Audio player for the animation's sound; it is released on finish and recreated lazily in
        // onPlay().
        parser = new FilePlayer();
        setupView();
    }

    public FilePlayer parser;

    @Override
    public void onFinished() {
        // Hides the view and frees both the SVGA sound manager and the audio player, so the next
        // playback builds a new player.
        setVisibility(GONE);
        SVGASoundManager.INSTANCE.release();
        if (null != parser) {
            parser.release();
            parser = null;
        }
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onComplete(SVGAVideoEntity video) {
        setVideoItem(video);
        startAnimation();
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onPlay(List<? extends File> pArray) {
        // Only the first file of the list is played; an empty list does nothing.
        if (pArray.size() > 0) {
            AppLogger.INSTANCE.log("zzzz", pArray.get(0).getAbsolutePath());
            if (null == parser)
                parser = new FilePlayer();
            parser.play(pArray.get(0).getAbsolutePath());
        }
    }

    @Override
    public void onError() {
        setVisibility(GONE);
    }

    public void playSvga(String url) {
        if (StringCompareKt.isEmpty(url)) {
            return;
        }
        // A visible view means an animation is in progress, so the call is dropped, not queued.
        if (getVisibility() == VISIBLE) {
            return;
        }
        String localPath = FileCache.INSTANCE.getLocalPath(url);
        // Clears the previous frame before the view is shown.
        setImageBitmap(null);
        setVisibility(VISIBLE);

        SVGAParser mediaManager = SVGAParser.Companion.shareParser();
        mediaManager.init(getContext());

        // A cached local file is decoded from disk; otherwise the URL is decoded over the network.
        // A malformed URL or a missing local file hides the view again with nothing loaded.
        if (!StringCompareKt.isEmpty(localPath) && FileCache.INSTANCE.isCached(localPath)) {
            //请求本地资源
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(localPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                setVisibility(GONE);
            }
            if (null != stream) {
                mediaManager.decodeFromInputStream(stream, localPath, this, true, this, null);
            }
        } else {
            URL remoteUrl = null;
            try {
                remoteUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                setVisibility(GONE);
            }
            //请求网络资源
            if (null != remoteUrl) {
                mediaManager.decodeFromURL(remoteUrl, this, this);
            }
        }
    }
}
