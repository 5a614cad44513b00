package screens;

import common.DrawerActivity;

/**
 * Base of the detail screens that keep the navigation drawer (person detail): picking a drawer
 * item there starts the main screen on that destination.
 */
public abstract class BaseActivity extends DrawerActivity {
}
