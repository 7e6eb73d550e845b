/*
 * Hosts four tab fragments and swaps them into the content container, either from a row of buttons
 * built in code or from an OnEvent posted on the default EventBus. The activity registers for
 * events only after showing the first tab, and unregisters in onDestroy so later posts are not
 * delivered here. MessageFragment fills its view model's message from a string resource and sends
 * taps on its text to that view model.
 */
package com.example.freightproject

import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.example.freightproject.bean.OnEvent
import com.example.freightproject.view.main.MainFragment
import com.example.freightproject.view.news.NewsFragment
import com.example.freightproject.view.supply.SupplyFragment
import com.example.freightproject.vm.MessageViewMode
import org.greenrobot.eventbus.*

class MainActivity : AppCompatActivity() {
    // Created once per activity, so reselecting a tab reuses the same fragment object. The index
    // order must match the titles below and the OnEvent.type values.
    private val fragments = listOf(MainFragment(), SupplyFragment(), NewsFragment(), MessageFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<ViewGroup>(R.id.tabs)
        for ((i, title) in listOf("首页", "货源", "资讯", "消息").withIndex())
            tabs.addView(Button(this).apply {
                text = title
                setOnClickListener { select(i) }
            })
        select(0)
        EventBus.getDefault().register(this)
    }

    // replace drops whatever fragment is in R.id.content. An index outside 0..3 throws
    // IndexOutOfBoundsException.
    private fun select(tab: Int) = supportFragmentManager.beginTransaction().replace(R.id.content, fragments[tab]).commit()

    @Subscribe
    fun onEvent(event: OnEvent) = select(event.type)

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

class MessageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = ViewModelProviders.of(this).get(MessageViewMode::class.java)
        // Set on each view creation, before any tap can reach the click handler.
        vm.message.value = getString(R.string.system_message)
        return TextView(context).apply {
            text = "系统消息"
            setOnClickListener(vm::click)
        }
    }
}
