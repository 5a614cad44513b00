package messaging;

import model.SnackbarFactory;

/**
 * A screen that can show a snackbar built by the given factory over its own root view.
 */
public interface SnackbarHost {
    void showSnackbar(SnackbarFactory snackbarFactory);
}
