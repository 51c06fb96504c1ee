/*
 * Process-wide event bus: send pushes objects into one PublishProcessor, and subscribers get every
 * event or one class through toFlowable. Subscribers receive only events sent after they
 * subscribe, and completing the bus ends it for all of them.
 */
package com.xc.base.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

@Deprecated
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final FlowableProcessor<Object> _bus;
    private RxBus() {
        // toSerialized lets several threads call send while keeping the processor's one-at-a-time
        // onNext rule.
        _bus = PublishProcessor.create().toSerialized();
    }
    public static RxBus getInstance( ) {
        // double-checked: restores the holder instance after remove()
        RxBus instance = defaultInstance;
        if (defaultInstance == null){
            synchronized (RxBus.class){
                instance = defaultInstance;
                if (defaultInstance == null) {
                    instance = Holder.BUS;
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }
    private static class Holder {
        private static final RxBus BUS = new RxBus();
    }

    public static void remove() {
        defaultInstance = null;
    }
    public void send(Object o) {
        _bus.onNext(o);
    }
    public void unRegisterAll(){
        if (hasSubscribers()){
            // Completion is terminal: later sends are dropped, and new subscribers receive only
            // completion.
            _bus.onComplete();
        }
    }
    public void send(Object... o){
        if (o == null) return;
        for (int i = 0; i < o.length; i++) {
            _bus.onNext(o[i]);
        }
    }
    public <T> Flowable<T> toFlowable(Class<T> tClass) {
        // ofType drops events that are not instances of tClass and casts the rest.
        return _bus.ofType(tClass);
    }

    public Flowable<Object> toFlowable() {
        return _bus;
    }
    public boolean hasSubscribers() {
        return _bus.hasSubscribers();
    }
}
