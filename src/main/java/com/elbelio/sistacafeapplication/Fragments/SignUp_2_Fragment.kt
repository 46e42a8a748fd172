/*
 * Collects the optional profile details of a sign-up step and forwards them to the host activity.
 * newInstance stores the Auto_Filled_Data parcel in the arguments, and onCreate reads it back
 * before onCreateView calls setView to fill in the display name and picture. The next button packs
 * the three text fields into an UpdateInfoStep2_Part1_Request_Model for SignUp_3_Fragment. Skip
 * instead asks the host for SignUp_4_Fragment without a model, and onResume reports the screen to
 * Firebase Analytics.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateInfoStep2_Part1_Request_Model
import com.elbelio.sistacafeapplication.R
import com.github.siyamed.shapeimageview.CircularImageView
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Callers build it through newInstance, so the arguments bundle always carries the "autoFilledData" key.
 */
class SignUp_2_Fragment : Fragment(){
    lateinit var fragmentListener: FragmentListener
    interface FragmentListener{
        fun interfaceStartNewActivity(activity_flag : Int)
        fun interfaceFinishActivity()
        fun interfaceLoadFragment(isNeedInfo : Boolean?, fragmentName: String, style_flag: Int, model: Auto_Filled_Data?, email:String?)
        fun interfaceLoadFragmentWithParcelable(model: UpdateInfoStep2_Part1_Request_Model,fragmentName: String,STYLE_FLAG_RIGHT : Int)
    }

    /**
     * Stays null when the argument was null or missing, and setView then shows an empty name and
     * the default profile image.
     */
    var mAutoFilledDataModel : Auto_Filled_Data? = null

    companion object {
        /**
         * A null model is still stored under the key and reads back as null in onCreate.
         */
        fun newInstance(autoFilledData: Auto_Filled_Data?): SignUp_2_Fragment {
            val args = Bundle().apply {
                putParcelable("autoFilledData", autoFilledData)
            }
            val fragment = SignUp_2_Fragment().apply {
                arguments = args
            }
            return fragment
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAutoFilledDataModel =  arguments?.getParcelable("autoFilledData")
    }

    override fun onResume() {
        super.onResume()
        // Skipped when the fragment has no activity, so no screen is logged then.
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Register Info", "Register Custom")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_signup_2, container, false)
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
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    fun setView(view: View){
        view.findViewById<TextView>(R.id.tv_display_name).text = mAutoFilledDataModel?.displayName
        // Image loading is skipped while the host activity is finishing, and requireActivity
        // throws if the fragment is detached.
        if (!(requireActivity().isFinishing)) {
            // Null and empty image values both fall back to the bundled default drawable.
            if(mAutoFilledDataModel?.image==null|| mAutoFilledDataModel?.image==""){
                view.findViewById<CircularImageView>(R.id.image_profile).setImageResource(R.drawable.login_default_profile_image)
            }else{
                Glide.with(requireContext()).load(mAutoFilledDataModel?.image).into(view.findViewById<CircularImageView>(R.id.image_profile))
            }
        }
    }

    private fun addListenerToView(view: View?) {
        // Throws ClassCastException if the host context does not implement FragmentListener.
        fragmentListener = context as FragmentListener
        view?.findViewById<Button>(R.id.btn_next_in_fragment_signup_2)?.setOnClickListener {
            // The captured view is the one the button was found on. Empty fields are passed on as
            // empty strings without any check.
            val mFirstName = view?.findViewById<EditText>(R.id.et_first_name)!!.text.toString()
            val mLastName = view?.findViewById<EditText>(R.id.et_last_name)!!.text.toString()
            val mAboutMe = view?.findViewById<EditText>(R.id.et_about_me)!!.text.toString()
            val updateInfoModel = UpdateInfoStep2_Part1_Request_Model(firstname = mFirstName, lastname = mLastName, introduction = mAboutMe)
            // The literal 1 fills the STYLE_FLAG_RIGHT parameter by position.
            fragmentListener.interfaceLoadFragmentWithParcelable(model = updateInfoModel,fragmentName = "SignUp_3_Fragment",1) }

        // Skipping bypasses SignUp_3_Fragment and sends isNeedInfo as false, with no model or
        // email.
        view?.findViewById<TextView>(R.id.tv_skip_in_fragment_signup_2)?.setOnClickListener { fragmentListener.interfaceLoadFragment(isNeedInfo =false, fragmentName ="SignUp_4_Fragment",1,null,null) }
        
        // Keep the parent from intercepting touches so the text field can scroll
        view?.findViewById<EditText>(R.id.et_about_me)?.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // normally.
            false }
    }
}
