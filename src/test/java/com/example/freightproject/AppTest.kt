/*
 * Runs one end-to-end pass under Robolectric. It covers the welcome screen, the splash with its
 * agreement dialog, the privacy page, login, the main tabs, paged news and the message tab, and
 * then a fresh launch that lands on MainActivity. waitFor polls the main looper for background
 * results. next builds the activity most recently started from a given one, so each step depends
 * on the intents the step before fired.
 */
package com.example.freightproject

import android.app.*
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.view.WellcomeActivity
import com.example.qm.web1.SplashRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds of 50 ms looper time plus 20 ms real sleep, about 4 s of wall time,
        // before the final assertion fails.
        repeat(200) { if (!done()) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)).also { Thread.sleep(20) } }
        assertTrue(done())
    }

    private fun next(from: Activity? = null): Activity {
        waitFor { from == null || shadowOf(from).peekNextStartedActivity() != null }
        // With no source activity, WellcomeActivity is launched as a cold start.
        val intent = from?.let { shadowOf(it).nextStartedActivity } ?: Intent(RuntimeEnvironment.getApplication(), WellcomeActivity::class.java)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.rows(id: Int) = findViewById<RecyclerView>(id)?.adapter?.itemCount

    @Test
    fun start() {
        // Starts one welcome instance and finishes it, then starts a second one, whose started
        // activity is the splash under test.
        next().finish()
        val splash = next()
        waitFor { getShownDialogs().size == 1 }
        val dialog = getLatestDialog() as AlertDialog
        (shadowOf(dialog).view as ViewGroup).getChildAt(1).performClick()
        assertEquals("隐私政策", next(splash).findViewById<TextView>(R.id.tvTitle).text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val login = next(splash)
        val form = shadowOf(login).contentView as ViewGroup
        (form.getChildAt(0) as TextView).text = "user"
        // The first tap, with only an account filled in, must leave the form open.
        form.getChildAt(2).performClick()
        assertFalse(login.isFinishing)
        (form.getChildAt(1) as TextView).text = "secret"
        form.getChildAt(2).performClick()
        val main = next(login)
        val news = main.findViewById<RecyclerView>(R.id.recycler1)
        // Expects two news rows and three supply rows, which matches getSupplys's limit of three.
        waitFor { news.childCount == 2 && main.rows(R.id.recycler) == 3 }
        println("news shown: " + (news.getChildAt(0) as TextView).text)
        main.findViewById<TextView>(R.id.supply).performClick()
        // After the supply tap, the list grows to four rows.
        waitFor { main.rows(R.id.recycler) == 4 }
        val tabs = main.findViewById<ViewGroup>(R.id.tabs)
        tabs.getChildAt(2).performClick()
        waitFor { main.rows(R.id.rv) == 2 }
        main.findViewById<SmartRefreshLayout>(R.id.sm).autoLoadMore()
        // Loading more appends the next page, adding one row here.
        waitFor { main.rows(R.id.rv) == 3 }
        main.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        assertEquals("运价上涨5%。", next(main).findViewById<TextView>(R.id.tvHtml).text.trim().toString())
        tabs.getChildAt(3).performClick()
        // Retries until the message tab's view exists and reports its tap as handled.
        waitFor { main.findViewById<ViewGroup>(R.id.content).getChildAt(0)?.performClick() == true }
        assertTrue(getLatestDialog().isShowing)
        // A second launch is expected to skip agreement and login and reach MainActivity directly.
        val again = next()
        assertTrue(next(again) is MainActivity)
        // A config with a url must not call next. The started intent must be an ACTION_VIEW
        // intent.
        SplashRequest.init(again, mapOf("url" to "https://example.com/")) { fail() }
        assertEquals(Intent.ACTION_VIEW, shadowOf(again).nextStartedActivity.action)
    }
}
