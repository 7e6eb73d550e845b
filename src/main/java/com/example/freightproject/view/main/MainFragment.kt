/*
 * Builds the home screen with two vertical lists: supply entries from getSupplys and the first
 * page of news fetched over the network. initView must assign both adapters before initData runs,
 * because initData writes into them and a lateinit field throws when read before it is assigned.
 */
package com.example.freightproject.view.main

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.freightproject.R
import com.example.freightproject.adapter.NewsAdapter
import com.example.freightproject.adapter.SupplyAdapter
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.databinding.FragmentMainBinding
import com.example.freightproject.utlis.getSupplys
import com.example.freightproject.vm.MainFragmentViewMode
import com.scrb.baselib.retrofit.RetrofitUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainFragment : BaseViewFragment<FragmentMainBinding>() {
    lateinit var adapter: SupplyAdapter
    lateinit var adapter1: NewsAdapter

    override fun bindViewMode() {
        getBind().vm = ViewModelProviders.of(this).get(MainFragmentViewMode::class.java)
    }

    override fun initView() {
        adapter = SupplyAdapter()
        getBind().recycler.layoutManager = LinearLayoutManager(activity)
        getBind().recycler.adapter = adapter
        getBind().recycler.isFocusable=false
        adapter1 = NewsAdapter()
        getBind().recycler1.layoutManager = LinearLayoutManager(activity)
        getBind().recycler1.adapter = adapter1
        getBind().recycler1.isFocusable=false


    }

    override fun initData() {
        // activity!! throws if the fragment is no longer attached when this runs.
        adapter.setData(getSupplys(activity!!))
        RetrofitUtil.getInstance().initRetrofit()
        // Only page 1 is requested here, with no paging; the empty error handler swallows
        // failures, so the news list keeps whatever it showed before.
        RetrofitUtil.getInstance().Api()
                .getNews(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    adapter1.setData(data.messageHelper.list)
                }, {})
    }

    override fun initLayout(): Int {
        return R.layout.fragment_main
    }


}
