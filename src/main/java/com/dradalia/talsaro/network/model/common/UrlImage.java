/*
 * Picks one of three density-specific background URLs to suit the device, and scales sizes between
 * the chosen bucket and the real screen density. getApproximationDpi maps DeviceUtil.density to
 * XHDPI, XXHDPI or XXXHDPI, and both public methods go through it, so only those three buckets
 * ever steer the choice.
 */
package com.dradalia.talsaro.network.model.common;

import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.util.DeviceUtil;

import logging.AppLog;

public final class UrlImage {

    @SerializedName("downloadedLocalPath")
    public String downloadedLocalPath;

    @SerializedName("xhdpi")
    public String xhdpi;

    @SerializedName("xxhdpi")
    public String xxhdpi;

    @SerializedName("xxxhdpi")
    public String xxxhdpi;

    private DPI getApproximationDpi(){
        DPI dpi = DPI.XHDPI;
        float density = DeviceUtil.density;
        // Density above 3.0 maps to XXXHDPI, above 2.0 to XXHDPI, and anything else to XHDPI: a
        // 2.625 device gets XXHDPI, and exactly 3.0 also gets XXHDPI.
        if(DPI.XXHDPI.getDensity() < density){
            dpi = DPI.XXXHDPI;
        } else if(DPI.XHDPI.getDensity() < density){
            dpi = DPI.XXHDPI;
        }
        AppLog.verbose("DPI","density:" + density + ", approximationDpi:" + dpi);
        return dpi;
    }

    public final String getBgToMatchesDevice(){
        String bg = xhdpi;
        DPI approximationDpi = getApproximationDpi();
        // Each bucket falls back to the next lower URL when its own is null, and XHDPI uses xhdpi
        // alone, which may itself be null.
        switch (approximationDpi){
            case XXHDPI:
                bg = xxhdpi;
                if(null == bg){
                    bg = xhdpi;
                }
                break;
            case XXXHDPI:
                bg = xxxhdpi;
                if(null == bg){
                    bg = xxhdpi;
                }
                if(null == bg){
                    bg = xhdpi;
                }
                break;
        }
        return bg;
    }

    public final int getDensityPixel(int dpPixel){
        // Converts a size meant for the chosen bucket to this screen and rounds: 90 on a 2.625
        // device (bucket XXHDPI, 3.0) gives 90/3.0*2.625+0.5 = 79.25, so 79.
        int densityPixel = (int) ((dpPixel / getApproximationDpi().getDensity()) * DeviceUtil.density + 0.5f);
        return densityPixel;
    }

    public enum DPI {
        LDPI(120, 0.75f),
        MDPI(160, 1.0f),
        HDPI(240, 1.5f),
        XHDPI(320, 2.0f),
        XXHDPI(480, 3.0f),
        XXXHDPI(640, 4.0f);

        private final int dpi;
        private final float density;

        private DPI(int dpi, float density){
            this.dpi = dpi;
            this.density = density;
        }

        public final int getDpi(){
            return dpi;
        }

        public final float getDensity(){
            return density;
        }

    }
}
