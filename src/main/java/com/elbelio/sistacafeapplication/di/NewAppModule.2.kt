package com.elbelio.sistacafeapplication.di

import org.koin.dsl.module

/**
 * Definitions here are built on first request, not when Koin starts.
 */
val newAppModule = module(createdAtStart = false, newAppModuleDeclaration)
