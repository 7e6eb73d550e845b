/*
 * Lists the supplies returned by the hosting activity's getAllSupplys in a vertical RecyclerView
 * and binds a SupplyViewMode to the layout. The base class hooks share the adapter field: initView
 * creates it and initData fills it.
 */
package com.example.freightproject.view.supply

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.freightproject.R
import com.example.freightproject.adapter.SupplyAdapter
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.databinding.FragmentSupplyBinding
import com.example.freightproject.utlis.getAllSupplys
import com.example.freightproject.vm.SupplyViewMode

class SupplyFragment : BaseViewFragment<FragmentSupplyBinding>() {

    lateinit var adapter : SupplyAdapter
    override fun initView() {
        adapter = SupplyAdapter()
        bind.recycler.layoutManager = LinearLayoutManager(context)
        bind.recycler.adapter = adapter
    }

    override fun initData() {
        // Needs initView to have run first, because reading the unset lateinit adapter throws, and
        // needs the fragment to be attached to an activity.
        adapter.setData(activity!!.getAllSupplys())
    }

    override fun bindViewMode() {
        bind.vm = ViewModelProviders.of(this).get(SupplyViewMode::class.java)
    }

    override fun initLayout(): Int = R.layout.fragment_supply
}
