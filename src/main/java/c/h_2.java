package c;

import androidx.activity.result.ActivityResultLauncher;

// androidx.activity.compose.ManagedActivityResultLauncher (a final class, so held): W = launch(input).
public final class h_2 {
    public final ActivityResultLauncher<String> launcher;

    public h_2(ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    public final void W(String input) {
        this.launcher.launch(input);
    }
}
