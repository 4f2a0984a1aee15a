package com.dev.bytes.adsmanager;

/** An ad unit of the ads-manager placements: its AdMob and Facebook ids, native ad options and priority. */
public interface ADUnitType {
    int getAdChoicesPlacement();

    int getAdUnitIDAM();

    Integer getAdUnitIDFB();

    int getMediaAspectRatio();

    AdsPriority getPriority();

    void setAdChoicesPlacement(int adChoicesPlacement);

    void setAdUnitIDAM(int adUnitIDAM);

    void setAdUnitIDFB(Integer adUnitIDFB);

    void setMediaAspectRatio(int mediaAspectRatio);

    void setPriority(AdsPriority adsPriority);
}
