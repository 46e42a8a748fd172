/*
 * Names three states, each a plain constant with no data or behaviour attached.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

enum class State{
    DONE,
    LOADING,
    ERROR
}
