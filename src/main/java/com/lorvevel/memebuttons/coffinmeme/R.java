package com.lorvevel.memebuttons.coffinmeme;

public final class R {
    public static final class attr {
        /**  Set this when using PublisherAdView to set the banner's requested ad size.
             Specify the slot's size returned by the Wireless DoubleClick for Publishers
             server. This attribute should be set when Admob inv is passed in as the value
             for adUnitId. If you decide to use more than one slot size for your app, please
             specify at least two slot sizes, separated by a comma. */
        public static final int adSize = 0x7f010000;
        /**  Sets multiple ad sizes for use with custom events in Admob and the
             Wireless DoubleClick for Publishers server. This attribute should be set
             when adUnitIf is passed in as the value for adUnitId. If you decide to use
             more than one custom event ad size for your app, please specify two ad sizes,
             separated by a comma here. */
        public static final int adSizes = 0x7f010001;
        /**  Set this value to the ad unit ID associated with the Adsense for Mobile Content
             or Adsense for Video ad account, which you can enter into Google.
             Set this value to "Admob inv" to use the Wireless DoubleClick for Publishers
             server, or "adUnitIf" to use custom event info in Wireless DoubleClick for Publishers and Admob. */
        public static final int adUnitId = 0x7f010002;
    }
    public static final class color {
        public static final int ic_background_color = 0x7f020000;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f030000;
    }
    public static final class integer {
        /**  You should use the GooglePlayServicesUtil class to check whether a compatible version
             of Play services is available. Call
             getApplicationContext() method to retrieve an application context.
             GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE (or
              GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext())
             if you do not need a guarantee of a specific version). */
        public static final int google_play_services_version = 0x7f040000;
    }
    public static final class string {
        public static final int app_name = 0x7f050000;
        public static final int common_google_play_services_unknown_issue = 0x7f050001;
        public static final int s1 = 0x7f050002;
        public static final int s2 = 0x7f050003;
        public static final int s3 = 0x7f050004;
        public static final int s4 = 0x7f050005;
        public static final int s5 = 0x7f050006;
        public static final int s6 = 0x7f050007;
        public static final int s7 = 0x7f050008;
    }
    public static final class style {
        public static final int GdxTheme = 0x7f060000;
        public static final int Theme_IAPTheme = 0x7f060001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        /**  The The size of a banner ad. 
           <p>This symbol is the offset where the {@link com.lorvevel.memebuttons.coffinmeme.R.attr#adSize}
           attribute's value can be found in the {@link #AdsAttrs} array.
           @attr description  */
        public static final int AdsAttrs_adSize = 0;
        /**  The A set of ad sizes to be used in the auto sizing ad. 
           <p>This symbol is the offset where the {@link com.lorvevel.memebuttons.coffinmeme.R.attr#adSizes}
           attribute's value can be found in the {@link #AdsAttrs} array.
           @attr description  */
        public static final int AdsAttrs_adSizes = 1;
        /**  The The ad unit ID provided by Admob when you created your ad unit. 
           <p>This symbol is the offset where the {@link com.lorvevel.memebuttons.coffinmeme.R.attr#adUnitId}
           attribute's value can be found in the {@link #AdsAttrs} array.
           @attr description  */
        public static final int AdsAttrs_adUnitId = 2;
    };
}
