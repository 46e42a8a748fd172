/*
 * Shows a dialog that asks the user to confirm redeeming a product with coins and, once confirmed,
 * sends the redeem mutation in the background. The redeem count, cost, product id, current balance
 * and end date are kept in the fragment arguments and read back through getters. onStart fills the
 * cost and count views and wires the close and confirm buttons. Confirming swaps the main layout
 * for the loading layout and runs the request on an IO scope. It then dismisses this dialog and
 * passes the result to the static success or error dialog helpers of
 * Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.elbelio.sistacafeapplication.feature_coin.RedeemProductsMutation
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment() : DialogFragment(), CoroutineScope {

    // The values travel in the arguments, so a dialog the system rebuilds still shows and redeems them.
    constructor(
        willRedeemCount:Int,
        totalCoinCost:Int,
        productId:Int,
        myCurrentCoin:Int,
        //which is going to be passed to the success result dialog
        endDateString: String,
    ) : this() {
        arguments = Bundle().apply {
            putInt("willRedeemCount", willRedeemCount)
            putInt("totalCoinCost", totalCoinCost)
            putInt("productId", productId)
            putInt("myCurrentCoin", myCurrentCoin)
            putString("endDateString", endDateString)
        }
    }

    /**
     * Each getter reads the arguments on every access, so requireArguments throws if this runs on
     * an instance built without the value constructor.
     */
    val willRedeemCount get() = requireArguments().getInt("willRedeemCount")
    val totalCoinCost get() = requireArguments().getInt("totalCoinCost")
    val productId get() = requireArguments().getInt("productId")
    val myCurrentCoin get() = requireArguments().getInt("myCurrentCoin")
    val endDateString get() = requireArguments().getString("endDateString").orEmpty()
    /*coroutine scope on the IO dispatcher, used for the redeem request*/
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * The redeem coroutine is launched from here, and this scope shares its job with
     * coroutineContext.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Runs for any exception thrown in the redeem coroutine. It posts to the main looper because
     * the coroutine runs on an IO thread. It falls back to the throwable's toString when
     * localizedMessage is null.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
        Handler(Looper.getMainLooper()).post {
            dialog?.dismiss()
            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.displayErrorDialogFragment(
                throwable.localizedMessage ?: throwable.toString())
        }
    }


    override fun onStart() {
        super.onStart()

        /*if disable the below code, the Dialog will not be wide */
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Views are looked up on the dialog here because it has its content by onStart; for
        // example, a cost of 300 and a count of 2 show as "300" and "2".
        dialog?.findViewById<TextView>(R.id.tv_coin_cost)?.text =totalCoinCost.toString()
        dialog?.findViewById<TextView>(R.id.tv_will_redeem_count)?.text =willRedeemCount.toString()
        dialog?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dialog?.dismiss()
        }
        // Each tap launches its own coroutine, and the loading layout stays shown until the dialog
        // is dismissed.
        dialog?.findViewById<Button>(R.id.btn_confirm)?.setOnClickListener {
            //hide the content and show the loading layout while redeeming
            dialog?.findViewById<LinearLayout>(R.id.layout_main)?.visibility = View.GONE
            dialog?.findViewById<LinearLayout>(R.id.layout_loading)?.visibility = View.VISIBLE

            scope.launch(coroutineExceptionHandler){
                val mutation=RedeemProductsMutation(productId, willRedeemCount)
                // The !! throws when no client comes back, and the exception handler then shows
                // the error dialog.
                val builder = GraphQlCoinServerUtil.getApolloClient(requireContext())!!
                val apolloCall = builder.mutate(mutation)
                val response = GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
                    apolloCall,builder)
                dialog?.dismiss()
                // A non-empty error list shows only its first message. A non-null but empty list
                // shows no follow-up dialog, since this dialog is already dismissed.
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        val errorMessage = response.errors!![0].message

                        Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.displayErrorDialogFragment(errorMessage)
                    }
                } else {
                    // The success dialog gets the raw response along with the balance and cost
                    // from before the redeem, so it can work out what to display.
                    Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.displaySuccessDialogFragment(
                        response,myCurrentCoin,totalCoinCost,endDateString
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the dialog close on an outside touch or the back key.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        return inflater.inflate(
            R.layout.coin_v2_product_big_reward_redeem_detail_confirm_dialog_fragment,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        setStyle(STYLE_NO_INPUT, android.R.style.Theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the fragment's theme; a back press dismisses the dialog that the fragment
        // holds.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dialog?.dismiss()
            }
        }
    }
}
