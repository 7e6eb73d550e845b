/*
 * Shows a splash screen, waits 1250 ms, then either asks a first-run user to accept the terms or
 * goes straight to loading remote config and routing to the main or login screen. The flag read
 * through SpUtils.getFirst picks the branch; agreeing saves it as false so later launches skip the
 * dialog, and declining just closes this screen. loadConfig hands the fetched config to
 * SplashRequest.init and routes inside its callback, while a failed fetch routes at once, so the
 * user leaves the splash either way.
 */
package com.example.freightproject.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.MainActivity
import com.example.freightproject.R
import com.example.freightproject.utlis.isLogin
import com.example.freightproject.view.mine.PrivacyActivity
import com.example.qm.web1.SplashRequest
import com.newb.tostayproject.utlis.SpUtils
import com.scrb.baselib.retrofit.RetrofitUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WellcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellcome)

        initView()
    }

    fun initView() {
        runApp()
    }

    private fun runApp() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed block can still fire after the user backed out during the wait;
            // returning here keeps a dialog or a new screen from opening over a closing activity.
            if (isFinishing) return@postDelayed
            if (SpUtils.getFirst(this))
                showFirstDialog()
            else
                initPermission()
        }, 1250)
    }

    private fun initPermission() {
        loadConfig()
    }

    private fun showFirstDialog() {
        val dialog = NewFirstDialog(this, getString(R.string.app_name))
        dialog.setDialogListener(object : NewFirstDialog.OnDialogListener {
            override fun onNotAgree() {
                finish()
            }

            override fun onAgree() {
                SpUtils.saveIsFirst(false, this@WellcomeActivity)
                initPermission()
            }

            override fun onUserAgreement() {
                PrivacyActivity.startActivity(this@WellcomeActivity, "用户协议")
            }

            override fun onPrivacy() {
                PrivacyActivity.startActivity(this@WellcomeActivity, "隐私政策")
            }

        })
        dialog.show()
    }

    fun loadConfig() {
        // initRetrofit is called right before Api() here, as in the fragments below, so the client
        // is set up even if this is the first request.
        RetrofitUtil.getInstance().initRetrofit()
        RetrofitUtil.getInstance().Api()
                .getConfig("https://mockapi.eolink.com/YOUR_MOCK_ID/appconfig")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    SplashRequest.init(this, data) {
                        if (isLogin())
                            startActivity(Intent(this, MainActivity::class.java))
                        else
                            startActivity(Intent(this, LoginActivity::class.java))
                        // finish drops the splash from the back stack, so pressing Back on the
                        // next screen does not return here.
                        finish()
                    }
                }, {
                    // A failed config request still routes by login state, so a network error does
                    // not leave the user stuck on the splash screen.
                    if (isLogin())
                        startActivity(Intent(this, MainActivity::class.java))
                    else
                        startActivity(Intent(this, LoginActivity::class.java))
                    finish()

                })
    }

}
