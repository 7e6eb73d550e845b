package com.example.freightproject.view

import android.content.Intent
import android.os.Bundle
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.MainActivity
import com.example.freightproject.R
import com.newb.tostayproject.utlis.SpUtils

class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val account = findViewById<EditText>(R.id.etAccount)
        val password = findViewById<EditText>(R.id.etPassword)
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            if (account.text.isEmpty() || password.text.isEmpty()) {
                Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show()
            } else {
                SpUtils.saveAccount(account.text.toString(), this)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
