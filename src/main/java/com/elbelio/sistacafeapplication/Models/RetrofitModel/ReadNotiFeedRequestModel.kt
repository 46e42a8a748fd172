/*
 * Request body with one nullable id, which Gson keys by the property name itself.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

data class ReadNotiFeedRequestModel(val notification_feed_id: Int?)
