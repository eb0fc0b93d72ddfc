/*
 * Re-exports three drawable resource ids from R as named int constants, which are set when the
 * class is initialized.
 */
package app.showcase;

/**
 * Icons of the apps in AppCatalog.
 */
public final class DrawableIds {
    public static final int material_space_icon = R.drawable.material_space_icon;
    public static final int bulls_and_cows_icon = R.drawable.bulls_and_cows_icon;
    public static final int reflect_defend_icon = R.drawable.reflect_defend_icon;
}
