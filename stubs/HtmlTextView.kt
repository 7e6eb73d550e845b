// Stand-in for the unserved org.sufficientlysecure:html-textview: setHtml shows HTML as text.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView

class HtmlTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun setHtml(html: String) = setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
}
