/*
 * Three load states: AD_LOADING comes from LoadingStateMapper and ErrorToLoadingState, the other
 * two from AdStateMapper.
 */
package app.ads.reward2;

public enum AdLoadState {
    AD_LOADING,
    AD_LOADED,
    NO_AD
}
