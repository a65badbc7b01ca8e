package b.a0;

import app.data.converter.CategoryTypeAdapter;
import app.model.Category;

import com.google.gson.Gson;

/**
 * Category text conversion for the database (through Gson), plus two small checks.
 */
public final class u {

    /**
     * Category to JSON text; null gives null.
     */
    public static String h(Category category) {
        if (category == null) {
            return null;
        }
        return new Gson().toJson(category, new CategoryTypeAdapter().type);
    }

    /**
     * JSON text back to a Category; null gives null.
     */
    public static Category K0(String text) {
        if (text == null) {
            return null;
        }
        return new Gson().fromJson(text, new CategoryTypeAdapter().type);
    }

    /**
     * True for null or empty text.
     */
    public static boolean C0(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Returns value, or throws NullPointerException(message) when it is null.
     */
    public static <T> T t(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
