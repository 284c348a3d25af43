// Stand-in for the share SDK's web page (com.umeng.socialize): link, title, description and thumb.
package com.umeng.socialize.media;

/**
 * Keeps the constructor's link; the title and description start empty and the thumb null until
 * set.
 */
public class UMWeb {
    private final String url;
    private String title = "";
    private String description = "";
    private UMImage thumb = null;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
