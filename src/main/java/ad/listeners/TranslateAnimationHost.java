/*
 * Host for a translate animation that stores an optional Kotlin no-argument end callback; the
 * nested helper runs it when the animation ends and does nothing if none is set.
 */
package ad.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TranslateAnimationHost {
    void onTranslateAnimationEnd();


    Function0<Unit> getOnTranslateEnd();

    void setOnTranslateEnd(Function0<Unit> l);

    abstract class TranslateAnimationHelper {
        public static void onTranslateAnimationEnd(TranslateAnimationHost host) {
            Function0<Unit> callback = host.getOnTranslateEnd();
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
