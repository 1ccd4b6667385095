/*
 * Drives the music list and player screens under Robolectric. The list is opened the way the app
 * opens it: a plain host activity records the started intent, and that intent builds the real
 * screen, which then waits for the server's track list. Tapping a track starts the player the same
 * way. Helpers tap views and run the main looper on fake time, so timer tests can jump minutes
 * ahead, and the @Before step resets statics that would carry over.
 */
package com.garrilix.walk.music

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.event.CommonEvent
import com.garrilix.common.music.GlobalMusicPlayer
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.music.fragment.ToolMusicListFragment
import com.garrilix.walk.music.fragment.ToolMusicPlayFragment
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.server.StandInServerRule

@RunWith(RobolectricTestRunner::class)
// A tall screen, so a page shows all its tracks.
@Config(qualifiers = "h900dp")
class MusicTest {
    @get:Rule
    val server = StandInServerRule()
    private lateinit var list: ActivityController<BaseReplaceFragmentActivity>
    private lateinit var player: ActivityController<BaseReplaceFragmentActivity>

    @Before
    fun forgetStatics() {
        // App statics outlive a test in Robolectric: the debounce and the play mode start afresh.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
        // A test that switches to loop mode would otherwise leave it set for the next test.
        ToolMusicPlayFragment.playMode = ToolMusicPlayFragment.Companion.MusicPlayMode.Default
    }

    /**
     * Advances the main looper's clock and runs every delayed task that falls due, so timers and
     * the one-second waits pass without real time.
     */
    private fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Starts the music list as the app starts it and waits for the server's list. */
    private fun openList(): ToolMusicListFragment {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseReplaceFragmentActivity.start(ToolMusicListFragment(), host)
        // start() only records an intent on the host; the real screen is built from that intent so
        // it gets whatever the app put in it.
        list = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val fragment = list.get().supportFragmentManager.findFragmentById(android.R.id.content) as ToolMusicListFragment
        // The view model is awaited until the server's answer arrives, then the looper runs a
        // second so the list can lay out.
        StandInServerRule.await(fragment.mViewModel)
        idleFor(Duration.ofSeconds(1))
        return fragment
    }

    private fun tabs() = list.get().findViewById<ViewGroup>(R.id.magicIndicator)

    /** Taps tab [index] and returns its page of tracks. */
    private fun page(fragment: ToolMusicListFragment, index: Int): RecyclerView {
        tabs().getChildAt(index).performClick()
        idleFor(Duration.ofSeconds(1))
        // Each page's fragment is looked up by the tag f plus its index; the non-null assertion
        // fails the test if the page was never created.
        return fragment.childFragmentManager.findFragmentByTag("f$index")!!.requireView() as RecyclerView
    }

    /**
     * Only children the list has laid out are counted, which is why the class asks for a tall
     * screen.
     */
    private fun titles(page: RecyclerView) =
        (0 until page.childCount).map { page.getChildAt(it).findViewById<TextView>(R.id.tvTopTitle).text.toString() }

    /** Taps the track at [index] on the first page and starts the player it asks for; the phone has the track. */
    private fun openPlayer(index: Int = 1) {
        val fragment = openList()
        val url = fragment.mViewModel.musicList.value!!.list!![index].url
        // Registers a three-minute track, 180000 ms with a 100 ms preparation delay, under the
        // track's URL so the shadow media player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(180_000, 100))
        page(fragment, 0).getChildAt(index).performClick()
        player = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup()
        idleFor(Duration.ofSeconds(1))
    }

    private fun view(id: Int) = player.get().findViewById<View>(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun click(id: Int) {
        view(id).performClick()
        idleFor(Duration.ZERO)
    }

    /** Opens the timer panel, finds its confirm button inside the window, picks [mode] and confirms. */
    private fun chooseMode(mode: String) {
        click(R.id.tvTimer)
        val confirm = view(R.id.tvConfirm)
        val confirmAt = IntArray(2).also { confirm.getLocationInWindow(it) }
        // The confirm button's bottom must lie inside the window; a timer panel that overflows a
        // short screen fails here before the click.
        assertTrue(confirmAt[1] + confirm.height <= player.get().window.decorView.height)
        val rows = (view(R.id.wheel) as ViewGroup).getChildAt(0) as ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == mode }.performClick()
        click(R.id.tvConfirm)
    }

