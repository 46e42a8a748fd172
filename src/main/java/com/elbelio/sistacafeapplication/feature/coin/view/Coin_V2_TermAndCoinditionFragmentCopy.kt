/*
 * Loads the coin terms through the view model and renders them as HTML under a toolbar with an up
 * arrow. The options menu is enabled in onCreate, and the toolbar becomes the activity's support
 * action bar when the view is created. Then setup() runs and the terms LiveData is observed: an
 * Error result opens an alert, and a Success result fills the text view. Any options item pops the
 * back stack.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2TermAndConditionCopyBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_TermAndConditionViewModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * The coin terms to read again from the rewards tab ("terms of use"): the same text as
 * Coin_V2_TermAndCoinditionFragment, without the accept and decline buttons.
 */
class Coin_V2_TermAndCoinditionFragmentCopy : Fragment() {
    private var _binding: FragmentCoinV2TermAndConditionCopyBinding? = null
    private val binding get() = _binding!!
    private val viewModel: Coin_V2_TermAndConditionViewModel by inject(named("DI_NAME_Coin_V2_TermAndConditionViewModel"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for the up arrow.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCoinV2TermAndConditionCopyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding, so it runs here rather than in onCreate.
        setToolbar()
        viewModel.setup()
        // Other wrapper states fall through both branches and leave the text as it is.
        viewModel.termsAndConditionLiveData.observe(viewLifecycleOwner) { param ->
            if (param is GraphqlResultWrapper.Error) {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
                    setTitleText("เกิดข้อผิดพลาด")
                    setContentText(param.message)
                    show()
                }
            } else if (param is GraphqlResultWrapper.Success) {
                // With a null image getter no images are loaded for img tags. The tag handler
                // borrowed from Coin_V2_TermAndCoinditionFragment receives the tags that Html does
                // not handle itself.
                binding.tvTermAndCondition.text = Html.fromHtml(
                    param.value.html,
                    null,
                    Coin_V2_TermAndCoinditionFragment.MyTagHandler()
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, not only the up arrow, pops the back stack; the super call then supplies the
        // return value.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar.toolbar)
            supportActionBar!!.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.arrow_back_grey)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, since it reads none.
         */
        fun newInstance(): Coin_V2_TermAndCoinditionFragmentCopy = Coin_V2_TermAndCoinditionFragmentCopy()
    }
}
