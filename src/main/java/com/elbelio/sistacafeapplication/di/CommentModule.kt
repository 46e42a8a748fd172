/*
 * Registers CommentApi itself as a Koin singleton for injection.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CommentApi
import org.koin.dsl.module

val commentModule = module {
    single {
        CommentApi
    }
}
