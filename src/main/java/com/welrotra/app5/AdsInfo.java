/*
 * Serializable holder for an ad's image and link strings. The no-argument constructor sets both to
 * empty strings, and the copy constructor copies both references.
 */
package com.welrotra.app5;

import java.io.Serializable;

public class AdsInfo implements Serializable {
    private String img;
    private String url;


    public AdsInfo() {
        setUrl("");
        setImg("");
    }

    /**
     * The playing argument is not stored.
     */
    public AdsInfo(String url, String img, boolean playing) {
        setUrl(url);
        setImg(img);
    }

    public AdsInfo(AdsInfo temp) {
        setUrl(temp.getUrl());
        setImg(temp.getImg());
    }



    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
