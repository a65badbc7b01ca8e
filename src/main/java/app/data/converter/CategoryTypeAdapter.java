package app.data.converter;

import app.model.Category;

/**
 * Fixes the superclass type parameter to Category and adds no members of its own.
 */
public final class CategoryTypeAdapter extends e.f.c.d0.a_2<Category> {

}
