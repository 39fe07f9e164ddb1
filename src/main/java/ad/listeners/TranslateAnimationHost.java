package ad.listeners;

import action.ActionCallback;

public interface TranslateAnimationHost {
    void onTranslateAnimationEnd();


    ActionCallback getOnTranslateEnd();

    void setOnTranslateEnd(ActionCallback l);

    abstract class TranslateAnimationHelper {
        /**
         * Shared default for hosts: runs the stored callback, or does nothing when none is set.
         */
        public static void onTranslateAnimationEnd(TranslateAnimationHost host) {
            ActionCallback callback = host.getOnTranslateEnd();
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
