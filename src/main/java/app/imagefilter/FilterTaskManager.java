/*
 * Runs image filters off the UI thread one at a time and hands each result back on the main
 * thread. submit packs the inputs into FilterParams, wraps them in a FilterCallable inside a
 * FilterFuture, and queues that on a single-thread executor. The futures map records the newest
 * task for each target view, keyed by the view's hash code. When a task ends, FilterFuture.done
 * shows the bitmap only if the task is still that view's newest entry, notifies the listener and
 * clears the entry. Both cancel and a new submit for the same view drop the pending task.
 */
package app.imagefilter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import listener.FilterListener;
import net.daum.mf.imagefilter.loader.Filter;
import net.daum.mf.imagefilter.renderer.MixFilterProcess;

public class FilterTaskManager {

    private final String tag = FilterFuture.class.getSimpleName();
    /**
     * Maps a view's hashCode, boxed as Integer, to its newest FilterFuture. It is synchronized
     * because callers' threads, the worker thread and cancelling threads all touch it.
     */
    private final Map futures = Collections.synchronizedMap(new HashMap());
    /**
     * Has one worker, so queued filters run strictly one after another in submit order.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    private static FilterTaskManager instance;

    /**
     * Creates the shared manager on first use. Because shutdown clears instance, the next call
     * after it builds a new manager with a fresh executor.
     */
    public static FilterTaskManager getInstance() {
        if (instance == null) {
            synchronized (FilterTaskManager.class) {
                if (instance == null)
                    instance = new FilterTaskManager();
            }
        }
        return instance;
    }

    private FilterTaskManager() {

    }

    /**
     * view must be non-null. The entry is removed even if its task already finished. Returns true
     * only when a still-pending task accepts cancel(true), which may interrupt it mid-run.
     */
    public boolean cancel(final View view) {
        final int key = view.hashCode();
        final Future future = (Future) futures.get(key);
        futures.remove(key);
        return future != null && !future.isDone() && future.cancel(true);
    }

    /**
     * Already queued tasks still run after executor.shutdown, but the map is cleared, so their
     * done finds no view entry and only the listener is told. This object cannot submit again;
     * call getInstance for a new one.
     */
    public void shutdown() {
        executor.shutdown();
        executor = null;
        futures.clear();
        instance = null;
    }

    /**
     * filterInfo must be non-null. The returned number is the task's hashCode and is not a key
     * that cancel accepts. With a null targetView the task never enters the map, so it cannot be
     * cancelled through cancel.
     */
    public int submit(final Bitmap originalImage, final Filter filterInfo, final float intensity, final View targetView, final FilterListener imageFilterDelegate) {
        if (targetView != null) {
            final Future oldFuture = (Future) futures.get(targetView.hashCode());
            if (oldFuture != null && !oldFuture.isDone()) { //이미 작업중인 대기 필터가 존재 한다면 취소 한다.
                // Cancelling runs the old task's done right away, and done already removes the
                // entry that still points to it, so the remove below is usually a no-op.
                oldFuture.cancel(true);
                futures.remove(targetView.hashCode());
            }
        }

        // The error field is left unset here; notifyDelegate later reports whatever it holds when
        // the task ends.
        final FilterParams rendererParam = new FilterParams();
        rendererParam.setOriginalImage(originalImage);
        rendererParam.setFilterInfo(filterInfo.getFilterInfo());
        rendererParam.setIntensity(intensity);
        rendererParam.setImageFilterDelegate(imageFilterDelegate);

        final FilterFuture future = new FilterFuture(new FilterCallable(rendererParam), targetView, filterInfo);
        executor.submit(future);

        if (targetView != null) {
            futures.put(targetView.hashCode(), future);
        }

        return future.hashCode();
    }

    private class FilterFuture extends FutureTask {
        private FilterParams params;
        /**
         * Weak, so a queued or running task does not keep a discarded view alive.
         */
        private WeakReference viewRef;
        private Filter filterInfo;

        private void notifyDelegate(FilterListener imageFilterDelegate, Bitmap result) {
            imageFilterDelegate.onFinishAsyncFiltering(filterInfo, result, params.getError());
        }

        private static void showBitmap(View targetView, Bitmap result) {
            ((ImageView) targetView).setImageBitmap(result);
        }

        /**
         * callable must be a FilterCallable, because its params are read back through a cast.
         */
        public FilterFuture(Callable<Bitmap> callable, View targetView, Filter filterInfo) {
            super(callable);
            this.params = ((FilterCallable) callable).getRendererParam();
            this.filterInfo = filterInfo;
            if (targetView != null) {
                viewRef = new WeakReference<>(targetView);
            }
        }

        @Override
        protected void done() {
            // done runs after success, failure or cancellation, so isDone is always true here;
            // this branch handles tasks that were not cancelled.
            if (!isCancelled() && isDone() && params != null) {
                Bitmap result;
                try {
                    // Returns at once, since the task has already finished.
                    result = (Bitmap) get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    final View failedView = viewRef != null ? (View) viewRef.get() : null;
                    // Removes the entry only if it still points to this task, so a newer submit
                    // for the same view keeps its slot.
                    if (failedView != null && this.equals(futures.get(failedView.hashCode()))) {
                        futures.remove(failedView.hashCode());
                    }
                    final FilterListener failedDelegate = params.getImageFilterDelegate();
                    if (failedDelegate != null) {
                        // A failed filter still reaches the listener on the main thread, with a
                        // null bitmap.
                        new Handler(Looper.getMainLooper()).post(() -> notifyDelegate(failedDelegate, null));
                    }
                    return;
                }
                if (viewRef != null) {
                    final View targetView = (View) viewRef.get();
                    if (targetView != null) {
                        final int hashCode = targetView.hashCode();
                        //Duplication Checking
                        if (futures.containsKey(hashCode) && ((Future) futures.get(hashCode)).equals(this)) {
                            if (targetView instanceof ImageView) {
                                // setImageBitmap must run on the main thread, so the call is
                                // posted there; views that are not ImageViews get no bitmap.
                                new Handler(Looper.getMainLooper()).post(() -> showBitmap(targetView, result));
                            }
                            futures.remove(hashCode);
                        }
                    }
                }
                // The listener is told whether or not the view was updated.
                FilterListener imageFilterDelegate = params.getImageFilterDelegate();
                if (imageFilterDelegate != null) {
                    new Handler(Looper.getMainLooper()).post(() -> notifyDelegate(imageFilterDelegate, result));
                }
            } else {
                // A cancelled task only clears its own map entry; the listener is not called.
                if (viewRef != null) {
                    final View targetView = (View) viewRef.get();
                    if (targetView != null) {
                        final int hashCode = targetView.hashCode();
                        //Duplication Checking
                        if (futures.containsKey(hashCode) && ((Future) futures.get(hashCode)).equals(this)) {
                            futures.remove(hashCode);
                        }
                    }
                }
            }
        }
    }

    private class FilterCallable implements Callable {
        private FilterParams params;

        public FilterCallable(FilterParams params) {
            this.params = params;
        }

        public FilterParams getRendererParam() {
            return params;
        }

        @Override
        public Bitmap call() throws Exception {
            MixFilterProcess mixFilterProcess = new MixFilterProcess();
            mixFilterProcess.setRenderWithParam(new render.FilterRenderer(), params);
            return mixFilterProcess.imageFiltered();
        }
    }

}
