package messaging;

import app.movie.data2.MessageBuilder;

/**
 * A screen that can show a snackbar built by the given factory over its own root view.
 */
public interface SnackbarHost {
    /**
     * The host supplies its own root view; the factory only builds the snackbar.
     */
    void showSnackbar(MessageBuilder snackbarFactory);
}
