/*
 * An empty subclass of Gson's TypeToken that captures the generic type Category.
 */
package app.data.converter;

import app.model.Category;

import com.google.gson.reflect.TypeToken;

public final class CategoryTypeAdapter extends TypeToken<Category> {

}
