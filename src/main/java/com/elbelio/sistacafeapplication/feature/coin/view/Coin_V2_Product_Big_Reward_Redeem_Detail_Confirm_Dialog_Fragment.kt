/*
 * Shows a confirmation dialog for redeeming a reward product with coins and, on confirm, sends the
 * redeem mutation through the GraphQL coin client. The secondary constructor stores the inputs in
 * the arguments bundle, and the private getters read them back on each use. onStart fills in the
 * count and cost and wires the close and confirm buttons. Confirm swaps the form for a loading
 * layout, then launches a coroutine on the IO dispatcher that closes this dialog and passes the
 * outcome to static methods of Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2. Exceptions in
 * that coroutine go to the exception handler, which shows the error dialog on the UI thread.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.RedeemProductsMutation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment() : DialogFragment(), CoroutineScope {

    // The values travel in the arguments, so a dialog the system rebuilds still shows and redeems them.
    constructor(willRedeemCount: Int, totalCoinCost: Int, productId: Int, myCurrentCoin: Int, endDateString: String) : this() {
        arguments = Bundle().apply {
            putInt("willRedeemCount", willRedeemCount)
            putInt("totalCoinCost", totalCoinCost)
            putInt("productId", productId)
            putInt("myCurrentCoin", myCurrentCoin)
            putString("endDateString", endDateString)
        }
    }

    /**
     * Each getter reads the arguments on every access, so requireArguments throws if the fragment
     * was made with the no-argument constructor alone.
     */
    private val willRedeemCount get() = requireArguments().getInt("willRedeemCount")
    private val totalCoinCost get() = requireArguments().getInt("totalCoinCost")
    private val productId get() = requireArguments().getInt("productId")
    private val myCurrentCoin get() = requireArguments().getInt("myCurrentCoin")
    /**
     * A missing date string becomes an empty string rather than null.
     */
    private val endDateString get() = requireArguments().getString("endDateString").orEmpty()

    /**
     * The scope property and this class's own coroutine context share this job.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Errors thrown in the launched block, including a null client at the !!, are printed, then the
     * confirm dialog closes and the error dialog is shown, unless the app has left the screen
     * (its state saved), where no dialog can be shown.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        activity?.runOnUiThread {
            dialog?.dismiss()
            if (!Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.fm.isStateSaved)
                Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.displayErrorDialogFragment(throwable.message ?: throwable.toString())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Makes the dialog window as wide as its parent, with the height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)


        // Views are looked up through the dialog's window, and the safe calls make a missing view
        // a no-op.
        dialog?.findViewById<TextView>(R.id.tv_coin_cost)?.text = totalCoinCost.toString()

        dialog?.findViewById<TextView>(R.id.tv_will_redeem_count)?.text = willRedeemCount.toString()

        dialog?.apply {
            findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                // Inside Dialog.apply, dialog still resolves to the fragment's dialog property,
                // since Dialog has no property of that name.
                dialog?.dismiss()
            }
        }

        dialog?.apply {
            findViewById<Button>(R.id.btn_confirm)?.setOnClickListener {


                // Swaps the form for the loading layout while the request runs.
                dialog?.findViewById<LinearLayout>(R.id.layout_main)?.visibility = View.GONE

                dialog?.findViewById<LinearLayout>(R.id.layout_loading)?.visibility = View.VISIBLE

                scope.launch(coroutineExceptionHandler) {

                    // requireContext throws once the fragment is detached, and that exception
                    // reaches coroutineExceptionHandler.
                    val context = requireContext()
                    // A null client throws here and is reported through the exception handler.
                    val apolloClient = GraphQlCoinServerUtil.getApolloClient(context)!!

                    val apolloCall = apolloClient.mutate(RedeemProductsMutation(productId, willRedeemCount))
                    val response = GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)


                    // Closes this dialog before either outcome dialog is shown.
                    dialog?.dismiss()

                    // A non-null error list means failure; an empty one shows nothing
                    if (response.errors != null) {
                        if (response.errors!!.isNotEmpty()) {
                            // Only the first error is shown, so with two errors only the first
                            // error's message appears.
                            val firstGraphQlMessage = response.errors!![0]
                            val errorMessage = firstGraphQlMessage.message
                            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.displayErrorDialogFragment(errorMessage)
                        }
                    } else {

                        // Passes the balance held before redeeming and the total cost along with
                        // the response.
                        Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.displaySuccessDialogFragment(response, myCurrentCoin, totalCoinCost, endDateString)

                    }


                }


            }
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // Lets a tap outside the dialog or the back key close it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.coin_v2_product_big_reward_redeem_detail_confirm_dialog_fragment, container)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {

            window?.setBackgroundDrawableResource(R.color.float_transparent)
        }


        setStyle(STYLE_NO_INPUT, android.R.style.Theme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Builds the dialog with the fragment's theme, and a back press dismisses it through the
        // fragment's dialog property.
        return object : Dialog(requireActivity(), theme) {

            override fun onBackPressed() {
                dialog?.dismiss()
            }
        }
    }
}
