/*
 * Plain mutable record of one option's name, label, icon and hover icon, readable through public
 * fields or through getters.
 */
package com.torvalia.wtbeautylibrary.base;

public class Beauty{

    /**
     * Stores the four strings as given, with no null or blank checks.
     */
    public Beauty(String name, String label, String icon, String iconHover) {
        this.name = name;
        this.label = label;
        this.icon = icon;
        this.iconHover = iconHover;
    }

    public String name;
    public String label;
    public String icon;
    public String iconHover;

    public String getIcon() {
        return icon;
    }

    public String getIconHover() {
        return iconHover;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconHover(String iconHover) {
        this.iconHover = iconHover;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

}
