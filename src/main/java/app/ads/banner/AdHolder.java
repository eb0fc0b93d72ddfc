/*
 * Empty final type with no fields or methods.
 */
package app.ads.banner;

public final class AdHolder {}
