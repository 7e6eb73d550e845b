// Stand-in for org.sufficientlysecure:html-textview, which is not served: setHtml shows HTML as styled text.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView

class HtmlTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun setHtml(html: String) {
        text = Html.fromHtml(html, 0)
    }
}
