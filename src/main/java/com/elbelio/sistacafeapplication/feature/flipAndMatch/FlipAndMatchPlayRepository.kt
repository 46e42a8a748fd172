package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.content.Context

/**
 * The repository of the flip-and-match play screen, shaped like its quest and main siblings. Its
 * view model calls none of it yet.
 */
class FlipAndMatchPlayRepository(val context: Context)
