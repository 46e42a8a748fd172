/*
 * Builds a non-cancelable bottom sheet dialog for picking a shop branch and wraps it behind
 * BottomSheetFactory. The Builder inflates the layout, attaches the Epoxy controller to the
 * dialog's list and wires the close icon. build() must come after createSelectBranchDialog,
 * because dialog is lateinit. show and dismiss delegate null-safely to the wrapped dialog.
 */
package com.elbelio.sistacafeapplication.Helpers

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.layoutInflater
import com.elbelio.sistacafeapplication.feature.shop.adapter.BottomSheetBranchController
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class BottomSheetFactoryImpl private constructor(
    private val context: Context,
    val dialog: BottomSheetDialog?
) :
    BottomSheetFactory {

    override fun show() {
       dialog?.show()
    }

    override fun dismiss() {
        dialog?.dismiss()
    }

     class Builder constructor(
         private val context : Context
     ){

    private lateinit var dialog: BottomSheetDialog

    /**
     * Inflated once per Builder, on first use. A null parent means the root gets no layout params
     * from a container.
     */
    private val dialogSelectShopBranch: View by lazy {
        context.layoutInflater.inflate(R.layout.layout_bottom_sheet_select_shop_branch, null)
    }

    fun createSelectBranchDialog(
        epoxyControllor: BottomSheetBranchController,
        onCloseClickListener: () -> Unit
    ): Builder {
        dialog = BottomSheetDialog(context).apply {
            setContentView(dialogSelectShopBranch)
            // Back presses and outside touches do not close the sheet, so the close icon is the
            // way out.
            setCancelable(false)

            dialogSelectShopBranch.findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerViewShopBranch)
                .apply {
                    setController(epoxyControllor)
                    layoutManager = LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }

            // Asks the controller to build its models so the branch list gets filled.
            epoxyControllor.requestModelBuild()

            dialogSelectShopBranch.findViewById<ImageView>(R.id.imageViewClose)?.setOnClickListener {
                // Dismisses first, then runs the caller's callback.
                this@Builder.dialog.dismiss()
                onCloseClickListener()
            }
        }
        return this
    }

    /**
     * Throws UninitializedPropertyAccessException if createSelectBranchDialog was not called
     * first.
     */
    fun build() : BottomSheetFactoryImpl = BottomSheetFactoryImpl(context, dialog)
}
}
