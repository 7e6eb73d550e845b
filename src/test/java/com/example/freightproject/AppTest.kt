package com.example.freightproject

import android.app.Activity
import android.content.DialogInterface.*
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.view.WellcomeActivity
import com.example.qm.web1.SplashRequest
import com.newb.tostayproject.utlis.SpUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState.None
import java.time.Duration
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (!done()) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)).also { Thread.sleep(20) } }
        assertTrue(done())
    }

    /** Opens the activity that [from] started, or else the splash. */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity? = null): Activity {
        waitFor { from == null || shadowOf(from).peekNextStartedActivity() != null }
        val intent = from?.let { shadowOf(it).nextStartedActivity } ?: Intent(app, WellcomeActivity::class.java)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.view(id: Int) = findViewById<TextView>(id)

    private fun Activity.rows(id: Int) = findViewById<RecyclerView>(id)?.adapter?.itemCount

    @Test
    fun start() {
        SpUtils.saveIsFirst(false, app)
        SpUtils.saveAccount("user", app)
        val splash = next()
        assertEquals(app.getString(R.string.app_name), (shadowOf(splash).contentView as TextView).text)
        val main = next(splash)
        val news = main.findViewById<RecyclerView>(R.id.recycler1)
        waitFor { news.childCount == 2 && main.rows(R.id.recycler) == 3 }
        println("news shown: " + (news.getChildAt(0) as TextView).text)
        main.view(R.id.supply).performClick()
        waitFor { main.rows(R.id.recycler) == 4 }
    }

    @Test
    fun firstRun() {
        val declined = next()
        waitFor { getLatestAlertDialog() != null }
        getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick()
        waitFor { declined.isFinishing && SpUtils.getFirst(app) }
        val splash = next()
        waitFor { getLatestAlertDialog().isShowing }
        val dialog = getLatestAlertDialog()
        assertEquals(app.getString(R.string.app_name), shadowOf(dialog).title)
        (shadowOf(dialog).view as ViewGroup).getChildAt(1).performClick()
        assertEquals(app.getString(R.string.privacy_policy), next(splash).view(R.id.tvHtml).text)
        dialog.getButton(BUTTON_POSITIVE).performClick()
        val login = next(splash)
        login.view(R.id.etAccount).text = "user"
        login.view(R.id.btnLogin).performClick()
        assertNull(SpUtils.getAccount(app))
        login.view(R.id.etPassword).text = "secret"
        login.view(R.id.btnLogin).performClick()
        assertTrue(next(login) is MainActivity && !SpUtils.getFirst(app) && SpUtils.getAccount(app) == "user")
    }

    @Test
    fun splashRequest() {
        val splash = next()
        var next = false
        SplashRequest.init(splash, mapOf()) { next = true }
        assertTrue(next && !splash.isFinishing)
        SplashRequest.init(splash, mapOf("url" to "https://example.com/")) { fail() }
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).nextStartedActivity.action)
    }

    @Test
    fun newsAndMessage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.tabs)
        tabs.getChildAt(2).performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.rv)?.childCount == 2 }
        val sm = main.findViewById<SmartRefreshLayout>(R.id.sm)
        sm.autoLoadMore()
        waitFor { main.rows(R.id.rv) == 3 && sm.state == None }
        sm.autoRefresh()
        waitFor { main.rows(R.id.rv) == 2 && sm.state == None }
        main.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        val info = next(main)
        assertEquals("钢材运价上涨", info.view(R.id.tvTitle).text)
        assertEquals("运价上涨5%。", info.view(R.id.tvHtml).text.trim().toString())
        tabs.getChildAt(3).performClick()
        waitFor { main.view(R.id.message)?.performClick() == true }
        val ok = main.window.decorView.rootView
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing }
    }
}
