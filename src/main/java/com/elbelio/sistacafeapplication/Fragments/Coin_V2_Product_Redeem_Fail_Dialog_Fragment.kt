/*
 * Shows a full-width dialog telling the user why a reward redemption failed. The reason code
 * passed to the constructor is kept in the fragment's arguments and read back through a getter. In
 * onStart, the dialog shows a fixed Thai message for each of four known codes, or shows the reason
 * text exactly as given for any other value. The back key, a tap outside, the close icon and the
 * OK button all dismiss it.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.elbelio.sistacafeapplication.R

class Coin_V2_Product_Redeem_Fail_Dialog_Fragment() : DialogFragment() {

    // The reason travels in the arguments, so a dialog the system rebuilds still shows it.
    constructor(reason: String) : this() {
        arguments = Bundle().apply { putString("reason", reason) }
    }

    /**
     * Falls back to an empty string when there are no arguments or no "reason" key, so the when in
     * onStart takes its else branch and shows empty text.
     */
    private val reason: String get() = arguments?.getString("reason").orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            object : Dialog(requireActivity(), theme) {
                // Back dismisses through the fragment's dialog reference, which points at this
                // same Dialog once onCreateDialog has returned it.
                override fun onBackPressed() {
                    this@Coin_V2_Product_Redeem_Fail_Dialog_Fragment.dialog?.dismiss()
                }
            }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // With the two-argument inflate, the layout is attached to container whenever container is
        // non-null.
        return inflater.inflate(
            R.layout.coin_v2_main_dialog_product_redeem_detail_confirm_fail,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        setStyle(DialogFragment.STYLE_NO_INPUT,
            android.R.style.Theme)
    }

    override fun onStart() {
        super.onStart()

        // The size is set in onStart because the dialog's window exists by then; the width fills
        // the screen and the height follows the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)


        // Example: "SOLD_OUT" puts the sold-out message into tv_reason, while an unknown code such
        // as "TIMEOUT" is shown as is.
        when(reason){
            "ONLY_ONE_REDEEM_PER_USER" ->{
                requireView().findViewById<TextView>(R.id.tv_reason).text = "ไม่สามารถแลกของรางวัลซ้ำได้ เพราะคุณเคยแลกของรางวัลชิ้นนี้ไปแล้ว"
            }
            "PRODUCT_NOT_AVAILABLE" ->{
                requireView().findViewById<TextView>(R.id.tv_reason).text = "หมดเวลาแลกของรางวัล"
            }
            "INSUFFICIENT_COIN" ->{
                requireView().findViewById<TextView>(R.id.tv_reason).text = "ไม่มีเหรียญเพียงพอ"
            }
            "SOLD_OUT" ->{
                requireView().findViewById<TextView>(R.id.tv_reason).text = "ของรางวัลหมดแล้ว"
            }
            else ->{
                requireView().findViewById<TextView>(R.id.tv_reason).text = reason
            }
        }


        // The close icon and the OK button do the same thing: both only dismiss, with no result
        // sent back.
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog?.dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog?.dismiss()
        }
    }

}
