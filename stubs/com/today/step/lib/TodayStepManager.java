// Stand-in for TodayStepCounter (com.today.step.lib) TodayStepManager; it has only the members this
// app calls.
package com.today.step.lib;

import android.content.Context;
import android.content.Intent;

public class TodayStepManager {
    /** Starts the step-counting service. */
    public static void init(Context context) {
        context.startService(new Intent(context, TodayStepService.class));
    }
}
