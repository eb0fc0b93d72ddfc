/*
 * Events a rewarded video ad can report; AdStateMapper depends on their ordinal order.
 */
package app.ads.reward2;

public enum AdEvent {
    AD_CLOSED,
    AD_LEFT_APP,
    AD_LOADED,
    AD_OPENED,
    WATCH_COMPLETE,
    REWARDED,
    WATCH_STARTED,
    AD_FAILED_TO_LOAD,
    NO_VIDEO_TO_WATCH
}
