/*
 * Shows a five-page swipeable image tour with page dots and a start button that becomes usable
 * only on the final page, then hands navigation to the host activity. onCreateView inflates the
 * layout, and setView attaches the inner PagerAdapter and the DotsIndicator to the same ViewPager.
 * The adapter builds one Glide-loaded ImageView per entry of quickTourDrawableIdList.
 * addListenerToView then routes both the start button and the close icon to the host, which must
 * implement FragmentListener.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class QuickTour_Fragment : Fragment(){

    /**
     * Assigned from the host context in addListenerToView, so reading it before onCreateView has
     * run throws an uninitialized-lateinit error.
     */
    lateinit var fragmentListener: FragmentListener

    interface FragmentListener{
        fun interfaceStartNewActivity(activity_flag : Int)
        fun interfaceFinishActivity()
        fun interfaceLoadFragment(isNeedInfo : Boolean?,fragment_flag: String,style_flag: Int,model: Auto_Filled_Data?,email:String?)
    }

    /**
     * Page order and page count both come from this list: getCount returns its size, five here, so
     * the last page index is 4.
     */
    var quickTourDrawableIdList : List<Int> = listOf(R.drawable.quick_tour_1,R.drawable.quick_tour_2,R.drawable.quick_tour_3,R.drawable.quick_tour_4,R.drawable.quick_tour_5)

    inner class QuickTourPagerAdapter() : PagerAdapter() {
        // Each page is its own ImageView, which is also returned as the page key, and the gray
        // placeholder shows until Glide finishes loading. Without a context the view is returned
        // but never added to the container.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Create a new ImageView
            val imageView = ImageView(context)
            // Set the image resource based on the current position
            if (context != null) {
                Glide.with(context!!).load(quickTourDrawableIdList[position]).placeholder(android.R.color.darker_gray).into(imageView)
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                container.addView(imageView) // Add the ImageView to the container
            }
            return imageView
        }
        override fun getCount(): Int {
            return quickTourDrawableIdList.size
        }

        // The cast holds because instantiateItem only ever returns ImageView instances.
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as ImageView)
        }
        // Identity comparison works because the key from instantiateItem is the page view itself.
        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view === item
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_quicktour, container, false)
        setView(view)
        addListenerToView(view)
        return view
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }
    override fun onStart() {
        super.onStart()
    }
    override fun onStop() {
        super.onStop()
    }

    private fun setView(view: View){
        val quickTourPagerAdapter = QuickTourPagerAdapter()
        view.findViewById<ViewPager>(R.id.viewpager_in_quick_tour_fragment).adapter = quickTourPagerAdapter
        // Binding the dots to the same ViewPager instance keeps the highlighted dot in step with
        // the swiped page.
        view.findViewById<DotsIndicator>(R.id.dots_indicator_in_quick_tour_fragment).setViewPager(view.findViewById<ViewPager>(R.id.viewpager_in_quick_tour_fragment))
        view.findViewById<ViewPager>(R.id.viewpager_in_quick_tour_fragment).setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                // The start button is only shown and enabled on the last page
                if(position == 4){
                    this@QuickTour_Fragment.view!!.findViewById<Button>(R.id.btn_start).visibility= View.VISIBLE
                    this@QuickTour_Fragment.view!!.findViewById<Button>(R.id.btn_start).isEnabled=true
                }else{
                    // INVISIBLE rather than GONE keeps the button's space reserved, so the content
                    // does not shift when it appears.
                    this@QuickTour_Fragment.view!!.findViewById<Button>(R.id.btn_start).visibility= View.INVISIBLE
                    this@QuickTour_Fragment.view!!.findViewById<Button>(R.id.btn_start).isEnabled=false
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun addListenerToView(view: View?){
        // Throws ClassCastException if the host context does not implement FragmentListener.
        fragmentListener = context as FragmentListener
        view?.findViewById<Button>(R.id.btn_start)?.setOnClickListener {
            fragmentListener.interfaceStartNewActivity(4)
        }
        // Closing sends the same flag as the start button, so both leave the tour the same way.
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            fragmentListener.interfaceStartNewActivity(4)
        }
    }
}
