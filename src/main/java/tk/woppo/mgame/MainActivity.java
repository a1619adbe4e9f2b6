package tk.woppo.mgame;

import android.app.Activity;

/**
 * Shows its label in the title bar; its own app is not part of this project.
 */
public class MainActivity extends Activity {
}
