/*
 * Runs a fixed setup order for activities and fragments: inflate the layout from initLayout, build
 * a binding from the root view, then call bindViewMode, initView and initData. The binding class
 * is the first type argument of the subclass's generic supertype, found by reflection and created
 * through its View constructor. A subclass must therefore name a concrete class there that has
 * such a constructor.
 */
package com.example.freightproject.base

import android.os.Bundle
import android.view.*
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

interface BaseView {
    fun initLayout(): Int
    fun bindViewMode()
    fun initView()
    fun initData()
}

abstract class BaseViewActivity<T : Any> : AppCompatActivity(), BaseView {
    /**
     * Renames the getter to bind() so that it does not clash on the JVM with the explicit
     * getBind().
     */
    @get:JvmName("bind")
    lateinit var bind: T

    fun getBind() = bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(initLayout(), null)
        setContentView(root)
        bind = createBinding(root)
        bindViewMode()
        initView()
        initData()
    }
}

abstract class BaseViewFragment<T : Any> : Fragment(), BaseView {
    @get:JvmName("bind")
    lateinit var bind: T

    fun getBind() = bind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(initLayout(), container, false)
        bind = createBinding(root)
        bindViewMode()
        initView()
        initData()
        return root
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.createBinding(root: View): T {
    var type = javaClass.genericSuperclass
    // Walks up past non-generic classes, so a subclass of a class extending
    // BaseViewActivity<FooBinding> resolves FooBinding after one step.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return (type.actualTypeArguments[0] as Class<T>).getConstructor(View::class.java).newInstance(root)
}
