/*
 * Shows a full-width dialog that explains why a coin reward redemption failed. onCreateView sets
 * up the dialog window before it inflates the layout. onStart reads the failure code from the
 * arguments, shows a fixed message for four known codes and shows any other code as it is. Both
 * the close icon and the OK text dismiss the dialog, and onCreateDialog supplies a Dialog that
 * also closes on back press.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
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
     * Reads the arguments again on every access. If the bundle or the key is missing, the result
     * is an empty string.
     */
    private val reason: String get() = arguments?.getString("reason").orEmpty()


    override fun onStart() {
        super.onStart()

        // This runs on every start, so the full-width, content-height size is applied again each
        // time the dialog comes back to the foreground.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        when(reason){
            "SOLD_OUT" ->{
                requireView().findViewById<TextView>(R.id.tv_reason).setText("ของรางวัลหมดแล้ว")
            }
            "INSUFFICIENT_COIN" -> {
                requireView().findViewById<TextView>(R.id.tv_reason).setText("ไม่มีเหรียญเพียงพอ")
            }
            "PRODUCT_NOT_AVAILABLE" -> {
                requireView().findViewById<TextView>(R.id.tv_reason).setText("หมดเวลาแลกของรางวัล")
            }
            "ONLY_ONE_REDEEM_PER_USER" -> {
                requireView().findViewById<TextView>(R.id.tv_reason).setText("ไม่สามารถแลกของรางวัลซ้ำได้ เพราะคุณเคยแลกของรางวัลชิ้นนี้ไปแล้ว")
            }
            else -> {
                // Unknown codes are displayed exactly as received, including the empty string that
                // comes from missing arguments.
                requireView().findViewById<TextView>(R.id.tv_reason).setText(reason)
            }
        }


        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog?.dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog?.dismiss()
        }

    }





    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {




        // These calls let a tap outside or a back press cancel the dialog and remove its title
        // bar. They come before inflation because a window feature must be requested before
        // content is set.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.coin_v2_main_dialog_product_redeem_detail_confirm_fail, container)

    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        setStyle(STYLE_NO_INPUT, android.R.style.Theme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the fragment's current theme, and its back press closes the
        // dialog through the fragment's dialog reference.
        return object:Dialog(requireActivity(),theme){
            override fun onBackPressed() {
                dialog?.dismiss()
            }
        }
    }








}
