/*
 * Shows one news article passed in through start(), which stores it as a serializable extra under
 * "data". initView copies it into the view model's news value and renders its content as HTML, so
 * bindViewMode must have set vm before initView runs, or the vm!! calls throw.
 */
package com.example.freightproject.view.news

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.example.freightproject.R
import com.example.freightproject.base.BaseViewActivity
import com.example.freightproject.databinding.ActivityNewsInfoBinding
import com.example.freightproject.vm.NewsInfoViewMode
import com.scrb.baselib.entity.News

open class NewsInfoActivity : BaseViewActivity<ActivityNewsInfoBinding>() {
    override fun initView() {
        // Expects the "data" extra written by start(). Without it, the cast of null to News throws
        // here.
        getBind().vm!!.news.value = intent.getSerializableExtra("data") as News
        getBind().rlBack.setOnClickListener { finish() }
        // The content is read back from the view model just filled above, so it is the same News
        // passed to start().
        getBind().tvHtml.setHtml(getBind().vm!!.news.value!!.content)
    }

    override fun bindViewMode() {
        getBind().vm = ViewModelProviders.of(this).get(NewsInfoViewMode::class.java)
    }

    override fun initData() {

    }

    override fun initLayout(): Int {
        return R.layout.activity_news_info
    }

    companion object {
        fun start(context: Context, news: News) {
            val intent = Intent(context, NewsInfoActivity::class.java)
            intent.putExtra("data", news)
            context.startActivity(intent)
        }
    }
}
