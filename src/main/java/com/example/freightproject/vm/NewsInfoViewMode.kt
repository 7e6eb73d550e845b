package com.example.freightproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.scrb.baselib.entity.Ts

class NewsInfoViewMode : ViewModel() {
    /**
     * No initial value, so observers get nothing until it is first set.
     */
    val ts= MutableLiveData<Ts>()
}
