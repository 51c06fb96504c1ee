// Views of fragment_mall_home by id, the accessors the removed kotlin-android-extensions plugin used to generate.
package kotlinx.android.synthetic.main.fragment_mall_home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xc.mall.R

/**
 * Each access calls requireView, which throws IllegalStateException while the fragment has no
 * view, and then looks the id up again. The !! throws NullPointerException if the layout lacks
 * that id.
 */
val Fragment.main_recycler_view: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.main_recycler_view)!!

val Fragment.main_refresh_layout: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.main_refresh_layout)!!

/**
 * Typed as plain View, so callers reach only View methods unless they cast.
 */
val Fragment.tv_order: View get() = requireView().findViewById<View>(R.id.tv_order)!!

val Fragment.tv_login: View get() = requireView().findViewById<View>(R.id.tv_login)!!
