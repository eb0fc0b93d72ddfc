/*
 * Immutable pairing of a title resource id with an integer price, with four preset plans priced 9,
 * 49, 149 and 999 and a NONE constant.
 */
package app.billing;

public final class AdFreePlan {

	/**
	 * NONE holds null rather than an instance, so code that may receive it has to check for null
	 * before reading titleResId or price.
	 */
	public static final AdFreePlan NONE = null;

	public static final AdFreePlan PLAN_9 = new AdFreePlan(ResourceIds.disable_ads_for_9_y_desc, 9);

	public static final AdFreePlan PLAN_49 = new AdFreePlan(ResourceIds.disable_ads_for_49_y_desc, 49);

	public static final AdFreePlan PLAN_149 = new AdFreePlan(ResourceIds.disable_ads_for_149_y_desc, 149);

	public static final AdFreePlan PLAN_999 = new AdFreePlan(ResourceIds.disable_ads_for_999_y_desc, 999);

	public final int titleResId;
	public final int price;

	public AdFreePlan(int titleResId, int price) {
		this.titleResId = titleResId;
		this.price = price;
	}

}
