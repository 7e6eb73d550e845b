/*
 * Holds a message text and, on click, shows a QMUI dialog with that text as its body.
 */
package com.example.freightproject.vm

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class MessageViewMode: ViewModel() {
    val message = MutableLiveData<String>()

    fun click(view: View){
        // The dialog uses the clicked view's context, so the ViewModel keeps no Context; both
        // actions only dismiss it.
        QMUIDialog.MessageDialogBuilder(view.context)
            .setTitle("系统消息")
            .setMessage(message.value)
            .addAction("确定"){dialog,index ->
                dialog.dismiss()
            }
            .addAction("取消"){dialog,index ->
                dialog.dismiss()
            }
            .show()
    }
}
