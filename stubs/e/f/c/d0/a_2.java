// Stand-in for Gson's TypeToken (not a subclass of it): a subclass's type argument, for Gson's toJson/fromJson.
package e.f.c.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    /** The T that the subclass fixes, e.g. Category for CategoryTypeAdapter. */
    public final Type type;

    protected a_2() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
