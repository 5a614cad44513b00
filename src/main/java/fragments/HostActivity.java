package fragments;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity hosting fragments; controller hands out its fragment manager.
 */
public abstract class HostActivity extends AppCompatActivity {
    public final Controller controller = new Controller();

    public final class Controller {
        public final FragmentHostManager getManager() {
            // Each call makes a new wrapper, all around the same support fragment manager.
            return new FragmentHostManager(getSupportFragmentManager());
        }
    }
}
