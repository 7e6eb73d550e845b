package com.example.freightproject.view.mine

import android.content.*
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.R

class PrivacyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_info)
        val title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvHtml).setText(if (title == "用户协议") R.string.user_agreement else R.string.privacy_policy)
    }

    companion object {
        fun startActivity(context: Context, title: String) =
                context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("title", title))
    }
}
