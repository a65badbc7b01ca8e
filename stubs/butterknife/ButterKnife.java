// Stand-in for the ButterKnife runtime: builds the target's generated <name>_ViewBinding class.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    /** Binds the activity's fields from its window's views. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /** Constructs <target class name>_ViewBinding(target, source), which fills the fields. */
    public static Unbinder bind(Object target, View source) {
        String name = target.getClass().getName() + "_ViewBinding";
        try {
            // Only the target's own class is tried, and a missing binding throws; ButterKnife also
            // searches superclasses and caches constructors.
            Class<?> binding = Class.forName(name, true, target.getClass().getClassLoader());
            return (Unbinder) binding.getConstructors()[0].newInstance(target, source);
        } catch (InvocationTargetException ex) {
            // A missing or mistyped view fails here with the binding's own exception.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Unable to find binding for " + name, ex);
        }
    }
}
