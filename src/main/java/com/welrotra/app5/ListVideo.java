package com.welrotra.app5;

/**
 * One entry of the menu: its title (judul), its image URL (gambar) and its video URL, and whether
 * it is the one being played.
 */
public class ListVideo {
    private String judul;
    private String gambar;
    private String url;
    private boolean playing;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
