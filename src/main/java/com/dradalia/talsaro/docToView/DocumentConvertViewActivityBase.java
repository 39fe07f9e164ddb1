/*
 * Hilt base for DocumentConvertViewActivity, bound to DocumentToImagesBinding. A listener added in
 * the constructor injects the activity's members once, when its context becomes available.
 * Injection uses the generated component from an ActivityComponentManager that is created lazily
 * and then reused. View models come through Hilt's activity factory, which wraps the superclass
 * default.
 */
package com.dradalia.talsaro.docToView;

import app.databinding.DocumentToImagesBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TemplateAppCompatActivityB;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DocumentConvertViewActivityBase extends TemplateAppCompatActivityB<DocumentToImagesBinding> implements GeneratedComponentManagerHolder {
    DocumentConvertViewActivityBase() {
        // The field initializers for lock and injected have already run when this executes, so the
        // listener sees both fields set.
        _init();
    }

    // Injects the activity as soon as a context is available.
    private void _init() {
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    private volatile ActivityComponentManager componentManagerRef;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Only the first call injects. The component must implement
     * DocumentConvertViewActivityInjector and this instance must be a DocumentConvertViewActivity,
     * or a ClassCastException follows.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((DocumentConvertViewActivityInjector) this.generatedComponent())
                    .injectDocumentConvertViewActivity(UnsafeCasts.<DocumentConvertViewActivity>unsafeCast(this));
        }
    }
    @Override()
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override()
    public final ActivityComponentManager componentManager() {
        if (componentManagerRef == null) {
            // Locking only while the reference is null keeps later calls lock-free. The inner
            // check stops two racing threads from each building a manager.
            synchronized (lock) {
                if (componentManagerRef == null) {
                    componentManagerRef = createComponentManager();
                }
            }
        }
        return componentManagerRef;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
