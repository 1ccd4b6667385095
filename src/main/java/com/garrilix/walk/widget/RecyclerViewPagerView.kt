/*
 * Hosts a ViewPager2 whose pages are each a bare RecyclerView, so a caller can set up every page's
 * list through one callback. The constructor adds the pager as the only child. initView then
 * builds one EmptyFragment per page, gives each its page index through a captured lambda, and
 * binds the list to the pager under a parent fragment. Each EmptyFragment posts its stored action
 * onto the RecyclerView it creates, so setInitAction must run before that view is created.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.ext.bindFragments

class RecyclerViewPagerView : FrameLayout {
    /**
     * Created once in the constructor; viewPager2 returns this same instance.
     */
    private val viewPager: ViewPager2
    private val fragments = ArrayList<Fragment>(0)

    val viewPager2: ViewPager2
        get() = viewPager

    /**
     * Passes a default style attribute of 0. Both constructors take attrs, so the view is built
     * with attributes, as from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewPager = ViewPager2(context).apply {
            // The pager fills this layout in both directions.
            this@RecyclerViewPagerView.addView(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            })
        }
    }

    fun initView(parentFragment: Fragment, pageCount: Int, initRecyclerView: (RecyclerView, Int) -> Unit) {
        // Cleared first so a repeated call replaces the pages instead of appending to them; a
        // pageCount of 0 leaves the list empty.
        fragments.clear()
        for (i in 0 until pageCount) {
            fragments.add(EmptyFragment().apply {
                // Each lambda captures its own i, so with pageCount 3 the pages call
                // initRecyclerView with indices 0, 1 and 2.
                setInitAction { recyclerView ->
                    initRecyclerView(recyclerView, i)
                }
            })
        }
        viewPager.bindFragments(parentFragment, fragments)
    }

    class EmptyFragment : Fragment() {
        /**
         * Defaults to a no-op, so a fragment never given an action shows an unconfigured list.
         */
        private var initAction: (RecyclerView) -> Unit = {}

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
            // 当 Fragment 不再附加到 Activity 时，返回 null
            if (context == null) {
                return null
            }
            return RecyclerView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Posting defers the action until the view's message queue runs it, after the view
                // has been returned and attached.
                post {
                    initAction.invoke(this)
                }
            }
        }

        /**
         * Sets the initialization action for the RecyclerView.
         * The action is posted to the RecyclerView once it has been created in `onCreateView`.
         *
         * @param action The lambda function to initialize the RecyclerView.
         */
        fun setInitAction(action: (RecyclerView) -> Unit) {
            this.initAction = action
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