    @Test
    fun listSplitsTracksIntoTabsByRunsOfGroup() {
        val fragment = openList()
        // There are three tabs: one for all tracks, then one per group in the order the groups
        // appear.
        assertEquals(listOf("全部", "自然", "冥想"), (0 until tabs().childCount).map { (tabs().getChildAt(it) as TextView).text.toString() })
        val all = page(fragment, 0)
        assertEquals(listOf("雨夜", "海浪", "林间", "呼吸", "放松"), titles(all))
        assertEquals("细雨轻敲窗台", all.getChildAt(0).findViewById<TextView>(R.id.tvTopContent).text.toString())
        // The second and third pages hold the first three and the last two tracks of the full
        // list, in the same order.
        assertEquals(listOf("雨夜", "海浪", "林间"), titles(page(fragment, 1)))
        assertEquals(listOf("呼吸", "放松"), titles(page(fragment, 2)))
    }

    @Test
    fun withoutTheServerTheListHasNoTabs() {
        server.stop()
        openList()
        assertEquals(0, tabs().childCount)
    }

    @Test
    fun tappingATrackOpensThePlayerPlayingIt() {
        openPlayer(1)
        assertEquals("海浪", text(R.id.tvMusicName))
        assertEquals(server.baseUrl() + "audio/waves.wav", GlobalMusicPlayer.getCurrentMusic()!!.url)
        assertTrue(GlobalMusicPlayer.isPlaying())
        assertEquals(View.VISIBLE, view(R.id.tvPause).visibility)
        assertEquals(View.GONE, view(R.id.tvPlay).visibility)
    }

    @Test
    fun pauseAndPlaySwitchPlayback() {
        openPlayer()
        click(R.id.tvPause)
        assertFalse(GlobalMusicPlayer.isPlaying())
        assertEquals(View.VISIBLE, view(R.id.tvPlay).visibility)

        click(R.id.tvPlay)
        assertTrue(GlobalMusicPlayer.isPlaying())
        assertEquals(View.VISIBLE, view(R.id.tvPause).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thirtyMinutesShowElapsedTimeThenPause() {
        openPlayer()
        chooseMode("30分钟")
        assertEquals(View.GONE, view(R.id.llPanel).visibility)
        // After 75 seconds the timer shows the elapsed time, 01:15, and playback goes on.
        idleFor(Duration.ofSeconds(75))
        assertEquals("01:15", text(R.id.tvTimer))
        assertTrue(GlobalMusicPlayer.isPlaying())

        idleFor(Duration.ofMinutes(29).minusSeconds(75)) // the three-minute track has started again
        assertTrue(GlobalMusicPlayer.isPlaying())

        // This last minute brings the total to 30 minutes: playback pauses, the play button comes
        // back and the timer label returns to its idle text.
        idleFor(Duration.ofMinutes(1))
        assertFalse(GlobalMusicPlayer.isPlaying())
        assertEquals(View.VISIBLE, view(R.id.tvPlay).visibility)
        assertEquals("定时", text(R.id.tvTimer))
    }

    @Test
    fun loopModeOutlivesThePlayerScreen() {
        openPlayer(1)
        chooseMode("循环播放")
        assertEquals("循环播放", text(R.id.tvTimer))
        assertTrue(GlobalMusicPlayer.isLooping())
        // Finishing the player screen leaves the global player and its loop setting alive for the
        // next screen.
        player.get().finish()

        openPlayer(3)
        assertEquals("循环播放", text(R.id.tvTimer))
        assertTrue(GlobalMusicPlayer.isPlaying())
    }

    class Events {
        val received = mutableListOf<Int>()

        @Subscribe
        fun onEvent(event: CommonEvent) {
            received.add(event.type)
        }
    }

    @Test
    fun backInTheForegroundThePlayerResumesAndTheListReports() {
        openPlayer()
        click(R.id.tvPause)
        // A full background and foreground cycle of the player must restart playback that was
        // paused.
        player.pause().stop().restart().start().resume()
        idleFor(Duration.ZERO)
        assertTrue(GlobalMusicPlayer.isPlaying())

        val events = Events()
        // Registered only around the list's cycle, so only events that cycle posts are counted;
        // finally unregisters even on failure so no subscriber stays on the default bus for later
        // tests.
        EventBus.getDefault().register(events)
        try {
            list.pause().stop().restart().start().resume()
            idleFor(Duration.ZERO)
        } finally {
            EventBus.getDefault().unregister(events)
        }
        assertEquals(listOf(1020), events.received)
    }
}
