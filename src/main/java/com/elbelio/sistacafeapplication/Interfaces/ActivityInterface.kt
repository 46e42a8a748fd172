/*
 * Two setup steps an activity implements to create views and attach listeners.
 */
package com.elbelio.sistacafeapplication.Interfaces

interface ActivityInterface{
    fun instantiateView()
    fun addListenerToView()
}
