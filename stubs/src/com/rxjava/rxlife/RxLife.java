/*
 * Stand-in for RxLife (not served by any registry): toMain(owner) observes on the main thread and
 * disposes the subscription when the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class RxLife {

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner);
    }

    public static class ObservableLife<T> {
        private final Observable<T> upstream;
        private final LifecycleOwner owner;

        ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
            this.upstream = upstream;
            this.owner = owner;
        }

        public void subscribe(Observer<? super T> observer) {
            upstream.subscribe(new DisposableObserver<T>() {
                private final LifecycleEventObserver watcher = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dispose();
                    }
                };

                @Override
                protected void onStart() {
                    // The lifecycle observer is added on whichever thread subscribe runs on, but
                    // AndroidX's LifecycleRegistry requires the main thread for addObserver.
                    // RxLife moves that call to the main thread, so subscribing off the main
                    // thread can fail here where it would not with RxLife.
                    owner.getLifecycle().addObserver(watcher);
                    observer.onSubscribe(this);
                }

                @Override
                public void onNext(T t) {
                    observer.onNext(t);
                }

                @Override
                public void onError(Throwable e) {
                    owner.getLifecycle().removeObserver(watcher);
                    observer.onError(e);
                }

                @Override
                public void onComplete() {
                    owner.getLifecycle().removeObserver(watcher);
                    observer.onComplete();
                }
            });
        }
    }
}
