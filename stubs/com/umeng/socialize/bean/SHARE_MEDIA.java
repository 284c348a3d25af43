// Stand-in for the share SDK's platforms (com.umeng.socialize): the one the app uses, with its word.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
