/*
 * Displays a sign-up screen with no behaviour of its own: the lazily inflated view binding, built
 * from the fragment's layoutInflater rather than the passed inflater, is returned as the view.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.databinding.FragmentNewFirstTimeSignUpBinding

class NewFirstTimeSignUpFragment : Fragment() {


    private val binding by lazy { FragmentNewFirstTimeSignUpBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

}
