/*
 * Fills static Category fields with preset names, drawable ids and colours resolved from the given
 * Context. Each call to initCategories sets only one group: the eight expense presets when
 * isExpense is true, otherwise the four income presets. A field of the other group stays null
 * until a call with the opposite flag. Repeated calls replace the fields with new Category
 * objects.
 */
package app.util;

import android.content.Context;

import app.model.Category;

import com.fennetix.cashnotes.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryDefaults {

    // Categories
    public static final List<Category> categories = new ArrayList<>();

    // Preset expenditure categories
    public static Category carCategory,
            savingCategory,
            shoppingCategory,
            houseCategory,
            sportCategory,
            healthCategory,
            foodCategory,
            entertainmentCategory;

    // Preset income categories
    public static Category giftCategory,
            investmentsCategory,
            awardsCategory,
            incomeCategory;


    /**
     * Colours are resolved through DateUtils.getColorCompat, so the context must be able to read
     * resources. Calling with true and then with false fills both groups.
     */
    public static void initCategories(Context context, boolean isExpense) {
        if (isExpense) {
            // Each preset stores the resolved colour int, not the resource id, so a later theme
            // change is not picked up until this runs again.
            carCategory = new Category("Car", R.drawable.ctg_car, DateUtils.getColorCompat(context, R.color.accent_amber));
            savingCategory = new Category("Saving", R.drawable.ctg_dividends, DateUtils.getColorCompat(context, R.color.accent_light_green));
            shoppingCategory = new Category("Shopping", R.drawable.ctg_coupons, DateUtils.getColorCompat(context, R.color.accent_blue));
            houseCategory = new Category("House", R.drawable.ctg_home, DateUtils.getColorCompat(context, R.color.accent_deep_orange));
            sportCategory = new Category("Sport", R.drawable.ctg_sports, DateUtils.getColorCompat(context, R.color.accent_indigo));
            healthCategory = new Category("Health", R.drawable.ctg_health, DateUtils.getColorCompat(context, R.color.accent_green));
            foodCategory = new Category("Food", R.drawable.ctg_food, DateUtils.getColorCompat(context, R.color.accent_light_green));
            entertainmentCategory = new Category("Entertainments", R.drawable.ctg_sport, DateUtils.getColorCompat(context, R.color.accent_orange));


        } else {
            // Income branch: the expense fields are left as they were.
            giftCategory = new Category("Gift", R.drawable.ctg_gift, DateUtils.getColorCompat(context, R.color.accent_amber));
            investmentsCategory = new Category("Investments", R.drawable.ctg_income, DateUtils.getColorCompat(context, R.color.accent_indigo));
            awardsCategory = new Category("awards", R.drawable.ctg_coupons, DateUtils.getColorCompat(context, R.color.accent_teal));
            incomeCategory = new Category("income", R.drawable.ctg_dividends, DateUtils.getColorCompat(context, R.color.accent_deep_purple));

        }
    }


}
