/*
 * toString returns the name, so ArrayAdapter rows and DeviceListClickListener both use it.
 */
package menu;

/**
 * One device in a category's list.
 */
public class ListItem {
    public String name;

    public ListItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
