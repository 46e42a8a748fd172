/*
 * Runs one sign-up step where the user picks up to five favourite categories from fourteen images,
 * then sends the profile update. newInstance stores a parcelable request model, and onCreate reads
 * it back; the first name, last name and introduction come from that model. onCreateView inflates
 * the layout and wires the listeners. Each image tap flips its is_IvN_Clicked flag, swaps the
 * image's background and adds or removes a fixed id string in fav_array. Submit and skip both call
 * updateProfile, which joins the ids, posts them with the stored fields and a bearer token through
 * ProfileApi, and on a "Success" status asks the host, through FragmentListener, to load
 * SignUp_4_Fragment.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateInfoStep2_Full_Part_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateInfoStep2_Part1_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateProfle_Result_Model
import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Selection state lives in plain fields, not in the saved instance state, so fav_array and the
 * flags start empty in every newly constructed instance.
 */
class SignUp_3_Fragment : Fragment() {


    var parcelable: Parcelable? = null
    /**
     * Set only in onCreate when arguments exist. updateProfile reads it without a check, so the
     * fragment must be created with arguments, as newInstance does, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateInfoStep2_Part1_Request_Model: UpdateInfoStep2_Part1_Request_Model

    /**
     * Selected ids in tap order, never more than five. An id is present exactly when its matching
     * is_IvN_Clicked flag is true, and updateProfile sends the ids in this order.
     */
    var fav_array: ArrayList<String> = ArrayList<String>()
    /**
     * Assigned in addListenerToView by casting the host context; used only in the success branch
     * of updateProfile's callback.
     */
    lateinit var fragmentListener: FragmentListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = this.arguments
        if (args != null) {
            // The key must match the one newInstance writes; if the bundle exists but lacks it, !!
            // throws NullPointerException. This local shadows the parcelable field, which stays
            // null.
            val parcelable: Parcelable = args.getParcelable("UpdateInfoStep2_Part1_Request_Model")!!
            // The cast throws ClassCastException if the stored object is of any other type.
            updateInfoStep2_Part1_Request_Model = parcelable as UpdateInfoStep2_Part1_Request_Model
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view: View = inflater.inflate(R.layout.fragment_signup_3, container, false)
        setView(view)
        // This call also sets fragmentListener, so it must run before any click can reach
        // updateProfile.
        addListenerToView(view)

        return view
    }

    fun setView(view: View) {


    }

    override fun onResume() {
        super.onResume()

        val activity = this.activity

        if (activity != null) {
            // Reports the screen name and class override to Firebase Analytics on every resume;
            // this is skipped while the fragment has no activity.
            FirebaseAnalytics.getInstance(activity)
                .setCurrentScreen(activity, "Register Categories", "Register Custom")

        }
    }

    /**
     * These lifecycle overrides only delegate to super and add no behaviour of their own.
     */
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

    /**
     * Image-to-id map used below: iv1 19, iv2 5, iv3 7, iv4 10, iv5 8, iv6 6, iv7 9, iv8 11, iv9
     * 15, iv10 12, iv11 13, iv12 14, iv13 17, iv14 18. The host context must implement
     * FragmentListener, or the cast throws ClassCastException.
     */
    private fun addListenerToView(view: View?) {

        fragmentListener = context as FragmentListener


        view?.findViewById<Button>(R.id.btn_submit_in_fragment_signup_3)?.setOnClickListener {
            // Update info step 2  for api
            updateProfile()
        }

        // Skip runs the same request as submit, so skipping still sends whatever images are
        // selected at that moment, or an empty string when none are.
        view?.findViewById<TextView>(R.id.tv_skip_in_fragment_signup_3)?.setOnClickListener {
            // (Update info step 2 for Api)
            updateProfile()
        }


        // Each image toggles one favorite id; at most 5 can be selected
        view?.findViewById<ImageView>(R.id.iv1)?.setOnClickListener {

            // Deselect is checked before the limit, so a selected image can always be cleared even
            // when five are already chosen.
            if (is_Iv1_Clicked) {
                is_Iv1_Clicked = false
                view?.findViewById<ImageView>(R.id.iv1)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                // indexOf relies on the flag and the list staying in step; if "19" were missing,
                // indexOf would return -1 and removeAt would throw IndexOutOfBoundsException.
                fav_array.removeAt(fav_array.indexOf("19"))


            } else if (fav_array.size >= 5) {
                // A sixth pick is refused: with five ids already held, the tap leaves the flag and
                // the list unchanged and only shows the limit message.
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv1_Clicked = true
                view?.findViewById<ImageView>(R.id.iv1)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                // Appending keeps tap order, e.g. tapping iv3 then iv1 gives ["7", "19"].
                fav_array.add("19")
            }
        }


        // Same toggle as iv1, here for id "5". The other handlers differ only in view, flag and
        // id, so a change to the limit or the drawables must be made in all fourteen.
        view?.findViewById<ImageView>(R.id.iv2)?.setOnClickListener {

            if (is_Iv2_Clicked) {
                is_Iv2_Clicked = false
                view?.findViewById<ImageView>(R.id.iv2)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("5"))

            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv2_Clicked = true
                view?.findViewById<ImageView>(R.id.iv2)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("5")
            }
        }


