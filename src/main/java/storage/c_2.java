package storage;

import android.app.Application;

/**
 * Base class of the application object (AndroidApp extends it). It adds nothing to Application.
 */
public class c_2 extends Application {
}
