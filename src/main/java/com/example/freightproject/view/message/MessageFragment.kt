package com.example.freightproject.view.message

import androidx.lifecycle.ViewModelProviders
import com.example.freightproject.R
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.databinding.FragmentMessageBinding
import com.example.freightproject.vm.MessageViewMode

class MessageFragment : BaseViewFragment<FragmentMessageBinding>() {
    override fun bindViewMode() {
        bind.vm = ViewModelProviders.of(this).get(MessageViewMode::class.java)
    }

    override fun initView() {
        bind.vm!!.message.value = getString(R.string.system_message)
    }

    override fun initData() {}

    override fun initLayout() = R.layout.fragment_message
}
