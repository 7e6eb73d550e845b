/*
 * Shows an agreement dialog with two links and agree and disagree buttons, and forwards all four
 * taps to one listener.
 */
package com.example.freightproject.view

import android.app.AlertDialog
import android.content.Context
import android.widget.*

class NewFirstDialog(context: Context, appName: String) : AlertDialog(context) {
    // setDialogListener must run before any link or button is tapped, or an
    // UninitializedPropertyAccessException is thrown.
    private lateinit var listener: OnDialogListener

    init {
        setTitle(appName)
        // Back and outside touches cannot dismiss the dialog, so the user has to pick a button.
        setCancelable(false)
        setView(LinearLayout(context).apply {
            addView(TextView(context).apply {
                text = "《用户协议》"
                setOnClickListener { listener.onUserAgreement() }
            })
            addView(TextView(context).apply {
                text = "《隐私政策》"
                setOnClickListener { listener.onPrivacy() }
            })
        })
        setButton(BUTTON_NEGATIVE, "不同意") { _, _ -> listener.onNotAgree() }
        setButton(BUTTON_POSITIVE, "同意") { _, _ -> listener.onAgree() }
    }

    fun setDialogListener(listener: OnDialogListener) {
        this.listener = listener
    }

    interface OnDialogListener {
        fun onNotAgree()
        fun onAgree()
        fun onUserAgreement()
        fun onPrivacy()
    }
}
