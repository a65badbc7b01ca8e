/*
 * Holds a category's display name, icon resource id and resolved colour value. It is Serializable,
 * and every field is a primitive or String, so all of them are written when an instance is
 * serialized.
 */
package app.model;

import java.io.Serializable;

public class Category  implements Serializable {

    public String name;
    public int iconRes;
    public int color;

    public Category(String name, int icon, int color) {
        this.name = name;
        this.iconRes = icon;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getIconRes() {
        return iconRes;
    }
}
