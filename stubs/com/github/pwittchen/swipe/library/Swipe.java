// Stand-in for the RxJava 1 build of the swipe library (no registry here serves it): it hands each
// touch on to the served RxJava 2 build, which detects the swipes, and passes its events on through
// RxJava 1, on the thread that dispatched the touch.
package com.github.pwittchen.swipe.library;

import android.view.MotionEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class Swipe {

    private final com.github.pwittchen.swipe.library.rx2.Swipe swipe =
            new com.github.pwittchen.swipe.library.rx2.Swipe();

    public Observable<SwipeEvent> observe() {
        final io.reactivex.Observable<com.github.pwittchen.swipe.library.rx2.SwipeEvent> events = swipe.observe();
        return Observable.unsafeCreate(new Observable.OnSubscribe<SwipeEvent>() {
            @Override
            public void call(final Subscriber<? super SwipeEvent> subscriber) {
                final Disposable disposable = events.subscribe(
                        new Consumer<com.github.pwittchen.swipe.library.rx2.SwipeEvent>() {
                            @Override
                            public void accept(com.github.pwittchen.swipe.library.rx2.SwipeEvent event) {
                                subscriber.onNext(SwipeEvent.valueOf(event.name()));
                            }
                        });
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        disposable.dispose();
                    }
                }));
            }
        });
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return swipe.dispatchTouchEvent(event);
    }
}
