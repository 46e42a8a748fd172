/*
 * Shows the terms and conditions for a coin product and sends the user's acceptance to the server.
 * When the view is created, the fragment asks the injected view model to load the terms. It then
 * observes two results: the loaded HTML, rendered through the nested tag handler, and the
 * acceptance call, which on success opens the main coin screen for the same product. The version
 * number taken from the loaded terms is kept in a field and passed back with the acceptance. An
 * error from either call shows a dialog with the server's message.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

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

import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2TermAndConditionBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_TermAndConditionViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.xml.sax.XMLReader

class Coin_V2_TermAndCoinditionFragment : Fragment() {
    private var _binding: FragmentCoinV2TermAndConditionBinding? = null
    private val binding get() = _binding!!
    /**
     * Koin resolves the view model by a named qualifier, so this string must match the name used
     * in its module definition.
     */
    private val viewModel: Coin_V2_TermAndConditionViewModel by inject(named("DI_NAME_Coin_V2_TermAndConditionViewModel"))

    /**
     * Both fields start at -1. The version is set only when the terms load successfully, so an
     * accept click made before that sends -1.
     */
    private var termsAndConditionVersion = -1
    private var productId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when there is no arguments bundle, so the fragment must be built through
        // newInstance. A bundle without the key gives -1.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID, -1)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding getter throws while _binding is null, so view access is valid only after
        // this assignment and before onDestroy clears it.
        _binding = FragmentCoinV2TermAndConditionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        observer()
        addListenerToView()
    }

    private fun setView() {
        // Starts the load. Its result arrives through termsAndConditionLiveData, observed in
        // observer().
        viewModel.setup()
    }

    private fun observer() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // does not touch the binding after that.
        viewModel.termsAndConditionLiveData.observe(viewLifecycleOwner) { param ->
            if (param is GraphqlResultWrapper.Error) {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
                    setTitleText("เกิดข้อผิดพลาด")
                    setContentText(param.message)
                    show()
                }
            } else if (param is GraphqlResultWrapper.Success) {
                binding.tvTermAndCondition.setTextColor(
                    resources.getColor(
                        R.color.colorTextViewDefaultButGreyInDarkMode
                    )
                )

                // The custom handler receives the list tags, so items in <ul> and <ol> get a
                // bullet or a number in the TextView.
                binding.tvTermAndCondition.text = Html.fromHtml(
                    param.value.html,
                    null,
                    MyTagHandler()
                )

                termsAndConditionVersion = param.value.version
            }
        }

        viewModel.mutateAcceptTermsAndConditionLiveData.observe(viewLifecycleOwner) { param ->
            if (param is GraphqlResultWrapper.Error) {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
                    setTitleText("เกิดข้อผิดพลาด")
                    setContentText(param.message)
                    show()
                }
            } else if (param is GraphqlResultWrapper.Success && param.value) {
                // Navigation happens only on a Success carrying true; a Success carrying false
                // does nothing. The main screen is added on top instead of replacing this one, and
                // the transaction goes on the back stack, so Back returns here.
                parentFragmentManager.beginTransaction()

                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        Coin_V2_Main_Fragment.newInstance(productId)
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun addListenerToView() {
        binding.btnAccept.setOnClickListener {
            // If the box is unchecked, the click is ignored: no analytics event is logged and no
            // mutation is sent.
            if (binding.checkBox.isChecked) {
                val bundle = Bundle().apply {
                    putString("Click", "click")
                }

                FirebaseAnalytics.getInstance(requireContext()).logEvent("coin_accept", bundle)

                viewModel.mutateAcceptTermsAndCondition(termsAndConditionVersion)
            }
        }

        binding.btnNotAccept.setOnClickListener {
            // Declining only opens the dialog fragment; nothing is sent from this screen.
            Coin_V2_TermsAndConditionDenyDialogFragment()
                .show(parentFragmentManager, null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not just home, pops the back stack before the default handling runs.
        parentFragmentManager.popBackStack()

        return super.onOptionsItemSelected(item)
    }

    private fun setToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))

            supportActionBar!!.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.arrow_back_grey)
            }
        }
    }

    // Renders <li> items as bullets inside <ul> and as numbered lines inside <ol>;
    // "first" toggles so only the opening tag of each item writes the prefix.
    class MyTagHandler : Html.TagHandler {
        /**
         * These fields keep their state across handleTag calls during one fromHtml parse. A new
         * handler is created for each render, so the state starts fresh.
         */
        var parent: String? = null
        var first: Boolean = true
        var index: Int = 1

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
            // parent is updated on both opening and closing tags. After a nested list closes, it
            // holds the inner list's type, not the outer one.
            if (tag == "ul") parent = "ul" else if (tag == "ol") parent = "ol"
            if (tag == "ol" && opening) index = 1
            if (tag == "li") {
                if (parent == "ul") {
                    if (first) {
                        output.append("\n\t•")
                        first= false
                    } else {
                        first = true
                    }
                }
                else{
                    // Any li not under a ul is numbered, including one seen before any list tag.
                    // Example: for "<ol><li>A</li><li>B</li></ol>", the opening ol sets index to
                    // 1. The first li appends "\n\t1. " and raises index to 2, its closing tag
                    // resets first, and the second li then appends "\n\t2. ".
                    if (first) {
                        output.append("\n\t$index. ")
                        first= false
                        // "index" is reset when an <ol> opens, so each list numbers from one.
                        index++
                    } else {
                        first = true
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        /**
         * The product id goes into the arguments so it survives recreation; onCreate reads it
         * back.
         */
        fun newInstance(product_id: Int): Coin_V2_TermAndCoinditionFragment {
            return Coin_V2_TermAndCoinditionFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PRODUCT_ID, product_id)
                }
            }
        }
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
}
