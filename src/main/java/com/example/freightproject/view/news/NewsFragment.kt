/*
 * Shows a paged news list driven by a pull-to-refresh and load-more widget. page is the state
 * shared by the listeners and the request: refresh resets it to 1, load more increments it, and
 * initData asks for that page, replacing the list for page 1 and appending for later pages.
 */
package com.example.freightproject.view.news

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.freightproject.R
import com.example.freightproject.adapter.NewsAdapter
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.databinding.FragmentNewsBinding
import com.scrb.baselib.retrofit.RetrofitUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsFragment : BaseViewFragment<FragmentNewsBinding>() {
    lateinit var adapter: NewsAdapter
    override fun bindViewMode() {
    }

    override fun initView() {
        adapter = NewsAdapter()
        getBind().rv.layoutManager = LinearLayoutManager(context)
        getBind().rv.adapter = adapter
        initListening()
    }

    /**
     * Next page to request; the success callback also reads it to choose between replacing and
     * appending.
     */
    var page = 1
    private fun initListening() {
        getBind().sm.setOnRefreshListener {
            page = 1
            initData()
        }
        getBind().sm.setOnLoadMoreListener {
            page++
            initData()
        }
    }

    override fun initData() {
        RetrofitUtil.getInstance().initRetrofit()
        RetrofitUtil.getInstance().Api()
                .getNews(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (page == 1)
                        adapter.setData(data.messageHelper.list)
                    else
                        adapter.addData(data.messageHelper.list)
                    // Both indicators are stopped on each response, since the same request path
                    // serves refresh and load more.
                    getBind().sm.finishRefresh()
                    getBind().sm.finishLoadMore()
                }, {
                    // Rolling back a failed load more makes the next attempt ask for the same
                    // page: if page 3 fails, page returns to 2 and the next load more requests 3
                    // again; page 1 is never lowered to 0.
                    if (page > 1) page--
                    getBind().sm.finishRefresh()
                    getBind().sm.finishLoadMore()
                })
    }

    override fun initLayout(): Int {
        return R.layout.fragment_news
    }

}
