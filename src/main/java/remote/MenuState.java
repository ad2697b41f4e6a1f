/*
 * Shared static state that any screen may set and read.
 */
package remote;

/**
 * The device category picked on the remote's menu (1 to 8), read by the list screen.
 */
public class MenuState {
    public static int selectedMenu;
}
