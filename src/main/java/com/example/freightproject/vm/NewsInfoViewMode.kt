/*
 * Holds one News entity as observable LiveData, which starts with no value.
 */
package com.example.freightproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.scrb.baselib.entity.News

class NewsInfoViewMode : ViewModel() {
    val news= MutableLiveData<News>()
}
