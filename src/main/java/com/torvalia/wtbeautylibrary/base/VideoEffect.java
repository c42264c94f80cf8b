/*
 * Holds one video effect entry: an int image value and a file name set by the constructor, plus a
 * url that only its setter fills.
 */
package com.torvalia.wtbeautylibrary.base;

public class VideoEffect {
    public int img_url;
    public String filename;
    public String url;

    public VideoEffect(int img_url, String filename) {
        this.img_url = img_url;
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    public int getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setImg_url(int img_url) {
        this.img_url = img_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
