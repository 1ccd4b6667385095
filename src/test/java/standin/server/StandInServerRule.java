package standin.server;

import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import kotlinx.coroutines.JobKt;
import kotlin.sequences.SequencesKt;

/**
 * Runs the stand-in server on a free port for one test and points the app at it
 * (health.server); stop() takes it down within the test.
 */
public class StandInServerRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
        System.setProperty("health.server", server.baseUrl());
    }

    @Override
    protected void after() {
        if (server != null) stop();
        System.clearProperty("health.server");
    }

    public String baseUrl() {
        return System.getProperty("health.server");
    }

    public void stop() {
        server.stop();
        server = null;
    }

    /** Runs the main looper until every request of vm has handed over its result (10 s at most). */
    public static void await(ViewModel vm) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            ShadowLooper.idleMainLooper();
            if (SequencesKt.none(JobKt.getJob(ViewModelKt.getViewModelScope(vm).getCoroutineContext()).getChildren())) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        fail("requests still running after 10 s");
    }
}
