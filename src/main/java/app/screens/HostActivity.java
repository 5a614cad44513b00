package app.screens;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that hosts the app's screens (the drawer's icons take their colours from its theme).
 */
public abstract class HostActivity extends AppCompatActivity {
}
