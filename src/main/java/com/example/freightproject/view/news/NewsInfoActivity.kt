package com.example.freightproject.view.news

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.example.freightproject.R
import com.example.freightproject.base.BaseViewActivity
import com.example.freightproject.databinding.ActivityNewsInfoBinding
import com.example.freightproject.vm.NewsInfoViewMode
import com.scrb.baselib.entity.Ts

open class NewsInfoActivity : BaseViewActivity<ActivityNewsInfoBinding>() {
    override fun initView() {
        // Expects the "data" extra written by start(). Without it, the cast of null to Ts throws
        // here.
        getBind().vm!!.ts.value = intent.getSerializableExtra("data") as Ts
        getBind().rlBack.setOnClickListener { finish() }
        getBind().tvHtml.setHtml(getBind().vm!!.ts.value!!.content)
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
        fun start(context: Context, ts: Ts) {
            val intent = Intent(context, NewsInfoActivity::class.java)
            intent.putExtra("data", ts)
            context.startActivity(intent)
        }
    }
}
