/*
 * Wraps a FlipAndMatchPlayRepository in a ViewModel and declares no members.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import androidx.lifecycle.ViewModel

class FlipAndMatchPlayViewModel(
    val repository: FlipAndMatchPlayRepository
) : ViewModel() {


}
