/*
 * Declares one callback, observeTokenExpired, with no arguments or result, for implementers.
 */
package com.elbelio.sistacafeapplication.Auth

interface TokenInterface {
    fun observeTokenExpired()
}
