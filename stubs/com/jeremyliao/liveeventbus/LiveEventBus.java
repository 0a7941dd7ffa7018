// Stand-in for com.jeremyliao:live-event-bus-x 1.4/1.5 (the LiveEventBus.get().with(key) API, not
// served): one MutableLiveData per key; observe() sees only later posts, observeSticky() also the last one.
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    /**
     * The library's Observable also has delayed and cross-process posting; this stub's interface
     * has only a plain post and the four observe forms.
     */
    public interface Observable<T> {
        void post(T value);

        void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        void observeForever(@NonNull Observer<T> observer);

        void observeStickyForever(@NonNull Observer<T> observer);

        void removeObserver(@NonNull Observer<T> observer);
    }

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        BusLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusLiveData<>();
            bus.put(key, data);
        }
        return (Observable<T>) data;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    private static final class BusLiveData<T> implements Observable<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Map<Observer<T>, Observer<T>> wrappers = new HashMap<>();
        private final MutableLiveData<T> data = new MutableLiveData<>();
        private int version;

        private void setValue(T value) {
            version++;
            data.setValue(value);
        }

        @Override
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                main.post(() -> setValue(value));
            }
        }

        /** Wraps an observer so that it skips the value held when it subscribed. */
        private Observer<T> fresh(Observer<T> observer) {
            final int since = version;
            Observer<T> wrapper = value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            data.observe(owner, fresh(observer));
        }

        @Override
        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            data.observe(owner, observer);
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            data.observeForever(fresh(observer));
        }

        @Override
        public void observeStickyForever(@NonNull Observer<T> observer) {
            data.observeForever(observer);
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            data.removeObserver(wrapper != null ? wrapper : observer);
        }
    }
}
