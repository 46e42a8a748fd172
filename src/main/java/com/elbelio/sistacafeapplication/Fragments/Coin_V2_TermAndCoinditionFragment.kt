/*
 * Shows the coin terms and conditions fetched through an injected view model and lets the user
 * accept them. Once the view exists, the view model is set up and two LiveData streams are
 * observed. The terms result fills the text view with HTML and records its version. The accept
 * result opens the coin main screen when it is true. Errors from either stream show a dialog with
 * the returned message, and the nested tag handler writes the bullet and number markers for list
 * tags.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.feature_coin.CoinTermsAndConditionQuery
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_TermAndConditionViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2TermAndConditionBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.xml.sax.XMLReader

class Coin_V2_TermAndCoinditionFragment constructor() : Fragment() {

    /**
     * Resolved from Koin by this exact qualifier name, so a definition registered under that name
     * must exist.
     */
    private val viewModel: Coin_V2_TermAndConditionViewModel by inject<Coin_V2_TermAndConditionViewModel>(
        named("DI_NAME_Coin_V2_TermAndConditionViewModel")
    )

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        // The id goes into the arguments bundle, where onCreate reads it back, and is later handed
        // to Coin_V2_Main_Fragment after acceptance.
        fun newInstance(product_id: Int): Coin_V2_TermAndCoinditionFragment {
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, product_id)
            val fragment = Coin_V2_TermAndCoinditionFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private var _binding : FragmentCoinV2TermAndConditionBinding?=null
    /**
     * Usable only between onCreateView and the clearing of _binding in onDestroy; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Stays -1 until the terms load successfully, and the accept button sends whatever value it
     * holds at click time.
     */
    private var termsAndConditionVersion: Int = -1
    private var productId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt falls back to -1 when the key is missing, but the !! throws if there is no
        // arguments bundle at all, so the fragment must be built through newInstance.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID,-1)!!

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentCoinV2TermAndConditionBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup runs before the observers attach; an observer still receives the latest value
        // already set on the LiveData once it starts observing.
        setView()
        observer()
        addListenerToView()
    }

    private fun setView(){
        viewModel.setup()
    }

    private fun observer(){

        // Tied to viewLifecycleOwner, so callbacks stop with the view and binding is touched only
        // while a view exists.
        viewModel.termsAndConditionLiveData.observe(viewLifecycleOwner,{ result: GraphqlResultWrapper<CoinTermsAndConditionQuery.CoinTermsAndCondition> ->

            if (result is GraphqlResultWrapper.Error) {
                val clToast: SweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                clToast.setTitleText("เกิดข้อผิดพลาด")
                clToast.setContentText(result.message)
                clToast.show()
            } else if (result is GraphqlResultWrapper.Success) {
                binding.tvTermAndCondition.setTextColor(resources.getColor(R.color.colorTextViewDefaultButGreyInDarkMode))
                // The version is stored together with the rendered text, so a later accept refers
                // to the version actually shown.
                binding.tvTermAndCondition.text = Html.fromHtml(result.value.html, null, MyTagHandler())
                termsAndConditionVersion = result.value.version
            }

        })

        // A true result adds the main coin fragment over this one and puts it on the back stack,
        // so Back returns here; a false result does nothing.
        viewModel.getmutateAcceptTermsAndConditionLiveData().observe(viewLifecycleOwner,{ result: GraphqlResultWrapper<Boolean> ->

            if (result is GraphqlResultWrapper.Error) {
                val clToast: SweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                clToast.setTitleText("เกิดข้อผิดพลาด")
                clToast.setContentText(result.message)
                clToast.show()
            } else if (result is GraphqlResultWrapper.Success) {
                if(result.value){
                    parentFragmentManager.beginTransaction()
                        .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Main_Fragment.newInstance(productId)).addToBackStack(null).commit()
                }
            }

        })

    }

    private fun addListenerToView() {

        binding.btnAccept.setOnClickListener {

            // With the box unchecked the click is ignored: no analytics event and no mutation.
            if(binding.checkBox.isChecked){
                val bundle = Bundle()
                bundle.putString("Click", "click")
                FirebaseAnalytics.getInstance(requireContext()).logEvent("coin_accept", bundle)
                viewModel.mutateAcceptTermsAndCondition(termsAndConditionVersion)
            }

        }

        binding.btnNotAccept.setOnClickListener {
           // Declining only opens the deny dialog; this fragment stays in place.
           Coin_V2_TermsAndConditionDenyDialogFragment().show(parentFragmentManager, null)

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only home or up, pops the back stack before the default handling
        // runs.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Installs the view's toolbar as the action bar with a grey back arrow and no title; it throws
     * if the host is not an AppCompatActivity.
     */
    private fun setToolbar() {
        val activity = activity as AppCompatActivity?
        activity!!.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))

        val activity1 = this.activity as AppCompatActivity?
        activity1!!.supportActionBar!!.setDisplayShowTitleEnabled(false)
        val activity2 = this.activity as AppCompatActivity?
        activity2!!.supportActionBar!!.setDisplayShowHomeEnabled(true)
        val activity3 = this.activity as AppCompatActivity?
        activity3!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val activity4 = this.activity as AppCompatActivity?
        activity4!!.supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

    }

    /**
     * Html calls handleTag for both the opening and closing of each unknown tag; for "li" the "opening"
     * flag is ignored and "first" toggles instead, so a marker is written only on every other "li"
     * call, which assumes strict open/close pairs.
     */
    class MyTagHandler : Html.TagHandler {
        var first = true
        /**
         * Holds the most recent ul or ol tag seen, opening or closing, so each li is styled by the
         * last list tag; while it is null, items are numbered.
         */
        var parent: String? = null
        /**
         * Reset to 1 each time an "ol" list opens, so each list numbers from one.
         */
        var index = 1
        /**
         * Example, <ol><li>A</li><li>B</li></ol>: ol opens and index becomes 1; the first li call
         * writes "\n\t1. " and index becomes 2; the closing li flips first back; the next li
         * writes "\n\t2. ".
         */
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
            if (tag == "ul") parent = "ul" else if (tag == "ol") parent = "ol"
            if (tag == "ol" && opening) index = 1
            if (tag == "li") {
                if (parent == "ul") {
                    if (first) {
                        output.append("\n\t•")
                        first = false
                    } else {
                        first = true
                    }
                } else {
                    if (first) {
                        output.append("\n\t" + index + ". ")
                        first = false
                        index++
                    } else {
                        first = true
                    }
                }
            }
        }
    }


}
