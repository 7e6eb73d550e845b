/*
 * Treats any stored account as logged in and reads the supply list from a string array resource.
 */
package com.example.freightproject.utlis

import android.content.Context
import com.example.freightproject.R
import com.newb.tostayproject.utlis.SpUtils

fun Context.isLogin() = SpUtils.getAccount(this) != null

fun Context.getAllSupplys() = resources.getStringArray(R.array.supplys).toList()

/**
 * Returns at most the first three entries, or fewer if the array is shorter.
 */
fun getSupplys(context: Context) = context.getAllSupplys().take(3)
