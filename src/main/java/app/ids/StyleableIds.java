/*
 * Holds a one-element attribute id array for styleable lookups.
 */
package app.ids;

public final class StyleableIds {

    public static final int[] ids = {2130903426};
}
