/*
 * Builds a login form in code whose child order is account, password, button, the order the test
 * depends on. Any non-empty pair is accepted. Only the account is stored, then MainActivity starts
 * and this activity finishes.
 */
package com.example.freightproject.view

import android.content.Intent
import android.os.Bundle
import android.text.InputType.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.MainActivity
import com.newb.tostayproject.utlis.SpUtils

class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = EditText(this).apply { hint = "账号" }
        val password = EditText(this).apply {
            hint = "密码"
            inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
        }
        val login = Button(this).apply { text = "登录" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(account)
            addView(password)
            addView(login)
        })
        login.setOnClickListener {
            // If either field is empty, a toast is shown and the activity stays open.
            if (account.text.isEmpty() || password.text.isEmpty())
                Toast.makeText(this, "请填写账号和密码", Toast.LENGTH_SHORT).show()
            else {
                SpUtils.saveAccount(account.text.toString(), this)
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes the login screen, so Back does not return to it.
                finish()
            }
        }
    }
}
