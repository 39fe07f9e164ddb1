/*
 * Typed key-value preferences with a default for each read. Each scalar type has three calls: a
 * Flow getter, a suspend getter that completes with one value of that type, and a suspend remove
 * that completes with Unit. String sets are only written and removed here, and put accepts a value
 * of any type.
 */
package repository;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface PreferenceStore {

    /**
     * Flow is a raw type here, so the compiler does not check the element type of what it emits.
     */
    Flow getString(String key, String defaultValue);
    Object getStringFirst(String key, String defaultValue, Continuation<? super String> c);
    Object removeString(String key, Continuation<? super Unit> c);

    Flow getBoolean(String key, boolean defaultValue);
    Object getBooleanFirst(String key, boolean defaultValue, Continuation<? super Boolean> c);
    Object removeBoolean(String key, Continuation<? super Unit> c);

    Flow getInt(String key, int defaultValue);
    Object getIntFirst(String key, int defaultValue, Continuation<? super Integer> c);
    Object removeInt(String key, Continuation<? super Unit> c);

    Flow getLong(String key, long defaultValue);
    Object getLongFirst(String key, long defaultValue, Continuation<? super Long> c);
    Object removeLong(String key, Continuation<? super Unit> c);

    Flow getFloat(String key, float defaultValue);
    Object getFloatFirst(String key, float defaultValue, Continuation<? super Float> c);
    Object removeFloat(String key, Continuation<? super Unit> c);

    Flow getDouble(String key, double defaultValue);
    Object getDoubleFirst(String key, double defaultValue, Continuation<? super Double> c);
    Object removeDouble(String key, Continuation<? super Unit> c);

    Object putSetString(
        String key,
        Set<String> value,
        Continuation<? super Unit> c);
    Object removeSetString(String key, Continuation<? super Unit> c);

    /**
     * value is typed Object, so a mismatch with the type later read by a getter is not caught at
     * compile time.
     */
    Object put(String key, Object value, Continuation<? super Unit> c);
    Object clearAll(Continuation<? super Unit> c);
}
