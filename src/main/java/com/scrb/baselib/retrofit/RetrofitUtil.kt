/*
 * Lazily builds one Retrofit API whose base URL comes from the news.url system property,
 * defaulting to a local server. initRetrofit must run before Api(), which otherwise throws
 * NullPointerException. Later calls keep the first instance.
 */
package com.scrb.baselib.retrofit

import com.scrb.baselib.entity.NewsPage
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

object RetrofitUtil {
    private var api: Api? = null

    fun getInstance() = this

    fun initRetrofit() {
        api = api ?: Retrofit.Builder().baseUrl(System.getProperty("news.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(Api::class.java)
    }

    fun Api() = api!!

    interface Api {
        @GET
        fun getConfig(@Url url: String): Observable<Map<String, String>>

        /**
         * The page number goes into the query string, for example news?page=2.
         */
        @GET("news")
        fun getNews(@Query("page") page: Int): Observable<NewsPage>
    }
}
