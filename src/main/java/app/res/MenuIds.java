/*
 * Holds a single menu identifier as a mutable public static int.
 */
package app.res;

public abstract class MenuIds {

    public static int ucrop_menu_activity = 2131689530;
}
