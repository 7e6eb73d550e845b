/*
 * Hand-written binding classes that look up their views by id in the constructor, so a missing id
 * fails when the binding is created. BaseView's reflection builds them through this View
 * constructor. One binding observes the news LiveData when a view model is assigned. Another
 * forwards three taps to whatever view model is set at tap time.
 */
package com.example.freightproject.databinding

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.R
import com.example.freightproject.vm.*
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.sufficientlysecure.htmltextview.HtmlTextView

class ActivityNewsInfoBinding(root: View) {
    val rlBack: View = root.findViewById(R.id.rlBack)
    val tvHtml: HtmlTextView = root.findViewById(R.id.tvHtml)
    private val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    var vm: NewsInfoViewMode? = null
        set(value) {
            field = value
            // The title's context is cast to LifecycleOwner, so the view must belong to an
            // activity, and each assignment adds another observer.
            value?.news?.observe(tvTitle.context as LifecycleOwner) { tvTitle.text = it.title }
        }
}

class FragmentMainBinding(root: View) {
    val recycler: RecyclerView = root.findViewById(R.id.recycler)
    val recycler1: RecyclerView = root.findViewById(R.id.recycler1)
    var vm: MainFragmentViewMode? = null

    init {
        // The safe call makes taps before a view model is assigned do nothing.
        root.findViewById<View>(R.id.supply).setOnClickListener { vm?.changeSupply(it) }
        root.findViewById<View>(R.id.news).setOnClickListener { vm?.changeNews(it) }
        root.findViewById<View>(R.id.message).setOnClickListener { vm?.changeMsg(it) }
    }
}

class FragmentNewsBinding(root: View) {
    val rv: RecyclerView = root.findViewById(R.id.rv)
    val sm: SmartRefreshLayout = root.findViewById(R.id.sm)
}

class FragmentSupplyBinding(root: View) {
    val recycler: RecyclerView = root.findViewById(R.id.recycler)
    var vm: SupplyViewMode? = null
}
