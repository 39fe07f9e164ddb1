package com.google.android.gms.maps;

public final class R {
  public static final class attr {
    public static final int ambientEnabled = 0x7f0101b3;
    public static final int cameraBearing = 0x7f0101a3;
    public static final int cameraMaxZoomPreference = 0x7f0101b5;
    public static final int cameraMinZoomPreference = 0x7f0101b4;
    public static final int cameraTargetLat = 0x7f0101a4;
    public static final int cameraTargetLng = 0x7f0101a5;
    public static final int cameraTilt = 0x7f0101a6;
    public static final int cameraZoom = 0x7f0101a7;
    public static final int latLngBoundsNorthEastLatitude = 0x7f0101b8;
    public static final int latLngBoundsNorthEastLongitude = 0x7f0101b9;
    public static final int latLngBoundsSouthWestLatitude = 0x7f0101b6;
    public static final int latLngBoundsSouthWestLongitude = 0x7f0101b7;
    public static final int liteMode = 0x7f0101a8;
    public static final int mapType = 0x7f0101a2;
    public static final int uiCompass = 0x7f0101a9;
    public static final int uiMapToolbar = 0x7f0101b2;
    public static final int uiRotateGestures = 0x7f0101aa;
    public static final int uiScrollGestures = 0x7f0101ab;
    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0101ac;
    public static final int uiTiltGestures = 0x7f0101ad;
    public static final int uiZoomControls = 0x7f0101ae;
    public static final int uiZoomGestures = 0x7f0101af;
    public static final int useViewLifecycle = 0x7f0101b0;
    public static final int zOrderOnTop = 0x7f0101b1;
  }
  public static final class id {
    public static final int hybrid = 0x7f0a08c3;
    public static final int none = 0x7f0a0887;
    public static final int normal = 0x7f0a08a1;
    public static final int satellite = 0x7f0a08c4;
    public static final int terrain = 0x7f0a08c5;
  }
  public static final class styleable {
    public static final int[] MapAttrs = { 0x7f0101a2, 0x7f0101a3, 0x7f0101a4, 0x7f0101a5, 0x7f0101a6, 0x7f0101a7, 0x7f0101a8, 0x7f0101a9, 0x7f0101aa, 0x7f0101ab, 0x7f0101ac, 0x7f0101ad, 0x7f0101ae, 0x7f0101af, 0x7f0101b0, 0x7f0101b1, 0x7f0101b2, 0x7f0101b3, 0x7f0101b4, 0x7f0101b5, 0x7f0101b6, 0x7f0101b7, 0x7f0101b8, 0x7f0101b9 };
    public static final int MapAttrs_ambientEnabled = 17;
    public static final int MapAttrs_cameraBearing = 1;
    public static final int MapAttrs_cameraMaxZoomPreference = 19;
    public static final int MapAttrs_cameraMinZoomPreference = 18;
    public static final int MapAttrs_cameraTargetLat = 2;
    public static final int MapAttrs_cameraTargetLng = 3;
    public static final int MapAttrs_cameraTilt = 4;
    public static final int MapAttrs_cameraZoom = 5;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 22;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 23;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 20;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 21;
    public static final int MapAttrs_liteMode = 6;
    public static final int MapAttrs_mapType = 0;
    public static final int MapAttrs_uiCompass = 7;
    public static final int MapAttrs_uiMapToolbar = 16;
    public static final int MapAttrs_uiRotateGestures = 8;
    public static final int MapAttrs_uiScrollGestures = 9;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 10;
    public static final int MapAttrs_uiTiltGestures = 11;
    public static final int MapAttrs_uiZoomControls = 12;
    public static final int MapAttrs_uiZoomGestures = 13;
    public static final int MapAttrs_useViewLifecycle = 14;
    public static final int MapAttrs_zOrderOnTop = 15;
  }
}
