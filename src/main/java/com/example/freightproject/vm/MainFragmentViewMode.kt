/*
 * Turns taps in the main fragment into EventBus broadcasts, with each handler posting an OnEvent
 * that carries its own integer code for subscribers to react to.
 */
package com.example.freightproject.vm

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.freightproject.bean.OnEvent

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class MainFragmentViewMode: ViewModel() {
    /**
     * Starts as an empty list, not null, so readers need no null check.
     */
    val dataList = MutableLiveData<ArrayList<String>>().apply { value = ArrayList()}

    fun changeSupply(view: View){
        EventBus.getDefault().post(OnEvent(1))
    }


    fun changeNews(view: View){
        EventBus.getDefault().post(OnEvent(2))
    }

    fun changeMsg(view: View){
        EventBus.getDefault().post(OnEvent(3))
    }
}
