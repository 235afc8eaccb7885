/*
 * Holds one result that is set once and hands it to a consumer through the given executor, whether
 * the consumer registers before or after the result arrives. The lock guards only the fields, and
 * consumers are dispatched after it is released, so the lock is never held while a consumer runs.
 */
package com.oblalio.colorfy.platform;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

final class DeferredValue {
    private final Executor executor;
    private Consumer<Object> pendingConsumer;
    private Object value;
    private boolean completed;

    DeferredValue(Executor executor) {
        this.executor = executor;
    }

    void complete(Object value) {
        Consumer<Object> consumer;
        synchronized (this) {
            // Only the first completion counts, even when its value is null, and later values are
            // dropped.
            if (completed) {
                return;
            }
            completed = true;
            this.value = value;
            consumer = pendingConsumer;
            pendingConsumer = null;
        }
        if (consumer != null) {
            executor.execute(() -> consumer.accept(value));
        }
    }

    void whenComplete(Consumer<Object> consumer) {
        Object value;
        synchronized (this) {
            if (!completed) {
                // There is a single slot, so a second registration before completion replaces the
                // first, and the first is then never called.
                pendingConsumer = consumer;
                return;
            }
            value = this.value;
        }
        executor.execute(() -> consumer.accept(value));
    }
}
