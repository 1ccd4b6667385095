package unnamed;

import static org.junit.Assert.*;

import android.os.Looper;

import com.garrilix.common.bean.BaseRequestModel;
import com.garrilix.common.model.walk.ToolWalkUserModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import standin.server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    @Rule public StandInServerRule server = new StandInServerRule();
    private final BaseViewModel vm = new BaseViewModel();

    private ToolWalkUserModel.Result toolUser() throws InterruptedException {
        List<ToolWalkUserModel.Result> results = new ArrayList<>();
        HttpRequest.INSTANCE.request(vm).toolUser(result -> {
            // Callbacks must arrive on the main looper.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            results.add(result);
        });
        // Waits until the view model's scope has no running child job, so the callback has run.
        StandInServerRule.await(vm);
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void clearingAnAccountRefusesOnlyThatUsersLaterRequests() throws InterruptedException {
        String id = UserManager.getInstance().getId();
        assertEquals(id, UserManager.getInstance().getId());
        ToolWalkUserModel.Result info = toolUser();
        assertEquals(server.baseUrl() + "img/avatar.png", info.getUserImg());
        assertEquals(7, info.getAboutList().size());

        List<BaseRequestModel> cleared = new ArrayList<>();
        HttpRequest.INSTANCE.request(vm).clearUser(cleared::add);
        StandInServerRule.await(vm);
        assertEquals(0, cleared.get(0).getCode());
        // The cleared account's next request yields a null result rather than an error.
        assertNull(toolUser());

        SpHelper.INSTANCE.putString("USER_ID", "another-install");
        assertNotNull(toolUser());
    }
}
