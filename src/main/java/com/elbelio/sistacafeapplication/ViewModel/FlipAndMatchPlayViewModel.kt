/*
 * Holds a FlipAndMatchPlayRepository for the play screen; it has no state or methods yet.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.ViewModel
import com.elbelio.sistacafeapplication.feature.flipAndMatch.FlipAndMatchPlayRepository

class FlipAndMatchPlayViewModel(val repository: FlipAndMatchPlayRepository) : ViewModel() {

}
