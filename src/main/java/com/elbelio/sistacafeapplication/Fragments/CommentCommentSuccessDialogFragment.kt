package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elbelio.sistacafeapplication.databinding.DialogLayoutCommentComemntSuccessBinding

/**
 * Confirmation shown after a comment, review or interest comment was reported. Both the close icon
 * and the finish button only dismiss it.
 */
class CommentCommentSuccessDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        val binding = DialogLayoutCommentComemntSuccessBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { dialog?.dismiss() }
        binding.btnFinish.setOnClickListener { dialog?.dismiss() }
        return binding.root
    }
}
