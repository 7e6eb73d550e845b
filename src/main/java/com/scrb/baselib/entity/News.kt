/*
 * A serializable news item that can travel in intents, and wrappers that nest a list of them the
 * way the news JSON does.
 */
package com.scrb.baselib.entity

import java.io.Serializable

class News(val title: String, val content: String) : Serializable

class NewsPage(val messageHelper: MessageHelper)

class MessageHelper(val list: List<News>)
