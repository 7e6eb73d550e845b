/*
 * Reuses the news detail screen to show the agreement or policy text, passed as a News extra under
 * the key data.
 */
package com.example.freightproject.view.mine

import android.content.*
import com.example.freightproject.R
import com.example.freightproject.view.news.NewsInfoActivity
import com.scrb.baselib.entity.News

class PrivacyActivity : NewsInfoActivity() {
    companion object {
        fun startActivity(context: Context, title: String) {
            // Any title other than 用户协议 gets the privacy policy text.
            val text = context.getString(if (title == "用户协议") R.string.user_agreement else R.string.privacy_policy)
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("data", News(title, text)))
        }
    }
}
