/*
 * Hosts a screen whose layout comes from a view binding, with a toolbar back arrow that pops the
 * fragment off the back stack. newInstance stores a curatorId Int in the arguments, and onCreate
 * reads it back into email as a string. The binding is valid only between onCreateView and
 * onDestroyView. onViewCreated runs the view setup, observer, toolbar and listener steps in that
 * order. The view model is injected through Koin.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentKotlinTemplateBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel
import org.koin.android.ext.android.inject

/**
 * A simple [Fragment] subclass.
 * Use the [KotlinFragmentTemplate.newInstance] factory method to
 * create an instance of this fragment.
 */
class KotlinFragmentTemplate : Fragment() {
  /**
   * Set in onCreateView and set back to null in onDestroyView, so the fragment keeps no reference
   * to a destroyed view.
   */
  private var _binding: FragmentKotlinTemplateBinding? = null
  /**
   * Throws NullPointerException if used before onCreateView or after onDestroyView clears _binding.
   */
  private val binding: FragmentKotlinTemplateBinding get() = _binding!!
  /**
   * Koin's inject is lazy, so the view model is resolved on first access, not at construction.
   */
  private val viewModel: Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel by inject()
  var email: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call the fragment receives no onOptionsItemSelected callbacks, including the
    // toolbar's up arrow.
    setHasOptionsMenu(true)
    // getInt returns 0 when the key is missing, so email is null only when there are no arguments.
    // For example, a curatorId of 42 becomes "42".
    this.email = arguments?.getInt("curatorId")?.toString()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = FragmentKotlinTemplateBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Every step here runs after onCreateView has set _binding, so setToolbar can safely read
    // binding.toolbar.
    setupView()
    observer()
    setToolbar()
    addListenerToView()
  }

  private fun addListenerToView() {

  }

  private fun observer() {

  }

  private fun setupView() {

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Any selected item pops the back stack, not only the home arrow.
    parentFragmentManager.popBackStack()

    return super.onOptionsItemSelected(item)
  }

  /**
   * Throws ClassCastException if the host activity is not an AppCompatActivity. The !! calls hold
   * because setSupportActionBar has just installed an action bar.
   */
  private fun setToolbar() {
    (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
    (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true);
    (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
  }

  /**
   * This and the following lifecycle overrides only delegate to the superclass.
   */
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

  companion object {
    /**
     * Builds the fragment with its arguments. curatorId is
     * stored as an Int under the key "curatorId".
     */
    fun newInstance(curatorId: Int): KotlinFragmentTemplate {
      // Arguments set here survive fragment recreation, and onCreate reads them back.
      val fragment = KotlinFragmentTemplate()
      val args = Bundle()
      args.putInt("curatorId", curatorId)
      fragment.arguments = args
      return fragment
    }
  }
}
