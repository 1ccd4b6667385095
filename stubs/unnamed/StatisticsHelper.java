// Stand-in for the analytics service the app reports events to: it only logs each event.
package unnamed;

import android.util.Log;

public class StatisticsHelper {
    private static final StatisticsHelper INSTANCE = new StatisticsHelper();

    public static StatisticsHelper getInstance() {
        return INSTANCE;
    }

    /** Logs the event; source tells where it happened: a context or a page name. */
    public void onEvent(Object source, String event) {
        Log.i("StatisticsHelper", event);
    }
}
