// Stand-in for the analytics service the app reports events to: it only logs each event.
package unnamed;

import android.content.Context;
import android.util.Log;

public class StatisticsHelper {
    private static final StatisticsHelper INSTANCE = new StatisticsHelper();

    public static StatisticsHelper getInstance() {
        return INSTANCE;
    }

    public void onEvent(Context context, String event) {
        Log.i("StatisticsHelper", event);
    }
}
