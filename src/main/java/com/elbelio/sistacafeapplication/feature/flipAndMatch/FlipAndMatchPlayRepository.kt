package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.content.Context

/**
 * Repository of the flip-and-match play screen, built like its Main and Quest siblings. The play
 * view model holds it but asks it for nothing yet, so it has no calls.
 */
class FlipAndMatchPlayRepository(val context: Context)
