/*
 * Forwards each payload to the consumer fixed at construction; the static dispatch just calls that
 * consumer with the payload.
 */
package app.dispatch;

import app.data.Payload;

import java.util.function.Consumer;

/**
 * Hands payloads to its consumer.
 */
public final class Dispatcher {
    public final Consumer<Payload> consumer;

    public Dispatcher(Consumer<Payload> consumer) {
        this.consumer = consumer;
    }

    public static void dispatch(Dispatcher dispatcher, Payload payload) {
        dispatcher.consumer.accept(payload);
    }
}
