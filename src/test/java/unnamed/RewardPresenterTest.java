/*
 * Sends one RewardPresenter request per call of reward and records its first answer as text,
 * checking that each callback runs on the main looper. The server's amount comes back as gold. A
 * cleared account is refused with code 1001, and a stopped server gives code -1.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Looper;

import com.garrilix.common.bean.walk.RewardResultBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import standin.server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class RewardPresenterTest {
    @Rule public StandInServerRule server = new StandInServerRule();
    private final List<String> answers = new ArrayList<>();

    /** What one reward request reports: "gold <amount>" or "<code> <reason>". */
    private String reward() throws InterruptedException {
        // Cleared first so that the answer read is this request's.
        answers.clear();
        new RewardPresenter(new RequestCallback<RewardResultBean>() {
            @Override
            public void onSuccess(RewardResultBean result, int flag) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answers.add("gold " + result.getGold());
            }

            @Override
            public void onError(String errMsg, int errCode) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answers.add(errCode + " " + errMsg);
            }
        }).request();
        // Waits for either callback, since one request gives a success or an error.
        StandInServerRule.await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void theRewardCarriesTheServersAmount() throws InterruptedException {
        assertEquals("gold 188", reward()); // reward.wallpaper in answers.properties
    }

    @Test
    public void aRefusedOrUnansweredRequestReportsAnError() throws InterruptedException {
        BaseViewModel vm = new BaseViewModel();
        // Clearing the account through HttpRequest makes later reward requests for this user
        // refused.
        HttpRequest.INSTANCE.request(vm).clearUser(result -> { });
        StandInServerRule.await(vm);
        assertEquals("1001 账户已注销", reward());

        server.stop();
        // Without a server the error code is -1; the message is not checked.
        assertTrue(reward().startsWith("-1 "));
    }
}
