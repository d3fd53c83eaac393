package util;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /**
     * Starts the activity of the given class from the given context.
     */
    public static void launch(Context context, Class<?> targetClass) {
        // Explicit intent: only the class picks the target, with no extras or flags.
        context.startActivity(new Intent(context, targetClass));
    }
}