        view?.findViewById<ImageView>(R.id.iv3)?.setOnClickListener {

            if (is_Iv3_Clicked) {
                is_Iv3_Clicked = false
                view?.findViewById<ImageView>(R.id.iv3)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("7"))

            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv3_Clicked = true
                view?.findViewById<ImageView>(R.id.iv3)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("7")
            }
        }


        view?.findViewById<ImageView>(R.id.iv4)?.setOnClickListener {

            if (is_Iv4_Clicked) {
                is_Iv4_Clicked = false
                view?.findViewById<ImageView>(R.id.iv4)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("10"))

            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv4_Clicked = true
                view?.findViewById<ImageView>(R.id.iv4)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("10")
            }
        }


        view?.findViewById<ImageView>(R.id.iv5)?.setOnClickListener {

            if (is_Iv5_Clicked) {
                is_Iv5_Clicked = false
                view?.findViewById<ImageView>(R.id.iv5)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                // Removal shifts later entries left, so the remaining ids keep their order, e.g.
                // ["8", "7", "19"] minus "8" gives ["7", "19"].
                fav_array.removeAt(fav_array.indexOf("8"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv5_Clicked = true
                view?.findViewById<ImageView>(R.id.iv5)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("8")
            }
        }


        view?.findViewById<ImageView>(R.id.iv6)?.setOnClickListener {

            if (is_Iv6_Clicked) {
                is_Iv6_Clicked = false
                view?.findViewById<ImageView>(R.id.iv6)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("6"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv6_Clicked = true
                view?.findViewById<ImageView>(R.id.iv6)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("6")
            }
        }


        view?.findViewById<ImageView>(R.id.iv7)?.setOnClickListener {

            if (is_Iv7_Clicked) {
                is_Iv7_Clicked = false
                view?.findViewById<ImageView>(R.id.iv7)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("9"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv7_Clicked = true
                view?.findViewById<ImageView>(R.id.iv7)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("9")
            }
        }


        view?.findViewById<ImageView>(R.id.iv8)?.setOnClickListener {

            if (is_Iv8_Clicked) {
                is_Iv8_Clicked = false
                view?.findViewById<ImageView>(R.id.iv8)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("11"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv8_Clicked = true
                view?.findViewById<ImageView>(R.id.iv8)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("11")
            }
        }


        view?.findViewById<ImageView>(R.id.iv9)?.setOnClickListener {

            if (is_Iv9_Clicked) {
                is_Iv9_Clicked = false
                view?.findViewById<ImageView>(R.id.iv9)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("15"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv9_Clicked = true
                view?.findViewById<ImageView>(R.id.iv9)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("15")
            }
        }


        view?.findViewById<ImageView>(R.id.iv10)?.setOnClickListener {

            if (is_Iv10_Clicked) {
                is_Iv10_Clicked = false
                view?.findViewById<ImageView>(R.id.iv10)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("12"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv10_Clicked = true
                view?.findViewById<ImageView>(R.id.iv10)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("12")
            }
        }


        view?.findViewById<ImageView>(R.id.iv11)?.setOnClickListener {

            if (is_Iv11_Clicked) {
                is_Iv11_Clicked = false
                view?.findViewById<ImageView>(R.id.iv11)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("13"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv11_Clicked = true
                view?.findViewById<ImageView>(R.id.iv11)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("13")
            }
        }


        view?.findViewById<ImageView>(R.id.iv12)?.setOnClickListener {

            if (is_Iv12_Clicked) {
                is_Iv12_Clicked = false
                view?.findViewById<ImageView>(R.id.iv12)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("14"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv12_Clicked = true
                view?.findViewById<ImageView>(R.id.iv12)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("14")
            }
        }


        view?.findViewById<ImageView>(R.id.iv13)?.setOnClickListener {

            if (is_Iv13_Clicked) {
                is_Iv13_Clicked = false
                view?.findViewById<ImageView>(R.id.iv13)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("17"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv13_Clicked = true
                view?.findViewById<ImageView>(R.id.iv13)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("17")
            }
        }


        view?.findViewById<ImageView>(R.id.iv14)?.setOnClickListener {

            if (is_Iv14_Clicked) {
                is_Iv14_Clicked = false
                view?.findViewById<ImageView>(R.id.iv14)
                    ?.background = resources.getDrawable(R.drawable.rounded_border_radius_black_rect)
                fav_array.removeAt(fav_array.indexOf("18"))
            } else if (fav_array.size >= 5) {
                Toast.makeText(context, "เลือกได้สูงสุด 5 อันดับ", Toast.LENGTH_SHORT).show()

            } else {
                is_Iv14_Clicked = true
                view?.findViewById<ImageView>(R.id.iv14)
                    ?.background = resources.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee)
                fav_array.add("18")
            }
        }


    }


    /**
     * One flag per image, true while that image's id is in fav_array; each starts false with the
     * instance, matching the empty list.
     */
    var is_Iv1_Clicked: Boolean = false
    var is_Iv2_Clicked: Boolean = false
    var is_Iv3_Clicked: Boolean = false
    var is_Iv4_Clicked: Boolean = false
    var is_Iv5_Clicked: Boolean = false
    var is_Iv6_Clicked: Boolean = false
    var is_Iv7_Clicked: Boolean = false
    var is_Iv8_Clicked: Boolean = false
    var is_Iv9_Clicked: Boolean = false
    var is_Iv10_Clicked: Boolean = false
    var is_Iv11_Clicked: Boolean = false
    var is_Iv12_Clicked: Boolean = false
    var is_Iv13_Clicked: Boolean = false
    var is_Iv14_Clicked: Boolean = false



    /**
     * Holds the most recent request; each tap of submit or skip builds and enqueues a new one and
     * replaces this reference.
     */
    var call: Call<UpdateProfle_Result_Model>? = null
    fun updateProfile() {
        val firstname = updateInfoStep2_Part1_Request_Model.firstname
        val lastname = updateInfoStep2_Part1_Request_Model.lastname
        val introduction = updateInfoStep2_Part1_Request_Model.introduction
        var fav = ""

        // Selected ids joined with a trailing comma after each one
        for (x in 0 until fav_array.size) {
            // Each id is followed by a comma, so ["7", "19"] becomes "7,19,", and no selection
            // leaves fav as an empty string.
            fav = fav + fav_array[x] + ","
        }

        //(Call to Update info step 2 Api here)
        val update_Info_Step_2_Request_Model = UpdateInfoStep2_Full_Part_Request_Model(
            firstname, lastname, introduction, fav)


        LoginUtil.getAccessToken("SignUp_3_Fragment updateProfile")
        // The header is "Bearer " plus the token. The body carries the names and introduction from
        // the arguments model together with the joined ids.
        call = ProfileApi.getProfileApi()
            .updateInfoStep2(
                "Bearer ${LoginUtil.getAccessToken("SignUp_3_Fragment call")}",
                update_Info_Step_2_Request_Model
            )

        // enqueue runs the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, so they may show toasts and reach the host.
        call?.enqueue(object : Callback<UpdateProfle_Result_Model> {
            override fun onFailure(call: Call<UpdateProfle_Result_Model>, t: Throwable) {
                // Covers network errors and failures to convert the response; only a fixed text is
                // shown, and the user stays on this step.
                showToast("onFailure")
            }

            override fun onResponse(
                call: Call<UpdateProfle_Result_Model>,
                response: Response<UpdateProfle_Result_Model>
            ) {
                // There are three outcomes: a non-2xx code shows a toast, a 2xx with a null body
                // does nothing, and a 2xx with a body is checked by its status field.
                if (response.isSuccessful) {
                    if (response.body() != null) {

                        // The comparison is exact and case-sensitive, so any other value,
                        // including "success", takes the toast branch.
                        if (response.body()?.status == "Success") {

                            // Moves on by asking the host to load SignUp_4_Fragment; what false, 1
                            // and the two nulls mean is decided by the host's implementation.
                            fragmentListener.interfaceLoadFragment(
                                false, "SignUp_4_Fragment",
                                1, null, null
                            )

                        } else {

                            // A null status is shown as the text "null", since toString on a null
                            // String? returns that.
                            showToast(response.body()?.status.toString())

                        }

                    }

                } else {
                    showToast("response not Successful")
                }
            }


        })
    }


    companion object {

        // Creates the fragment with the step-2 request model as its argument
        fun newInstance(model: UpdateInfoStep2_Part1_Request_Model): SignUp_3_Fragment {
            val b = Bundle()
            // This key must match the one onCreate reads, or onCreate's !! throws.
            b.putParcelable("UpdateInfoStep2_Part1_Request_Model", model)
            val f = SignUp_3_Fragment()
            f.arguments = b
            return f
        }
    }

    //Declare Interface for Data from Fragment to Activity
    interface FragmentListener {

        /**
         * Only this member is called from this fragment, and only after a "Success" status; the
         * host still has to implement all three.
         */
        fun interfaceLoadFragment(
            isNeedInfo: Boolean?,
            fragmentName: String,
            style: Int,
            auto_Filled_Data: Auto_Filled_Data?,
            text: String?
        )

        fun interfaceStartNewActivity(type: Int)
        fun interfaceFinishActivity()

    }

    fun showToast(text: String) {
        // context is null once the fragment is detached, so a callback that arrives late skips the
        // toast instead of failing.
        val ctx: Context? = this.context
        if (ctx != null) {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()

        }
    }
}
