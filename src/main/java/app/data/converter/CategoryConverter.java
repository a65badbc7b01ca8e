/*
 * Turns Category objects into JSON text and back using one shared Gson instance and a fixed target
 * type, passing null through unchanged in both directions; the two helper checks delegate to
 * TextUtils and ReactiveUtils.
 */
package app.data.converter;

import android.text.TextUtils;

import app.core.util.ReactiveUtils;
import app.model.Category;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Category text conversion for the database (through Gson), plus two small checks.
 */
public final class CategoryConverter {

    /**
     * Made once: every row the DAOs read or write goes through them.
     */
    public static final Gson gson = new Gson();
    /**
     * The declared type that Gson writes from and reads into, taken from CategoryTypeAdapter so
     * both directions agree on the same type.
     */
    public static final Type categoryType = new CategoryTypeAdapter().getType();

    /**
     * Category to JSON text; null gives null.
     */
    public static String toJson(Category category) {
        if (category == null) {
            return null;
        }
        return gson.toJson(category, categoryType);
    }

    /**
     * JSON text back to a Category; null gives null.
     */
    public static Category fromJson(String text) {
        if (text == null) {
            return null;
        }
        // Malformed text surfaces as Gson's own parse exception; it is not caught here.
        return gson.fromJson(text, categoryType);
    }

    /**
     * True for null or empty text.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Returns value, or throws NullPointerException(message) when it is null.
     */
    public static <T> T checkNotNull(T value, String message) {
        return ReactiveUtils.checkNotNull(value, message);
    }
}
