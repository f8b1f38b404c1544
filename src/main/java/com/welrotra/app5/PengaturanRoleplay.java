/*
 * Constants for implementing classes: ad unit and app IDs, the menu JSON location, and the
 * interstitial cooldown in milliseconds.
 */
package com.welrotra.app5;

public interface PengaturanRoleplay {


    int JARAK_INTERSTITIAL = 60000;

    String KODE_ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    String KODE_ADMOB_INTERS = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    String KODE_STARTAPP = "YOUR_STARTAPP_APP_ID";

    String LINK_INDUK = "https://dl.dropbox.com/s/YOUR_SHARE_ID/roleplay.json?dl=0";

}
