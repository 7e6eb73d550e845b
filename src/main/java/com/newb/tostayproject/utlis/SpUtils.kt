/*
 * Stores the first-launch flag and the account name in one private SharedPreferences file named
 * app. Writes use apply, so later reads see them at once even though the disk write runs in the
 * background.
 */
package com.newb.tostayproject.utlis

import android.content.Context

object SpUtils {
    private fun sp(context: Context) = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    /**
     * Returns true until saveIsFirst stores false.
     */
    fun getFirst(context: Context) = sp(context).getBoolean("isFirst", true)
    fun saveIsFirst(isFirst: Boolean, context: Context) = sp(context).edit().putBoolean("isFirst", isFirst).apply()
    fun getAccount(context: Context) = sp(context).getString("account", null)
    fun saveAccount(account: String, context: Context) = sp(context).edit().putString("account", account).apply()
}
