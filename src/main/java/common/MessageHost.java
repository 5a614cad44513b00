package common;

import app.movie.data2.MessageBuilder;

/**
 * A screen that shows messages (snackbars) built by its handlers.
 */
public interface MessageHost {
    /**
     * Handlers pass only the builder; the implementing screen shows the message.
     */
    void showMessage(MessageBuilder messageBuilder);
}
